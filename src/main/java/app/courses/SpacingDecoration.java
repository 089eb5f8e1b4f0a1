package app.courses;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import l7.u1_2;

import app.survey.BaseFragment;
import app.survey.BaseListAdapter;

import ua.com.mivodex.R;
import ua.com.mivodex.ui.screens.courses.details.CourseDetailFragment;
import ua.com.mivodex.ui.screens.main.SubjectListFragment;

/**
 * $r8$classId decides how owner is cast. 0 expects a CourseDetailFragment and any other value a
 * SubjectListFragment; a mismatch throws ClassCastException.
 */
public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    public final int $r8$classId;
    public final BaseFragment owner;

    public SpacingDecoration(BaseFragment baseFragment, int i2) {
        this.$r8$classId = i2;
        this.owner = baseFragment;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        switch (this.$r8$classId) {
            case 0:
                u1_2.m(rect, "outRect");
                u1_2.m(view, "view");
                u1_2.m(recyclerView, "parent");
                u1_2.m(state, "state");
                // With no holder, c is -1. That still equals itemCount - 1 when the adapter is
                // null or empty, because itemCount is then 0.
                int c = recyclerView.getChildAdapterPosition(view);
                BaseListAdapter baseListAdapter = ((CourseDetailFragment) this.owner).lessonsAdapter;
                int itemCount = baseListAdapter != null ? baseListAdapter.getItemCount() : 0;
                CourseDetailFragment courseDetailFragment = (CourseDetailFragment) this.owner;
                int dimensionPixelSize = courseDetailFragment.getResources().getDimensionPixelSize(R.dimen.overscroll_margin);
                // Extra space below the last lesson.
                if (c == itemCount - 1) {
                    rect.bottom = dimensionPixelSize;
                    return;
                }
                return;
            default:
                u1_2.m(rect, "outRect");
                u1_2.m(view, "view");
                u1_2.m(recyclerView, "parent");
                u1_2.m(state, "state");
                int c2 = recyclerView.getChildAdapterPosition(view);
                BaseListAdapter baseListAdapter2 = ((SubjectListFragment) this.owner).getAdapter();
                int itemCount2 = baseListAdapter2 != null ? baseListAdapter2.getItemCount() : 0;
                SubjectListFragment subjectListFragment = (SubjectListFragment) this.owner;
                int dimensionPixelSize2 = subjectListFragment.getResources().getDimensionPixelSize(R.dimen.cardview_subject_margin_inner);
                // Space below the last item and above the first row of two.
                if (c2 == itemCount2 - 1) {
                    rect.bottom = dimensionPixelSize2;
                    return;
                } else if (c2 == 0 || c2 == 1) {
                    rect.top = dimensionPixelSize2;
                    return;
                } else {
                    return;
                }
        }
    }
}
