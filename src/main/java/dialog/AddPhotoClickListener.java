/*
 * Turns a click on one of the add-photo sheet's rows into a dismiss, and for the photo rows first
 * reports the chosen PhotoSource through the dialog's onPick callback. One class serves every row,
 * and the index given at construction picks the branch in onClick. AddPhotoDialog must therefore
 * pass 0, 1 or 2 to match the row it wires.
 */
package dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class AddPhotoClickListener implements View.OnClickListener {
    public final int index;
    public final AddPhotoDialog dialog;

    public AddPhotoClickListener(AddPhotoDialog addPhotoDialog, int i) {
        this.index = i;
        this.dialog = addPhotoDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        AddPhotoDialog addPhotoDialog = this.dialog;
        switch (i) {
            // Index 0 only closes the sheet, so onPick is not called at all.
            case 0:
                int cancelIndex = AddPhotoDialog.defaultIndex;
                Intrinsics.checkNotNullParameter(addPhotoDialog, "this$0");
                addPhotoDialog.dismiss();
                return;
            case 1:
                int makeIndex = AddPhotoDialog.defaultIndex;
                Intrinsics.checkNotNullParameter(addPhotoDialog, "this$0");
                // The callback fires before dismiss(), with MAKE (camera) for index 1.
                addPhotoDialog.onPick.invoke(PhotoSource.MAKE);
                addPhotoDialog.dismiss();
                return;
            // Every index other than 0 and 1, negatives included, reports PICK (gallery).
            default:
                int pickIndex = AddPhotoDialog.defaultIndex;
                Intrinsics.checkNotNullParameter(addPhotoDialog, "this$0");
                addPhotoDialog.onPick.invoke(PhotoSource.PICK);
                addPhotoDialog.dismiss();
                return;
        }
    }
}
