package androidx.appcompat.widget;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of several layouts of a root and five views, kept in the order the callers pass them:
 * b is the root, c to g the views, a the kind (4 item_course_lesson: deactivate overlay,
 * description, further icon, title, try-demo label; 5 the paywall offer; 7 the special test mode
 * card; 9 the listening player).
 */
public final class w_2 implements ViewBinding {
    public final int a;
    public final View b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;

    public w_2(View root, View c, View d, View e, View f, View g, int kind) {
        this.a = kind;
        this.b = root;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    @Override
    public View getRoot() {
        return b;
    }
}
