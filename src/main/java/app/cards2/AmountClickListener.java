/*
 * Handles a tap on one amount choice of CardsAmountDialog: it turns its fixed index into a card
 * amount, passes that to the dialog's callback and closes the sheet.
 */
package app.cards2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ua.com.mivodex.cards.api.model.local.AvailableCardsAmount;

public final class AmountClickListener implements View.OnClickListener {
    /**
     * 0 selects 20, 1 selects 40, and any other value falls to the default branch and selects 60.
     */
    public final int index;
    public final CardsAmountDialog dialog;

    public AmountClickListener(CardsAmountDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        CardsAmountDialog dialog = this.dialog;
        switch (index) {
            case 0: {
                int defaultIndex = CardsAmountDialog.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                AvailableCardsAmount amount = AvailableCardsAmount.AMOUNT_20;
                // The choice reaches the callback before dismiss is called.
                dialog.onAmountSelected.invoke(amount);
                dialog.dismiss();
                return;
            }
            case 1: {
                int defaultIndex = CardsAmountDialog.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                AvailableCardsAmount amount = AvailableCardsAmount.AMOUNT_40;
                dialog.onAmountSelected.invoke(amount);
                dialog.dismiss();
                return;
            }
            default: {
                int defaultIndex = CardsAmountDialog.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                AvailableCardsAmount amount = AvailableCardsAmount.AMOUNT_60;
                dialog.onAmountSelected.invoke(amount);
                dialog.dismiss();
                return;
            }
        }
    }
}
