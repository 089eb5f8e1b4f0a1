/*
 * Value object asking the handler to open a theory document. TheoryItemClickListener builds it
 * from an item's file, title, uid and premium flag. Two instances are equal only when all four
 * fields match.
 */
package app.theory2;

import android.support.v4.media.session.d_2;

import app.util.Checks;

public final class OpenDocument extends TheoryAction {
        public final boolean isPremium;
        public final String theoryId;
        public final String title;
        public final String url;

        public OpenDocument(String url, String title, String theoryId, boolean isPremium) {
            super();
            // Only title and theoryId are checked here; url is stored as given.
            Checks.checkParameterNotNull(title, "title");
            Checks.checkParameterNotNull(theoryId, "theoryId");
            this.url = url;
            this.title = title;
            this.theoryId = theoryId;
            this.isPremium = isPremium;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OpenDocument)) {
                return false;
            }
            OpenDocument openDocument = (OpenDocument) other;
            if (!Checks.areEqual(this.url, openDocument.url)) {
                return false;
            }
            if (!Checks.areEqual(this.title, openDocument.title)) {
                return false;
            }
            if (!Checks.areEqual(this.theoryId, openDocument.theoryId)) {
                return false;
            }
            return this.isPremium == openDocument.isPremium;
        }

        @Override
        public final int hashCode() {
            // Starts from the url hash times 31 and folds in the title and theoryId hashes through
            // the helper.
            int hash = d_2.c(this.theoryId, d_2.c(this.title, this.url.hashCode() * 31, 31), 31);
            boolean premium = this.isPremium;
            int i = 1;
            if (!premium) {
                i = 0;
            }
            // Adds 1 when isPremium is true, so two documents that differ only in that flag hash
            // one apart.
            return hash + i;
        }

        @Override
        public final String toString() {
            // Lists all four fields, for example OpenDocument(url=..., title=..., theoryId=...,
            // isPremium=true).
            return "OpenDocument(url=" + this.url + ", title=" + this.title + ", theoryId=" + this.theoryId + ", isPremium=" + this.isPremium + ")";
        }
    }
