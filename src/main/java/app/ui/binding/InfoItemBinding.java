/*
 * Holds the action, subtitle, icon and title views of an item with a LinearLayout root.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

public final class InfoItemBinding {
  public final AppCompatTextView actionText;

  public final AppCompatTextView subtitleText;

  public final ImageView iconImage;

  public final AppCompatTextView titleText;

  /**
   * The four child views are stored unchanged, with no null checks, in the same order as the
   * parameters.
   */
  public InfoItemBinding(LinearLayout rootView, AppCompatTextView actionText,
      AppCompatTextView subtitleText, ImageView iconImage,
      AppCompatTextView titleText) {
    this.actionText = actionText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }
}
