/*
 * Shows a dialog announcing a new feature, with a single button. onCreateView inflates the layout,
 * checks that the button and both guidelines exist, and stores the button in a binding;
 * onViewCreated then attaches a DispatchingClickListener to it. clearBinding drops the binding,
 * after which onViewCreated attaches nothing.
 */
package ua.com.mivodex.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.clicks.DispatchingClickListener;

import androidx.viewbinding.ViewBindings;

import dialog.BaseDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import ua.com.mivodex.R;

import app.ui.binding.TitleBinding;

public final class NewFeatureAvailableDialog extends BaseDialogFragment<TitleBinding> {
    public static final int DEFAULT_POSITION = 0;

    public TitleBinding binding;

    @Override
    public final void clearBinding() {
        this.binding = null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.dialog_new_feature_available, container, false);
        // i7 records the id of the first required view found missing, so the exception after the
        // checks can name it.
        int i7;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.dialog_button);
        if (appCompatTextView != null) {
            // The guidelines are only checked for presence and are not kept in the binding.
            if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.dialog_end_guideline)) != null) {
                if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.dialog_start_guideline)) == null) {
                    i7 = R.id.dialog_start_guideline;
                } else {
                    ConstraintLayout root = (ConstraintLayout) inflate;
                    this.binding = new TitleBinding(root, appCompatTextView);
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
            } else {
                i7 = R.id.dialog_end_guideline;
            }
        } else {
            i7 = R.id.dialog_button;
        }
        // getResourceName gives the full package:id/name form; for example, a missing end
        // guideline yields a message ending in id/dialog_end_guideline.
        String iName = inflate.getResources().getResourceName(i7);
        throw new NullPointerException("Missing required view with ID: ".concat(iName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        TitleBinding binding = this.binding;
        if (binding != null) {
            binding.button.setOnClickListener(new DispatchingClickListener(this, 3));
        }
    }
}
