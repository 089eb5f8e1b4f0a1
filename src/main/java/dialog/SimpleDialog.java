/*
 * Shows a generic dialog with a title, a description, a close icon and up to two text buttons,
 * filled from a SimpleDialogModel passed in the arguments under DIALOG_MODEL_ARGS. onCreateView
 * inflates dialog_simple and builds the binding, and it fails if any required child is absent.
 * onViewCreated fills the texts, hides empty buttons, then attaches a SimpleDialogClickListener to
 * each of the three controls. clearBinding sets the binding to null, and onViewCreated does
 * nothing while it is null.
 */
package dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.play.core.assetpacks.p0_2;

import binding.SimpleDialogBinding;
import grpc.internal.ViewUtilsKt;
import kotlin.jvm.internal.Intrinsics;

import ua.com.mivodex.R;
import ua.com.mivodex.models.SimpleDialogModel;

public final class SimpleDialog extends BaseDialogFragment<SimpleDialogBinding> {
    public static final int defaultIndex = 0;
    /**
     * Set in onCreateView and read in onViewCreated; it is null before inflation and after
     * clearBinding.
     */
    public SimpleDialogBinding binding;

    @Override
    public void clearBinding() {
        this.binding = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.dialog_simple, container, false);
        // i tracks the id currently required, so the exception at the end names the first missing
        // one; for example, a layout lacking dialog_cancel_button fails with that resource name
        // even though the close and action views were found.
        int i = R.id.close;
        ImageView closeButton = (ImageView) p0_2.d(inflate, R.id.close);
        if (closeButton != null) {
            i = R.id.dialog_action_button;
            AppCompatTextView actionButton = (AppCompatTextView) p0_2.d(inflate, R.id.dialog_action_button);
            if (actionButton != null) {
                i = R.id.dialog_cancel_button;
                AppCompatTextView cancelButton = (AppCompatTextView) p0_2.d(inflate, R.id.dialog_cancel_button);
                if (cancelButton != null) {
                    i = R.id.dialog_description;
                    AppCompatTextView description = (AppCompatTextView) p0_2.d(inflate, R.id.dialog_description);
                    if (description != null) {
                        // The two guidelines and the buttons root must exist but are not stored;
                        // only the root and five child views go into SimpleDialogBinding.
                        i = R.id.dialog_end_guideline;
                        Guideline endGuideline = (Guideline) p0_2.d(inflate, R.id.dialog_end_guideline);
                        if (endGuideline != null) {
                            i = R.id.dialog_error_found_buttons_root;
                            LinearLayout buttonsRoot = (LinearLayout) p0_2.d(inflate, R.id.dialog_error_found_buttons_root);
                            if (buttonsRoot != null) {
                                i = R.id.dialog_start_guideline;
                                Guideline startGuideline = (Guideline) p0_2.d(inflate, R.id.dialog_start_guideline);
                                if (startGuideline != null) {
                                    i = R.id.dialog_title;
                                    AppCompatTextView title = (AppCompatTextView) p0_2.d(inflate, R.id.dialog_title);
                                    if (title != null) {
                                        ConstraintLayout root = (ConstraintLayout) inflate;
                                        this.binding = new SimpleDialogBinding(root, closeButton, actionButton, cancelButton, description, title);
                                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                        return root;
                                    }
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
        SimpleDialogBinding simpleDialogBinding = this.binding;
        if (simpleDialogBinding != null) {
            Bundle arguments = getArguments();
            // With no arguments, or no model under the key, the texts stay as the layout defines
            // them, and the click listeners below are still wired.
            SimpleDialogModel simpleDialogModel = arguments != null ? (SimpleDialogModel) arguments.getParcelable("DIALOG_MODEL_ARGS") : null;
            AppCompatTextView actionButton = simpleDialogBinding.actionButton;
            AppCompatTextView cancelButton = simpleDialogBinding.cancelButton;
            if (simpleDialogModel != null) {
                simpleDialogBinding.title.setText(simpleDialogModel.getTitle());
                simpleDialogBinding.description.setText(simpleDialogModel.getDescription());
                actionButton.setText(simpleDialogModel.getButtonOkText());
                cancelButton.setText(simpleDialogModel.getButtonCancelText());
                // A button is shown only when its text is non-empty; for example, buttonCancelText
                // "" has length 0, so the cancel button is hidden and only the action button
                // remains.
                ViewUtilsKt.setVisible(actionButton, simpleDialogModel.getButtonOkText().length() > 0, true);
                ViewUtilsKt.setVisible(cancelButton, simpleDialogModel.getButtonCancelText().length() > 0, true);
            }
            // The index picks the branch in SimpleDialogClickListener.onClick, so changing a
            // number here changes what that control does.
            simpleDialogBinding.close.setOnClickListener(new SimpleDialogClickListener(this, 0));
            actionButton.setOnClickListener(new SimpleDialogClickListener(this, 1));
            cancelButton.setOnClickListener(new SimpleDialogClickListener(this, 2));
        }
    }
}
