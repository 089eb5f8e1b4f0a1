/*
 * Value object telling the theory list handler to expand the item with the given id. Two instances
 * are equal when their ids match.
 */
package app.theory2;

import android.support.v4.media.session.d_2;

import app.util.Checks;

public final class ExpandItem extends TheoryAction {
        public final String theoryId;

        public ExpandItem(String theoryId) {
            super();
            // A null id is rejected here, so hashCode can call theoryId.hashCode directly.
            Checks.checkParameterNotNull(theoryId, "theoryId");
            this.theoryId = theoryId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ExpandItem)) {
                return false;
            }
            ExpandItem expandItem = (ExpandItem) other;
            if (!Checks.areEqual(this.theoryId, expandItem.theoryId)) {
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
            // Yields text of the form ExpandItem(theoryId=...).
            return d_2.o(new StringBuilder("ExpandItem(theoryId="), this.theoryId, ")");
        }
    }
