/*
 * Wraps the audio player layout so callers get its root LinearLayout and four child views as
 * typed, final fields instead of repeated lookups. Both inflate overloads end in bind, which
 * resolves each view in a fixed order and either builds the binding or throws. The constructor can
 * also be called directly with views already in hand, and a binding keeps the views it was given
 * for its whole life.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.mivodex.R;

/**
 * View binding of layout_audio_player, the player of a listening task included in item_test.
 */
public final class LayoutAudioPlayerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  private final LinearLayout rootView;

  public final AppCompatTextView audioDescription;

  public final AppCompatSeekBar audioProgress;

  public final AppCompatTextView audioTitle;

  public final AppCompatImageView playPauseButton;

  public LayoutAudioPlayerBinding(LinearLayout rootView, AppCompatTextView audioDescription,
      AppCompatSeekBar audioProgress, AppCompatTextView audioTitle,
      AppCompatImageView playPauseButton) {
    this.rootView = rootView;
    this.audioDescription = audioDescription;
    this.audioProgress = audioProgress;
    this.audioTitle = audioTitle;
    this.playPauseButton = playPauseButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutAudioPlayerBinding inflate(LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  public static LayoutAudioPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself; with true,
    // LayoutInflater would return the parent and bind would search the wrong tree. A given parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.layout_audio_player, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view the code relies on; the first one missing is named in the exception. */
  public static LayoutAudioPlayerBinding bind(View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it holding the id that failed. For
    // example, if audio_title is absent, the two earlier lookups succeed and the throw below names
    // audio_title.
    missingId: {
      id = R.id.audio_description;
      AppCompatTextView audioDescription = ViewBindings.findChildViewById(rootView, id);
      if (audioDescription == null) {
        break missingId;
      }

      id = R.id.audio_progress;
      AppCompatSeekBar audioProgress = ViewBindings.findChildViewById(rootView, id);
      if (audioProgress == null) {
        break missingId;
      }

      id = R.id.audio_title;
      AppCompatTextView audioTitle = ViewBindings.findChildViewById(rootView, id);
      if (audioTitle == null) {
        break missingId;
      }

      id = R.id.play_pause_button;
      AppCompatImageView playPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }
      // The cast requires the inflated root to be a LinearLayout; any other root fails here with
      // ClassCastException rather than the missing-view message.
      return new LayoutAudioPlayerBinding((LinearLayout) rootView, audioDescription, audioProgress,
          audioTitle, playPauseButton);
    }
    String missing = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
