/*
 * Binds an inflated fragment_teacher_details tree whose root is a ScrollView. bind checks sixteen
 * child ids in alphabetical order and stops at the first missing one; when all are found, it casts
 * the root and passes it with twelve of the views to the constructor. The inflate overloads
 * inflate the layout and forward the root to bind, and a binding stays tied to the tree it was
 * made from.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.mivodex.R;

/**
 * View binding of fragment_teacher_details: photo, bio, social links and video of a teacher.
 */
public final class TeachersDetailsBinding implements ViewBinding {
  /**
   * ScrollView because bind casts the root to it; another root type makes bind throw
   * ClassCastException after all lookups pass.
   */
  private final ScrollView rootView;

  public final View bottomOverscroll;

  public final AppCompatTextView teacherDetailsText;

  public final AppCompatImageView teacherImage;

  public final AppCompatTextView teacherName;

  public final AppCompatTextView teacherOccupation;

  public final View teacherSocialsBg;

  public final AppCompatImageView teacherSocialsInsta;

  public final AppCompatImageView teacherSocialsTg;

  public final AppCompatImageView teacherSocialsTiktok;

  public final AppCompatTextView teacherSocialsTitle;

  public final AppCompatImageView teacherSocialsYoutube;

  public final AppCompatImageView teacherVideoPreview;

  /**
   * Assigns the views as passed with no checks; bind is what ensures they are non-null.
   */
  public TeachersDetailsBinding(ScrollView rootView, View bottomOverscroll,
      AppCompatTextView teacherDetailsText, AppCompatImageView teacherImage,
      AppCompatTextView teacherName, AppCompatTextView teacherOccupation, View teacherSocialsBg,
      AppCompatImageView teacherSocialsInsta, AppCompatImageView teacherSocialsTg,
      AppCompatImageView teacherSocialsTiktok, AppCompatTextView teacherSocialsTitle,
      AppCompatImageView teacherSocialsYoutube, AppCompatImageView teacherVideoPreview) {
    this.rootView = rootView;
    this.bottomOverscroll = bottomOverscroll;
    this.teacherDetailsText = teacherDetailsText;
    this.teacherImage = teacherImage;
    this.teacherName = teacherName;
    this.teacherOccupation = teacherOccupation;
    this.teacherSocialsBg = teacherSocialsBg;
    this.teacherSocialsInsta = teacherSocialsInsta;
    this.teacherSocialsTg = teacherSocialsTg;
    this.teacherSocialsTiktok = teacherSocialsTiktok;
    this.teacherSocialsTitle = teacherSocialsTitle;
    this.teacherSocialsYoutube = teacherSocialsYoutube;
    this.teacherVideoPreview = teacherVideoPreview;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static TeachersDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TeachersDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so bind receives the layout's own root rather than the parent; a
    // given parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_teacher_details, parent, false);
    // Attaches explicitly when asked; a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view the code relies on; the first one missing is named in the exception. */
  public static TeachersDetailsBinding bind(View rootView) {
    // Set before each lookup so that, after a break, it names the view whose lookup returned null.
    int id;
    // Each failed lookup breaks out of this block; the return at its end is reached only when all
    // sixteen views exist.
    missingId: {
      id = R.id.bottom_overscroll;
      View bottomOverscroll = ViewBindings.findChildViewById(rootView, id);
      if (bottomOverscroll == null) {
        break missingId;
      }

      id = R.id.teacher_details_text;
      AppCompatTextView teacherDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (teacherDetailsText == null) {
        break missingId;
      }

      // teacher_details_title, teacher_socials_barrier, teacher_video_icon and teacher_video_title
      // are required too, though no field keeps them; dropping any of them from the layout makes
      // bind throw.
      id = R.id.teacher_details_title;
      AppCompatTextView teacherDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (teacherDetailsTitle == null) {
        break missingId;
      }

      id = R.id.teacher_image;
      AppCompatImageView teacherImage = ViewBindings.findChildViewById(rootView, id);
      if (teacherImage == null) {
        break missingId;
      }

      id = R.id.teacher_name;
      AppCompatTextView teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.teacher_occupation;
      AppCompatTextView teacherOccupation = ViewBindings.findChildViewById(rootView, id);
      if (teacherOccupation == null) {
        break missingId;
      }

      id = R.id.teacher_socials_barrier;
      // Barrier is a ConstraintLayout helper; the assignment casts to it, so any other class under
      // this id throws ClassCastException instead of the missing-view error.
      Barrier teacherSocialsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (teacherSocialsBarrier == null) {
        break missingId;
      }

      id = R.id.teacher_socials_bg;
      View teacherSocialsBg = ViewBindings.findChildViewById(rootView, id);
      if (teacherSocialsBg == null) {
        break missingId;
      }

      id = R.id.teacher_socials_insta;
      AppCompatImageView teacherSocialsInsta = ViewBindings.findChildViewById(rootView, id);
      if (teacherSocialsInsta == null) {
        break missingId;
      }

      id = R.id.teacher_socials_tg;
      AppCompatImageView teacherSocialsTg = ViewBindings.findChildViewById(rootView, id);
      if (teacherSocialsTg == null) {
        break missingId;
      }

      id = R.id.teacher_socials_tiktok;
      AppCompatImageView teacherSocialsTiktok = ViewBindings.findChildViewById(rootView, id);
      if (teacherSocialsTiktok == null) {
        break missingId;
      }

      id = R.id.teacher_socials_title;
      AppCompatTextView teacherSocialsTitle = ViewBindings.findChildViewById(rootView, id);
      if (teacherSocialsTitle == null) {
        break missingId;
      }

      id = R.id.teacher_socials_youtube;
      AppCompatImageView teacherSocialsYoutube = ViewBindings.findChildViewById(rootView, id);
      if (teacherSocialsYoutube == null) {
        break missingId;
      }

      id = R.id.teacher_video_icon;
      AppCompatImageView teacherVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (teacherVideoIcon == null) {
        break missingId;
      }

      id = R.id.teacher_video_preview;
      AppCompatImageView teacherVideoPreview = ViewBindings.findChildViewById(rootView, id);
      if (teacherVideoPreview == null) {
        break missingId;
      }

      id = R.id.teacher_video_title;
      AppCompatTextView teacherVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (teacherVideoTitle == null) {
        break missingId;
      }
      // The ScrollView cast on the root runs only here, after every lookup, so a wrong root type
      // surfaces as ClassCastException rather than as a missing view.
      return new TeachersDetailsBinding((ScrollView) rootView, bottomOverscroll, teacherDetailsText,
          teacherImage, teacherName, teacherOccupation, teacherSocialsBg, teacherSocialsInsta,
          teacherSocialsTg, teacherSocialsTiktok, teacherSocialsTitle, teacherSocialsYoutube,
          teacherVideoPreview);
    }
    // Example: if the layout lacks teacher_socials_tg, the first nine lookups pass, id remains
    // R.id.teacher_socials_tg, and the message is the fixed prefix followed by that id's full
    // resource name.
    String missing = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
