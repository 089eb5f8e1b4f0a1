package androidx.appcompat.widget;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * One binding class for several layouts; the root is b and the other views sit in slots c to g,
 * in the order the callers pass them, with the layout's kind last (4 item_course_lesson,
 * 5 view_paywall_offer, 7 item_special_test_mode, 9 the audio player).
 */
public final class w_2 implements ViewBinding {
    public final View b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;

    public w_2(View b, View c, View d, View e, View f, View g, int kind) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    /** The root view. */
    public View g() {
        return b;
    }

    @Override
    public View getRoot() {
        return b;
    }
}
