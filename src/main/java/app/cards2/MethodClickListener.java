/*
 * Handles a tap on one method button of CardsMethodDialog: it maps its fixed index to a study
 * method, passes that to the dialog's callback and closes the sheet.
 */
package app.cards2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ua.com.mivodex.cards.api.model.local.AvailableCardsMethod;

public final class MethodClickListener implements View.OnClickListener {
    /**
     * 0 selects LEARNING, 1 REPETITION, and any other value MIX, which is why the dialog gives the
     * mix button 2.
     */
    public final int index;
    public final CardsMethodDialog dialog;

    public MethodClickListener(CardsMethodDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        CardsMethodDialog dialog = this.dialog;
        switch (index) {
            case 0: {
                int defaultIndex = CardsMethodDialog.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                AvailableCardsMethod method = AvailableCardsMethod.LEARNING;
                // The choice reaches the callback before dismiss is called.
                dialog.onMethodSelected.invoke(method);
                dialog.dismiss();
                return;
            }
            case 1: {
                int defaultIndex = CardsMethodDialog.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                AvailableCardsMethod method = AvailableCardsMethod.REPETITION;
                dialog.onMethodSelected.invoke(method);
                dialog.dismiss();
                return;
            }
            default: {
                int defaultIndex = CardsMethodDialog.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                AvailableCardsMethod method = AvailableCardsMethod.MIX;
                dialog.onMethodSelected.invoke(method);
                dialog.dismiss();
                return;
            }
        }
    }
}
