package app.ui.cards;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of a card with an image and a title (20 item_additional_test_mode, 21 item_list_subject,
 * 23 item_show_less); first is the card itself or, for show-less, its accented text.
 */
public final class CourseCardBinding implements ViewBinding {
    public final View root;
    public final View first;
    public final View image;
    public final View title;

    public CourseCardBinding(View root, View first, View image, View title, int kind) {
        this.root = root;
        this.first = first;
        this.image = image;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
