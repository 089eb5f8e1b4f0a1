package androidx.appcompat.widget;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * One binding class for several card and row layouts; its views sit in slots b to h. The
 * eight-argument form takes them in slot order with the layout's kind last (6 item_courses_owned,
 * 8 item_main_test_mode, 5 item_check_box_answer); the seven-argument form is
 * item_lesson_activity_type.
 */
public final class j4_2 implements ViewBinding {
    public final View b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;
    public final View h;

    public j4_2(View b, View c, View d, View e, View f, View g, View h, int kind) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    /** item_lesson_activity_type: card, description, icon, title, content background, video preview, card. */
    public j4_2(View card, View description, View icon, View title, View contentBg, View videoPreview, View sameCard) {
        this.b = card;
        this.c = sameCard;
        this.d = description;
        this.e = icon;
        this.f = title;
        this.g = videoPreview;
        this.h = contentBg;
    }

    /** The root of the card layouts. */
    public MaterialCardView a() {
        return (MaterialCardView) b;
    }

    @Override
    public View getRoot() {
        return b;
    }
}
