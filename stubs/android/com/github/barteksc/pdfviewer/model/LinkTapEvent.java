// Stand-in for AndroidPdfViewer's com.github.barteksc.pdfviewer.model.LinkTapEvent.
package com.github.barteksc.pdfviewer.model;

import android.graphics.RectF;
import com.shockwave.pdfium.PdfDocument;

public class LinkTapEvent {
    private final PdfDocument.Link link;

    /**
     * Keeps only the link and drops the coordinates and rectangle.
     */
    public LinkTapEvent(float originalX, float originalY, float documentX, float documentY, RectF mappedLinkRect, PdfDocument.Link link) {
        this.link = link;
    }

    public PdfDocument.Link getLink() {
        return link;
    }
}
