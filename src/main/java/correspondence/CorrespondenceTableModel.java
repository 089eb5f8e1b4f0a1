/*
 * Holds one cell of the correspondence table: its number and marker, the table's row and column
 * counts, and a mutable isSelected flag that CorrespondenceTableAdapter flips. As an
 * ItemDiffCallback, two cells count as the same item when marker and number match. They count as
 * having the same contents only when every field, selection included, is equal.
 */
package correspondence;

import kotlin.jvm.internal.Intrinsics;

import app.survey.ItemDiffCallback;

public final class CorrespondenceTableModel implements ItemDiffCallback {
    public final int columnCount;
    /**
     * The only mutable field; changing it changes what equals and hashCode return for this object.
     */
    public boolean isSelected = false;
    public final String marker;
    public final String number;
    public final int rowsCount;

    public CorrespondenceTableModel(String number, String marker, int rowsCount, int columnCount) {
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(marker, "marker");
        this.number = number;
        this.marker = marker;
        this.rowsCount = rowsCount;
        this.columnCount = columnCount;
    }

    @Override
    public final boolean areContentsTheSame(Object obj) {
        // Uses full equality, so a cell whose selection changed counts as changed content.
        return Intrinsics.areEqual((CorrespondenceTableModel) obj, this);
    }

    @Override
    public final boolean areItemsTheSame(Object obj) {
        // The cast is unchecked, so passing any other type throws ClassCastException.
        CorrespondenceTableModel correspondenceTableModel = (CorrespondenceTableModel) obj;
        return Intrinsics.areEqual(correspondenceTableModel.marker, this.marker) && Intrinsics.areEqual(correspondenceTableModel.number, this.number);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CorrespondenceTableModel)) {
            return false;
        }
        CorrespondenceTableModel correspondenceTableModel = (CorrespondenceTableModel) obj;
        if (!Intrinsics.areEqual(this.number, correspondenceTableModel.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.marker, correspondenceTableModel.marker)) {
            return false;
        }
        if (this.rowsCount != correspondenceTableModel.rowsCount) {
            return false;
        }
        if (this.columnCount != correspondenceTableModel.columnCount) {
            return false;
        }
        if (this.isSelected != correspondenceTableModel.isSelected) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.number.hashCode() * 31;
        int combined = ((android.support.v4.media.session.d_2.c(this.marker, hash, 31) + this.rowsCount) * 31 + this.columnCount) * 31;
        int selected = this.isSelected ? 1 : 0;
        // Adds 1 for a selected cell and 0 otherwise.
        return combined + (selected != 0 ? 1 : selected);
    }

    @Override
    public final String toString() {
        return "CorrespondenceTableModel(number=" + this.number + ", marker=" + this.marker + ", rowsCount=" + this.rowsCount + ", columnCount=" + this.columnCount + ", isSelected=" + this.isSelected + ")";
    }
}
