// Stand-in for PdfiumAndroid's com.shockwave.pdfium.PdfDocument, here only for its Link type.
package com.shockwave.pdfium;

import android.graphics.RectF;

public class PdfDocument {
    PdfDocument() {
    }

    public static class Link {
        private final String uri;

        public Link(RectF bounds, Integer destPageIdx, String uri) {
            this.uri = uri;
        }

        public String getUri() {
            return uri;
        }
    }
}
