/*
 * Shows a bottom sheet with three rows (cancel, take photo, pick from gallery) and reports the
 * chosen PhotoSource to whoever set onPick. onCreateView inflates the layout and builds the
 * binding. onViewCreated attaches an AddPhotoClickListener with index 0, 1 or 2 to each row, and
 * onDestroyView drops the binding. The listeners read onPick at click time, so a callback assigned
 * after the sheet is shown still takes effect.
 */
package dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.play.core.assetpacks.p0_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import views.CourseCardBinding;

import ua.com.mivodex.R;

public final class AddPhotoDialog extends BottomSheetDialogFragment {
    public static final int defaultIndex = 0;
    public CourseCardBinding binding;

    /**
     * Starts as a no-op returning Unit, so a click made before a caller assigns its own callback
     * still runs without a null check.
     */
    public Function1 onPick = source -> kotlin.Unit.INSTANCE;

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Builds the sheet with the same style that getTheme returns, so the dialog and the
        // fragment use one theme.
        return new BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.dialog_bottom_add_photo, container, false);
        // i always holds the id being checked, so when a required row is missing the exception
        // below names that id; for example, a layout without make_photo fails with the resource
        // name of R.id.make_photo.
        int i = R.id.cancel_bottom_dialog;
        LinearLayout cancelLayout = (LinearLayout) p0_2.d(inflate, R.id.cancel_bottom_dialog);
        if (cancelLayout != null) {
            i = R.id.make_photo;
            LinearLayout makePhotoLayout = (LinearLayout) p0_2.d(inflate, R.id.make_photo);
            if (makePhotoLayout != null) {
                i = R.id.pick_from_gallery;
                LinearLayout pickFromGalleryLayout = (LinearLayout) p0_2.d(inflate, R.id.pick_from_gallery);
                if (pickFromGalleryLayout != null) {
                    CourseCardBinding courseCardBinding = new CourseCardBinding((LinearLayout) inflate, cancelLayout, makePhotoLayout, pickFromGalleryLayout, 17);
                    this.binding = courseCardBinding;
                    LinearLayout root = (LinearLayout) courseCardBinding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onDestroyView() {
        // Cleared so the fragment no longer holds the destroyed view hierarchy; onViewCreated
        // skips wiring when the binding is null.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        CourseCardBinding courseCardBinding = this.binding;
        if (courseCardBinding != null) {
            ((LinearLayout) courseCardBinding.cancelBottomDialog).setOnClickListener(new AddPhotoClickListener(this, 0));
            ((LinearLayout) courseCardBinding.makePhoto).setOnClickListener(new AddPhotoClickListener(this, 1));
            ((LinearLayout) courseCardBinding.pickFromGallery).setOnClickListener(new AddPhotoClickListener(this, 2));
        }
    }
}
