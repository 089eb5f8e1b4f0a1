/*
 * Shows a bottom sheet with three card amount choices (20, 40, 60), marks the one given in its
 * arguments and reports taps through onAmountSelected. onCreateView inflates the layout and builds
 * binding. onViewCreated reads binding to set each choice's selected state and attach an
 * AmountClickListener. onDestroyView clears binding, so binding is non-null only between those
 * calls.
 */
package app.cards2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.play.core.assetpacks.p0_2;

import views.CourseCardBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;


import ua.com.mivodex.R;
import ua.com.mivodex.cards.api.model.local.AvailableCardsAmount;

public final class CardsAmountDialog extends BottomSheetDialogFragment {
    public static final int DEFAULT_INDEX;
    public CourseCardBinding binding;
    /**
     * The default callback ignores the amount, so a tap only closes the sheet until a caller
     * assigns its own function.
     */
    public Function1 onAmountSelected = amount -> kotlin.Unit.INSTANCE;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public final int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    /**
     * Reads the amount stored under cards_amount_arg; when there are no arguments or no such
     * entry, it falls back to AMOUNT_20.
     */
    public final AvailableCardsAmount getSelectedAmount() {
        Bundle arguments = getArguments();
        AvailableCardsAmount selected;
        if (arguments != null) {
            selected = (AvailableCardsAmount) arguments.getParcelable("cards_amount_arg");
        } else {
            selected = null;
        }
        return selected == null ? AvailableCardsAmount.AMOUNT_20 : selected;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // Builds the sheet with the same style that getTheme returns.
        return new BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.dialog_cards_amount_picker, container, false);
        // missingId is advanced before each lookup, so if a view is absent the exception below
        // names exactly that ID.
        int missingId = R.id.cards_amount_20;
        AppCompatTextView amount20 = (AppCompatTextView) p0_2.d(view, R.id.cards_amount_20);
        if (amount20 != null) {
            missingId = R.id.cards_amount_40;
            AppCompatTextView amount40 = (AppCompatTextView) p0_2.d(view, R.id.cards_amount_40);
            if (amount40 != null) {
                missingId = R.id.cards_amount_60;
                AppCompatTextView amount60 = (AppCompatTextView) p0_2.d(view, R.id.cards_amount_60);
                if (amount60 != null) {
                    // binding.first, second and third hold the 20, 40 and 60 views, and
                    // onViewCreated relies on that order.
                    LinearLayout layout = (LinearLayout) (binding = new CourseCardBinding((LinearLayout) view, amount20, amount40, amount60, 18)).getRoot();
                    Intrinsics.checkNotNullExpressionValue(layout, "getRoot(...)");
                    return layout;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // A layout lacking any of the three views fails here, before onViewCreated can run.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // Dropping the binding stops the fragment from holding the destroyed views.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        CourseCardBinding binding = this.binding;
        if (binding != null) {
            View amount20 = (AppCompatTextView) binding.first;
            // getSelectedAmount is evaluated once per choice, so exactly one choice is marked;
            // with no argument, the 20 option is marked.
            amount20.setSelected(getSelectedAmount() == AvailableCardsAmount.AMOUNT_20);
            // The listener index must match this view's amount: 0 for 20, 1 for 40, 2 for 60.
            amount20.setOnClickListener(new AmountClickListener(this, 0));
            View amount40 = (AppCompatTextView) binding.second;
            amount40.setSelected(getSelectedAmount() == AvailableCardsAmount.AMOUNT_40);
            amount40.setOnClickListener(new AmountClickListener(this, 1));
            View amount60 = (AppCompatTextView) binding.third;
            amount60.setSelected(getSelectedAmount() == AvailableCardsAmount.AMOUNT_60);
            amount60.setOnClickListener(new AmountClickListener(this, 2));
        }
    }
}
