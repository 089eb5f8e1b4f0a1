package androidx.appcompat.widget;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/** Binding of a root and five child views shared by several layouts (item_paywall_offer: badge, name, old price, price, radio button). */
public final class w_2 implements ViewBinding {
    public final View b, c, d, e, f, g;
    public final int kind;

    public w_2(View root, View c, View d, View e, View f, View g, int kind) {
        this.b = root;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.kind = kind;
    }

    public final View getRadioButton() {
        return g;
    }

    @Override
    public View getRoot() {
        return b;
    }
}
