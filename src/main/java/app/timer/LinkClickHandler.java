/*
 * Handles link taps in the PDF viewer by passing the link's URI to BaseStream.openUrl. It does
 * this only when the tap has a link with a URI and the stored context is an Activity.
 */
package app.timer;

import android.app.Activity;
import android.content.Context;

import com.github.barteksc.pdfviewer.link.LinkHandler;
import com.github.barteksc.pdfviewer.model.LinkTapEvent;
import com.shockwave.pdfium.PdfDocument;

import app.util.BaseStream;

public final class LinkClickHandler implements LinkHandler {

    public final Context context;

    public LinkClickHandler(Context context) {
        this.context = context;
    }

    @Override
    public void handleLinkEvent(LinkTapEvent clickEvent) {
        PdfDocument.Link link = clickEvent.getLink();
        // Taps with no link, or a link with no URI, do nothing.
        if (link == null) {
            return;
        }
        String uri = link.getUri();
        if (uri == null) {
            return;
        }

        Activity activity = null;
        Context ctx = context;
        if (ctx instanceof Activity) {
            activity = (Activity) ctx;
        }

        // With a non-Activity context the tap is ignored.
        if (activity == null) return;

        BaseStream.openUrl(activity, uri);
    }
}
