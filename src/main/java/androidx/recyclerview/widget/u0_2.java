package androidx.recyclerview.widget;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/** Binding of fragment_subject_list: the scroll root and its subject grid a. */
public final class u0_2 implements ViewBinding {
    public final NestedScrollView root;
    public final RecyclerView a;

    public u0_2(NestedScrollView root, RecyclerView a) {
        this.root = root;
        this.a = a;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
