package views;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * One binding class for several small layouts with three views each; kind tells which one it holds.
 * first, second and third are the views in the order the callers pass them, also kept under the
 * names those callers read:
 * <ul>
 *   <li>17 dialog_bottom_add_photo: cancelBottomDialog, makePhoto, pickFromGallery;</li>
 *   <li>18 dialog_cards_amount_picker: 20, 40 and 60 cards;</li>
 *   <li>19 dialog_cards_mode_picker: learning, mix and repetition;</li>
 *   <li>20 item_additional_test_mode and 21 item_list_subject: the card, image, title;</li>
 *   <li>23 item_show_less: accented text, image, subject name.</li>
 * </ul>
 * Names that do not belong to the kind are null.
 */
public final class CourseCardBinding implements ViewBinding {
  public final int kind;

  public final View root;

  public final View first;

  public final View second;

  public final View third;

  public final View cancelBottomDialog;

  public final View makePhoto;

  public final View pickFromGallery;

  public final View image;

  public final View title;

  public CourseCardBinding(View root, View first, View second, View third, int kind) {
    this.kind = kind;
    this.root = root;
    this.first = first;
    this.second = second;
    this.third = third;
    this.cancelBottomDialog = kind == 17 ? first : null;
    this.makePhoto = kind == 17 ? second : null;
    this.pickFromGallery = kind == 17 ? third : null;
    this.image = kind == 20 || kind == 21 || kind == 23 ? second : null;
    this.title = kind == 20 || kind == 21 || kind == 23 ? third : null;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
