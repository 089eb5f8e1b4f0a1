/*
 * Shows a bottom sheet of three radio buttons for the cards study method (learning, mix,
 * repetition), checks the one given in its arguments and reports taps through onMethodSelected.
 * onCreateView inflates the layout and builds binding. onViewCreated reads binding to set checked
 * states and attach a MethodClickListener to each button. onDestroyView clears binding again, so
 * binding exists only while the view does.
 */
package app.cards2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.play.core.assetpacks.p0_2;

import views.CourseCardBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import ua.com.mivodex.R;
import ua.com.mivodex.cards.api.model.local.AvailableCardsMethod;

public final class CardsMethodDialog extends BottomSheetDialogFragment {
    public static final int DEFAULT_INDEX;
    public CourseCardBinding binding;
    /**
     * Starts with NotNullLambda.CARDS_VALIDATOR; callers assign their own function to receive the
     * chosen method.
     */
    public Function1 onMethodSelected = NotNullLambda.CARDS_VALIDATOR;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public final int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    /**
     * Reads the method stored under cards_mode_arg; when there are no arguments or no such entry,
     * it falls back to LEARNING.
     */
    public final AvailableCardsMethod getSelectedMethod() {
        Bundle arguments = getArguments();
        AvailableCardsMethod selected;
        if (arguments != null) {
            selected = (AvailableCardsMethod) arguments.getParcelable("cards_mode_arg");
        } else {
            selected = null;
        }
        return selected == null ? AvailableCardsMethod.LEARNING : selected;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // Builds the sheet with the same style that getTheme returns.
        return new BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.dialog_cards_mode_picker, container, false);
        // missingId is advanced before each lookup, so the exception below names the first button
        // the layout lacks.
        int missingId = R.id.cards_mode_learning;
        AppCompatRadioButton learningButton = (AppCompatRadioButton) p0_2.d(view, R.id.cards_mode_learning);
        if (learningButton != null) {
            missingId = R.id.cards_mode_mix;
            AppCompatRadioButton mixButton = (AppCompatRadioButton) p0_2.d(view, R.id.cards_mode_mix);
            if (mixButton != null) {
                missingId = R.id.cards_mode_repetition;
                AppCompatRadioButton repetitionButton = (AppCompatRadioButton) p0_2.d(view, R.id.cards_mode_repetition);
                if (repetitionButton != null) {
                    // Here first holds learning, second mix and third repetition, matching the
                    // lookup order above.
                    LinearLayout layout = (LinearLayout) (binding = new CourseCardBinding((LinearLayout) view, learningButton, mixButton, repetitionButton, 19)).getRoot();
                    Intrinsics.checkNotNullExpressionValue(layout, "getRoot(...)");
                    return layout;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // A layout missing any of the three buttons fails here rather than in onViewCreated.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // Releasing the binding keeps the destroyed buttons from being held by the fragment.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        CourseCardBinding binding = this.binding;
        if (binding != null) {
            AppCompatRadioButton learningButton = (AppCompatRadioButton) binding.first;
            // Each button is checked only when it equals the current method, so with no argument
            // only learning is checked.
            learningButton.setChecked(getSelectedMethod() == AvailableCardsMethod.LEARNING);
            learningButton.setOnClickListener(new MethodClickListener(this, 0));
            // Repetition is wired before mix and reads binding.third, because the binding stores
            // mix second; listener index 1 means repetition and 2 means mix.
            AppCompatRadioButton repetitionButton = (AppCompatRadioButton) binding.third;
            repetitionButton.setChecked(getSelectedMethod() == AvailableCardsMethod.REPETITION);
            repetitionButton.setOnClickListener(new MethodClickListener(this, 1));
            AppCompatRadioButton mixButton = (AppCompatRadioButton) binding.second;
            mixButton.setChecked(getSelectedMethod() == AvailableCardsMethod.MIX);
            mixButton.setOnClickListener(new MethodClickListener(this, 2));
        }
    }
}
