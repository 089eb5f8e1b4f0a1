/*
 * Adds item spacing to a RecyclerView, with the behaviour chosen by the id given at construction.
 * With id 0 the owner is treated as a CourseDetailFragment, and only the last lesson gets a bottom
 * offset equal to the overscroll margin. Any other id leaves every offset unchanged.
 */
package app.courses;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.survey.BaseFragment;
import app.survey.BaseListAdapter;

import ua.com.mivodex.R;
import ua.com.mivodex.ui.screens.courses.details.CourseDetailFragment;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    public final int $r8$classId;
    /**
     * With id 0 this must be a CourseDetailFragment, since it is cast to one on each call.
     */
    public final BaseFragment owner;

    public SpacingDecoration(BaseFragment baseFragment, int i2) {
        this.$r8$classId = i2;
        this.owner = baseFragment;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        switch (this.$r8$classId) {
            case 0:
                Intrinsics.checkNotNullParameter(rect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                // A view without a position gives -1. That still equals itemCount - 1 when the adapter
                // is null or empty, because itemCount is then 0.
                int c = recyclerView.getChildAdapterPosition(view);
                BaseListAdapter baseListAdapter = ((CourseDetailFragment) this.owner).getLessonsAdapter();
                // A missing adapter counts as zero items.
                int itemCount = baseListAdapter != null ? baseListAdapter.getItemCount() : 0;
                CourseDetailFragment courseDetailFragment = (CourseDetailFragment) this.owner;
                // Read from resources in pixels on each call, so it follows the current
                // configuration.
                int dimensionPixelSize = courseDetailFragment.getResources().getDimensionPixelSize(R.dimen.overscroll_margin);
                // Extra space below the last lesson.
                if (c == itemCount - 1) {
                    // Only the bottom is set: with 5 lessons, position 4 gets the margin and
                    // positions 0 to 3 keep the offsets they were given.
                    rect.bottom = dimensionPixelSize;
                    return;
                }
                return;
            default:
                // The subject list's spacing returns with SubjectListFragment (see the first commit).
                return;
        }
    }
}
