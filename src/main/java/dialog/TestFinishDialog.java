/*
 * Shows the end-of-test confirmation with a title, a description and two buttons. onCreateView
 * inflates dialog_test_finish and checks that seven child views exist, but keeps only the root and
 * the two buttons in the binding. onViewCreated wires a TestFinishClickListener to each button,
 * then fills the texts from the SimpleDialogModel in the arguments. The answered and total counts
 * are appended to the description only when the model's additional info is a
 * FinishTestAdditionalInfo.
 */
package dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.play.core.assetpacks.p0_2;

import binding.TestFinishBinding;
import kotlin.jvm.internal.Intrinsics;

import ua.com.mivodex.R;

public final class TestFinishDialog extends BaseDialogFragment<TestFinishBinding> {
    public static final int defaultIndex = 0;
    public TestFinishBinding binding;

    @Override
    public void clearBinding() {
        this.binding = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.dialog_test_finish, container, false);
        // i follows the id being checked, so the final exception names the first missing view. The
        // title and description are checked here but not stored, which is why onViewCreated looks
        // them up again with findViewById.
        int i = R.id.dialog_end_guideline;
        Guideline endGuideline = (Guideline) p0_2.d(inflate, R.id.dialog_end_guideline);
        if (endGuideline != null) {
            i = R.id.dialog_error_found_buttons_root;
            LinearLayout buttonsRoot = (LinearLayout) p0_2.d(inflate, R.id.dialog_error_found_buttons_root);
            if (buttonsRoot != null) {
                i = R.id.dialog_start_guideline;
                Guideline startGuideline = (Guideline) p0_2.d(inflate, R.id.dialog_start_guideline);
                if (startGuideline != null) {
                    i = R.id.dialog_test_finish_action_button;
                    AppCompatTextView actionButton = (AppCompatTextView) p0_2.d(inflate, R.id.dialog_test_finish_action_button);
                    if (actionButton != null) {
                        i = R.id.dialog_test_finish_cancel_button;
                        AppCompatTextView cancelButton = (AppCompatTextView) p0_2.d(inflate, R.id.dialog_test_finish_cancel_button);
                        if (cancelButton != null) {
                            i = R.id.dialog_test_finish_description;
                            AppCompatTextView description = (AppCompatTextView) p0_2.d(inflate, R.id.dialog_test_finish_description);
                            if (description != null) {
                                i = R.id.dialog_test_finish_title;
                                AppCompatTextView title = (AppCompatTextView) p0_2.d(inflate, R.id.dialog_test_finish_title);
                                if (title != null) {
                                    ConstraintLayout root = (ConstraintLayout) inflate;
                                    this.binding = new TestFinishBinding(root, actionButton, cancelButton);
                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Button wiring is skipped when the binding is null, yet the text filling below still runs
        // against the view passed in.
        TestFinishBinding testFinishBinding = this.binding;
        if (testFinishBinding != null) {
            testFinishBinding.actionButton.setOnClickListener(new TestFinishClickListener(this, 0));
            testFinishBinding.cancelButton.setOnClickListener(new TestFinishClickListener(this, 1));
        }
        // The model's texts, with how many questions have an answer.
        ua.com.mivodex.models.SimpleDialogModel model = requireArguments().getParcelable("DIALOG_MODEL_ARGS");
        // Any other additional info type, or a missing model, leaves the layout's own title and
        // description unchanged.
        if (model != null && model.getAdditionalInfo() instanceof ua.com.mivodex.models.DialogAdditionalInfo.FinishTestAdditionalInfo) {
            ua.com.mivodex.models.DialogAdditionalInfo.FinishTestAdditionalInfo info = (ua.com.mivodex.models.DialogAdditionalInfo.FinishTestAdditionalInfo) model.getAdditionalInfo();
            ((android.widget.TextView) view.findViewById(R.id.dialog_test_finish_title)).setText(model.getTitle());
            ((android.widget.TextView) view.findViewById(R.id.dialog_test_finish_description)).setText(model.getDescription() + " "
                    + getString(R.string.end_test_dialog_answered, info.getCompletedTests(), info.getAllTestsCount()));
        }
    }
}
