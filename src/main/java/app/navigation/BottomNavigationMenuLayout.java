/*
 * Measures and places menu item views in one horizontal row. onMeasure first fills childWidths
 * with a width per child: either an even split capped at the active maximum, or, in shifting mode
 * with horizontal translation enabled, a wider slot for the selected item and equal shares for the
 * rest. It then measures every visible child at exactly that width and the full height. onLayout
 * reads the measured widths and lines the children up edge to edge, filling from the right in
 * right-to-left layouts. Gone children get width zero and take no space.
 */
package app.navigation;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.navigation.f_2;

import e0.d1_2;
import e0.m0_2;

import j.o_2;

import java.util.WeakHashMap;

public final class BottomNavigationMenuLayout extends f_2 {
    public final int activeItemMaxWidth;
    public final int activeItemMinWidth;
    public final int[] childWidths;
    public boolean itemHorizontalTranslationEnabled;
    public final int itemMaxWidth;
    public final int itemMinWidth;

    public BottomNavigationMenuLayout(Context context) {
        super(context);
        // Both dimensions wrap content (-2), and gravity 17 centres the row inside its parent.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
        params.gravity = 17;
        this.setLayoutParams(params);
        Resources resources = this.getResources();
        this.itemMaxWidth = resources.getDimensionPixelSize(ua.com.mivodex.R.dimen.design_bottom_navigation_item_max_width);
        this.itemMinWidth = resources.getDimensionPixelSize(ua.com.mivodex.R.dimen.design_bottom_navigation_item_min_width);
        this.activeItemMaxWidth = resources.getDimensionPixelSize(ua.com.mivodex.R.dimen.design_bottom_navigation_active_item_max_width);
        this.activeItemMinWidth = resources.getDimensionPixelSize(ua.com.mivodex.R.dimen.design_bottom_navigation_active_item_min_width);
        // Indexed by child position and rewritten on every measure pass, so it holds five
        // children's widths.
        this.childWidths = new int[5];
    }

    /**
     * Only read in onMeasure, and only when shifting is chosen; nothing here requests a new
     * layout, so the change shows on the next measure pass.
     */
    public void setItemHorizontalTranslationEnabled(boolean enabled) {
        this.itemHorizontalTranslationEnabled = enabled;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int childCount = this.getChildCount();
        int width = right - left;
        int height = bottom - top;
        int used = 0;
        for(int index = 0; index < childCount; ++index) {
            View child = this.getChildAt(index);
            // Visibility 8 is GONE: such children are not laid out and do not advance the running
            // offset.
            if(child.getVisibility() != 8) {
                WeakHashMap map = d1_2.a;
                int rtl = 1;
                if(m0_2.d(this) != 1) {
                    rtl = 0;
                }
                // right-to-left layouts fill from the right edge
                if(rtl != 0) {
                    // Example: width 360, used 120, child 120 wide gives bounds 120 to 240, so the
                    // first child sits at 240 to 360.
                    int end = width - used;
                    child.layout(end - child.getMeasuredWidth(), 0, end, height);
                }
                else {
                    child.layout(used, 0, child.getMeasuredWidth() + used, height);
                }
                used += child.getMeasuredWidth();
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int otherCount;
        boolean shifting;
        o_2 menu = this.getMenu();
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int itemCount = menu.l().size();
        int childCount = this.getChildCount();
        // 0x40000000 is EXACTLY, so every child is forced to the parent's full height.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(heightMeasureSpec), 0x40000000);
        // mode -1 shifts only when more than three items are shown
        if(this.getLabelVisibilityMode() == -1) {
            shifting = itemCount > 3;
        }
        else {
            shifting = this.getLabelVisibilityMode() == 0;
        }
        int activeMaxWidth = this.activeItemMaxWidth;
        int[] widths = this.childWidths;
        int activeWidth = this.activeItemMinWidth;
        if(!shifting || !this.itemHorizontalTranslationEnabled) {
            // A zero item count is treated as one to avoid dividing by zero. Example: width 362,
            // four items, active maximum 168 gives 90 each with 2 pixels left, and the first two
            // visible children get 91.
            int itemWidth = Math.min(width / (itemCount == 0 ? 1 : itemCount), activeMaxWidth);
            // Leftover pixels come from the integer division and are handed out one per visible
            // child, in order, until used up.
            int extra = width - itemCount * itemWidth;
            for(int index = 0; index < childCount; ++index) {
                if(this.getChildAt(index).getVisibility() != 8) {
                    widths[index] = itemWidth;
                    if(extra > 0) {
                        ++widths[index];
                        --extra;
                    }
                }
                else {
                    widths[index] = 0;
                }
            }
        }
        else {
            // the selected item gets the active width, the others share the rest
            View selected = this.getChildAt(this.getSelectedItemPosition());
            if(selected.getVisibility() != 8) {
                // 0x80000000 is AT_MOST, letting the selected item report its natural width up to
                // the active maximum, which can raise activeWidth above the minimum.
                selected.measure(View.MeasureSpec.makeMeasureSpec(activeMaxWidth, 0x80000000), heightSpec);
                activeWidth = Math.max(activeWidth, selected.getMeasuredWidth());
            }
            otherCount = itemCount - (selected.getVisibility() == 8 ? 0 : 1);
            // The selected width is capped so the others can still get their minimum width.
            // Example: width 360, three others at minimum 56, activeWidth 100, maximum 168 gives
            // min(192, 100) = 100; others get min(260/3 = 86, itemMaxWidth), and with a cap of 96
            // that leaves 2 extra pixels.
            int selectedWidth = Math.min(width - this.itemMinWidth * otherCount, Math.min(activeWidth, activeMaxWidth));
            int otherWidth = Math.min((width - selectedWidth) / (otherCount == 0 ? 1 : otherCount), this.itemMaxWidth);
            int extra = width - selectedWidth - otherCount * otherWidth;
            for(int index = 0; index < childCount; ++index) {
                if(this.getChildAt(index).getVisibility() != 8) {
                    widths[index] = index == this.getSelectedItemPosition() ? selectedWidth : otherWidth;
                    if(extra > 0) {
                        int increased = widths[index] + 1;
                        widths[index] = increased;
                        --extra;
                    }
                }
                else {
                    widths[index] = 0;
                }
            }
        }
        int totalWidth = 0;
        for(int index = 0; index < childCount; ++index) {
            View child = this.getChildAt(index);
            if(child.getVisibility() != 8) {
                child.measure(View.MeasureSpec.makeMeasureSpec(widths[index], 0x40000000), heightSpec);
                // The final width is copied into the layout params, so they agree with the
                // measured size.
                child.getLayoutParams().width = child.getMeasuredWidth();
                totalWidth += child.getMeasuredWidth();
            }
        }
        // The reported width is the sum of the children's widths, resolved against an exact spec
        // of that same sum; the height is the incoming spec size.
        this.setMeasuredDimension(View.resolveSizeAndState(totalWidth, View.MeasureSpec.makeMeasureSpec(totalWidth, 0x40000000), 0), View.resolveSizeAndState(View.MeasureSpec.getSize(heightMeasureSpec), heightMeasureSpec, 0));
    }
}
