package androidx.appcompat.widget;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/** One-text-view binding shared by several layouts (view_label, list headers); the root is the text view. */
public final class c1_2 implements ViewBinding {
    public final AppCompatTextView a;
    public final int kind;

    public c1_2(AppCompatTextView root, int kind) {
        this.a = root;
        this.kind = kind;
    }

    public final AppCompatTextView c() {
        return a;
    }

    @Override
    public View getRoot() {
        return a;
    }
}
