/*
 * Supplies RecyclerView item offsets for the profile list. Only the item at the last adapter
 * position gets a right inset equal to the small_margin dimension, rounded to whole pixels. The
 * item count comes from the fragment's adapter field rather than from the parent RecyclerView, and
 * the dimension is read through the stored RecyclerView's resources.
 */
package app.profile.stats;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.runtime.RuntimeChecks;
import app.survey.BaseListAdapter;

import ua.com.mivodex.R;
import ua.com.mivodex.ui.screens.profile.ProfileFragment;

public final class ProfileRecyclerSpacing extends RecyclerView.ItemDecoration {

    public final ProfileFragment profileFragment;

    public final RecyclerView recyclerView;

    public ProfileRecyclerSpacing(ProfileFragment profileFragment, RecyclerView recyclerView) {
        super();
        this.profileFragment = profileFragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RuntimeChecks.checkNotNullParameter(outRect, "outRect");
        RuntimeChecks.checkNotNullParameter(view, "view");
        RuntimeChecks.checkNotNullParameter(parent, "parent");
        RuntimeChecks.checkNotNullParameter(state, "state");
        int itemPosition = parent.getChildAdapterPosition(view);
        BaseListAdapter adapter = this.profileFragment.adapter;
        // A null adapter gives a count of 0, so the only position that matches is -1
        // (RecyclerView.NO_POSITION).
        int count = adapter != null ? adapter.getItemCount() : 0;
        if (itemPosition == count - 1) {
            Resources res = this.recyclerView.getResources();
            float dimension = res.getDimension(R.dimen.small_margin);
            // Math.round would turn NaN into 0, so a NaN dimension throws instead; a normal value
            // such as 8.5 rounds to 9.
            if (Float.isNaN(dimension)) {
                throw new IllegalArgumentException("Cannot round NaN value.");
            }
            outRect.right = Math.round(dimension);
        }

    }
}
