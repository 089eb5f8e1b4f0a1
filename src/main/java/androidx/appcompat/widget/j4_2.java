package androidx.appcompat.widget;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding of card layouts of a root and six views: b is the root, c to h the views in the order
 * the callers pass them, a the kind (6 item_courses_owned: container, name, subject, teacher image,
 * teacher info, teacher name; 8 item_main_test_mode: new label, card, description, disabled mark,
 * image, title). Kind 7, item_lesson_activity_type, has its own constructor.
 */
public final class j4_2 implements ViewBinding {
    public final int kind;
    public final View b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;
    public final View h;

    public j4_2(View root, View c, View d, View e, View f, View g, View h, int kind) {
        this.kind = kind;
        this.b = root;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    /** item_lesson_activity_type: d description, e icon, f title, g video preview, c content background. */
    public j4_2(View root, View description, View icon, View title, View contentBg, View preview, View card) {
        this(root, contentBg, description, icon, title, preview, card, 7);
    }

    public MaterialCardView a() {
        return (MaterialCardView) b;
    }

    @Override
    public View getRoot() {
        return b;
    }
}
