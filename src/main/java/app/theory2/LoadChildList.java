/*
 * Value object asking the handler to load the child list of a theory item. It carries the item's
 * id and title, and equality and hashing cover both fields.
 */
package app.theory2;

import android.support.v4.media.session.d_2;

import app.util.Checks;

public final class LoadChildList extends TheoryAction {
        public final String theoryId;
        public final String title;

        public LoadChildList(String theoryId, String title) {
            super();
            // Both fields are rejected when null, so equals and hashCode never see a null.
            Checks.checkParameterNotNull(theoryId, "theoryId");
            Checks.checkParameterNotNull(title, "title");
            this.theoryId = theoryId;
            this.title = title;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LoadChildList)) {
                return false;
            }
            LoadChildList loadChildList = (LoadChildList) other;
            if (!Checks.areEqual(this.theoryId, loadChildList.theoryId)) {
                return false;
            }
            if (!Checks.areEqual(this.title, loadChildList.title)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int hashCode = this.theoryId.hashCode();
            // Combines the two hashes with a factor of 31. A theoryId hash of 2 and a title hash
            // of 5 give 2*31+5 = 67; swapped they give 157, so field order matters.
            return this.title.hashCode() + (hashCode * 31);
        }

        @Override
        public final String toString() {
            // Yields text of the form LoadChildList(theoryId=..., title=...).
            return d_2.o(new StringBuilder("LoadChildList(theoryId=").append(this.theoryId).append(", title="), this.title, ")");
        }
    }
