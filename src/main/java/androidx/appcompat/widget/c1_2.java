package androidx.appcompat.widget;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of a layout that is one text view (item_lesson_activities_header kind 1, the label of
 * LabelView kind 2); a and c() are that view, b the kind.
 */
public final class c1_2 implements ViewBinding {
    public final AppCompatTextView a;
    public final int b;

    public c1_2(AppCompatTextView root, int kind) {
        this.a = root;
        this.b = kind;
    }

    public AppCompatTextView c() {
        return a;
    }

    @Override
    public View getRoot() {
        return a;
    }
}
