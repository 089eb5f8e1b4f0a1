package androidx.appcompat.widget;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** Binding of a layout whose only view is its text root (1 item_lesson_activities_header, 2 view_label). */
public final class c1_2 implements ViewBinding {
    public final AppCompatTextView a;

    public c1_2(AppCompatTextView a, int kind) {
        this.a = a;
    }

    /** The root text view. */
    public AppCompatTextView c() {
        return a;
    }

    @Override
    public View getRoot() {
        return a;
    }
}
