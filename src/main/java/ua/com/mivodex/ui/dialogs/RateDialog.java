/*
 * Shows a rate-us dialog with an action button and a cancel button. onCreateView inflates the
 * layout, verifies five child views in a fixed order, and keeps the two buttons in a
 * RateUsBinding; onViewCreated attaches a RateClickListener to each. clearBinding nulls the
 * binding, so a later onViewCreated attaches nothing.
 */
package ua.com.mivodex.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;

import dialog.BaseDialogFragment;
import dialog.RateClickListener;

import kotlin.jvm.internal.Intrinsics;

import ua.com.mivodex.R;

import binding.RateUsBinding;

public final class RateDialog extends BaseDialogFragment<RateUsBinding> {
    public static final int DEFAULT_POSITION = 0;

    public RateUsBinding binding;

    @Override
    public final void clearBinding() {
        this.binding = null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.dialog_rate_us, container, false);
        int i7;
        // Checks run end guideline, start guideline, action, cancel, title, and only the first
        // missing view is reported; with both action and title absent, the error names
        // rate_us_action.
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(inflate, R.id.dialog_end_guideline);
        if (guideline != null) {
            if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.dialog_start_guideline)) != null) {
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.rate_us_action);
                if (appCompatTextView != null) {
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.rate_us_cancel);
                    if (appCompatTextView2 != null) {
                        // The title is required but, like the two guidelines, is not kept in the
                        // binding.
                        if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.rate_us_title)) != null) {
                            ConstraintLayout root = (ConstraintLayout) inflate;
                            this.binding = new RateUsBinding(root, appCompatTextView, appCompatTextView2);
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            return root;
                        }
                        i7 = R.id.rate_us_title;
                    } else {
                        i7 = R.id.rate_us_cancel;
                    }
                } else {
                    i7 = R.id.rate_us_action;
                }
            } else {
                i7 = R.id.dialog_start_guideline;
            }
        } else {
            i7 = R.id.dialog_end_guideline;
        }
        String iName = inflate.getResources().getResourceName(i7);
        // Thrown as a NullPointerException carrying the resource name, e.g.
        // package:id/rate_us_cancel when only the cancel button is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(iName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        RateUsBinding rateUsBinding = this.binding;
        if (rateUsBinding != null) {
            // Both buttons share the listener type and this dialog; the second argument, 0 for
            // action and 1 for cancel, is what tells their clicks apart.
            rateUsBinding.action.setOnClickListener(new RateClickListener(this, 0));
            rateUsBinding.cancel.setOnClickListener(new RateClickListener(this, 1));
        }
    }
}
