/*
 * Value object telling the theory list handler to collapse the item with the given id. Two
 * instances are equal when their ids match.
 */
package app.theory2;

import android.support.v4.media.session.d_2;

import app.util.Checks;

public final class CollapseItem extends TheoryAction {
        public final String theoryId;

        public CollapseItem(String theoryId) {
            super();
            // A null id is rejected here, which lets hashCode call theoryId.hashCode without a
            // null check.
            Checks.checkParameterNotNull(theoryId, "theoryId");
            this.theoryId = theoryId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CollapseItem)) {
                return false;
            }
            CollapseItem collapseItem = (CollapseItem) other;
            if (!Checks.areEqual(this.theoryId, collapseItem.theoryId)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.theoryId.hashCode();
        }

        @Override
        public final String toString() {
            // Yields text of the form CollapseItem(theoryId=...).
            return d_2.o(new StringBuilder("CollapseItem(theoryId="), this.theoryId, ")");
        }
    }
