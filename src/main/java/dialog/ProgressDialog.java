/*
 * Shows a progress view inflated from dialog_progress inside the shared BaseDialogFragment. It
 * keeps no binding, which is why clearBinding is empty.
 */
package dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

import ua.com.mivodex.R;

public final class ProgressDialog extends BaseDialogFragment<Object> {
    @Override
    public void clearBinding() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.dialog_progress, container, false);
        // A null inflation result throws with the message "rootView" rather than returning null to
        // the fragment.
        if (inflate != null) {
            return (FrameLayout) inflate;
        }
        throw new NullPointerException("rootView");
    }
}
