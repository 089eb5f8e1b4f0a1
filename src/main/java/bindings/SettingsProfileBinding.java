/*
 * Holds the profile editor's views over a ScrollView root: a progress view, a save action, four
 * editable fields with their input layouts, and the profile image with its edit background.
 * inflate hands the created tree to bind, which runs 28 lookups in alphabetical ID order and stops
 * at the first absent view. Only twelve found views are kept; the birthday, location and password
 * groups, every hint, both guidelines and the edit icon are required but unkept. The constructor
 * then repeats five views under a second name each.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ua.com.mivodex.R;

/**
 * View binding of fragment_settings_profile: the profile editor.
 */
public final class SettingsProfileBinding implements ViewBinding {
  private final ScrollView rootView;

  public final FrameLayout progress;

  public final AppCompatTextView saveProfile;

  public final TextInputEditText bioEdit;

  public final TextInputLayout bioTextInput;

  public final TextInputEditText emailEdit;

  public final TextInputLayout emailTextInput;

  /**
   * The name field is an AppCompatEditText, unlike the three TextInputEditText fields, so methods
   * that only TextInputEditText has are not reachable through it.
   */
  public final AppCompatEditText nameEdit;

  public final TextInputLayout nameTextInput;

  public final TextInputEditText nicknameEdit;

  public final TextInputLayout nicknameTextInput;

  public final AppCompatImageView profileImage;

  public final ImageView profileImageEditBackground;

  /** Same view as progress, under the name CallbackAdapter reads. */
  public final FrameLayout progressOverlay;

  /** Same view as bioTextInput, under the name UiStateCollector reads. */
  public final TextInputLayout bioInputLayout;

  /** Same view as emailTextInput, under the name UiStateCollector reads. */
  public final TextInputLayout emailInputLayout;

  /** Same view as nameTextInput, under the name UiStateCollector reads. */
  public final TextInputLayout nameInputLayout;

  /** Same view as nicknameTextInput, under the name UiStateCollector reads. */
  public final TextInputLayout nicknameInputLayout;

  public SettingsProfileBinding(ScrollView rootView, FrameLayout progress,
      AppCompatTextView saveProfile, TextInputEditText bioEdit, TextInputLayout bioTextInput,
      TextInputEditText emailEdit, TextInputLayout emailTextInput, AppCompatEditText nameEdit,
      TextInputLayout nameTextInput, TextInputEditText nicknameEdit,
      TextInputLayout nicknameTextInput, AppCompatImageView profileImage,
      ImageView profileImageEditBackground) {
    this.rootView = rootView;
    this.progress = progress;
    this.saveProfile = saveProfile;
    this.bioEdit = bioEdit;
    this.bioTextInput = bioTextInput;
    this.emailEdit = emailEdit;
    this.emailTextInput = emailTextInput;
    this.nameEdit = nameEdit;
    this.nameTextInput = nameTextInput;
    this.nicknameEdit = nicknameEdit;
    this.nicknameTextInput = nicknameTextInput;
    this.profileImage = profileImage;
    this.profileImageEditBackground = profileImageEditBackground;
    // Aliases take the same arguments as the main fields, so progress and progressOverlay, or
    // bioTextInput and bioInputLayout, are always one object.
    this.progressOverlay = progress;
    this.bioInputLayout = bioTextInput;
    this.emailInputLayout = emailTextInput;
    this.nameInputLayout = nameTextInput;
    this.nicknameInputLayout = nicknameTextInput;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent: the tree stays detached and the root's layout_ attributes produce no layout params.
   */
  public static SettingsProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SettingsProfileBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent contributes layout params only; addView below attaches, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view the code relies on; the first one missing is named in the exception. */
  public static SettingsProfileBinding bind(View rootView) {
    // id is reassigned before each of the 28 lookups and read after the block, so it names
    // whichever lookup broke out. If settings_birthday_hint and settings_email_edit_text are both
    // missing, the birthday hint is tried first and is the one named.
    int id;
    // Breaking out skips the return below, so the error path runs only when some lookup gave null.
    missingId: {
      id = R.id.progress;
      // A root that is not a ViewGroup gives null at this first lookup, so progress is named.
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.save_profile;
      AppCompatTextView saveProfile = ViewBindings.findChildViewById(rootView, id);
      if (saveProfile == null) {
        break missingId;
      }

      id = R.id.settings_bio_edit_text;
      TextInputEditText bioEdit = ViewBindings.findChildViewById(rootView, id);
      if (bioEdit == null) {
        break missingId;
      }

      // This hint, like every later field's hint, is checked but not stored, so a layout that
      // drops any hint can no longer be bound.
      id = R.id.settings_bio_hint;
      AppCompatTextView settingsBioHint = ViewBindings.findChildViewById(rootView, id);
      if (settingsBioHint == null) {
        break missingId;
      }

      id = R.id.settings_bio_text_input;
      TextInputLayout bioTextInput = ViewBindings.findChildViewById(rootView, id);
      if (bioTextInput == null) {
        break missingId;
      }

      // The birthday group, like location and password below, must be present with its hint, edit
      // text and input layout, yet none of its views is kept after the check.
      id = R.id.settings_birthday_edit_text;
      TextInputEditText settingsBirthdayEditText = ViewBindings.findChildViewById(rootView, id);
      if (settingsBirthdayEditText == null) {
        break missingId;
      }

      id = R.id.settings_birthday_hint;
      AppCompatTextView settingsBirthdayHint = ViewBindings.findChildViewById(rootView, id);
      if (settingsBirthdayHint == null) {
        break missingId;
      }

      id = R.id.settings_birthday_text_input;
      TextInputLayout settingsBirthdayTextInput = ViewBindings.findChildViewById(rootView, id);
      if (settingsBirthdayTextInput == null) {
        break missingId;
      }

      // Layout guidelines are required for binding, though nothing here uses them.
      id = R.id.settings_content_end;
      Guideline settingsContentEnd = ViewBindings.findChildViewById(rootView, id);
      if (settingsContentEnd == null) {
        break missingId;
      }

      id = R.id.settings_content_start;
      Guideline settingsContentStart = ViewBindings.findChildViewById(rootView, id);
      if (settingsContentStart == null) {
        break missingId;
      }

      id = R.id.settings_email_edit_text;
      TextInputEditText emailEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.settings_email_hint;
      AppCompatTextView settingsEmailHint = ViewBindings.findChildViewById(rootView, id);
      if (settingsEmailHint == null) {
        break missingId;
      }

      id = R.id.settings_email_text_input;
      TextInputLayout emailTextInput = ViewBindings.findChildViewById(rootView, id);
      if (emailTextInput == null) {
        break missingId;
      }

      id = R.id.settings_location_edit_text;
      TextInputEditText settingsLocationEditText = ViewBindings.findChildViewById(rootView, id);
      if (settingsLocationEditText == null) {
        break missingId;
      }

      id = R.id.settings_location_hint;
      AppCompatTextView settingsLocationHint = ViewBindings.findChildViewById(rootView, id);
      if (settingsLocationHint == null) {
        break missingId;
      }

      id = R.id.settings_location_text_input;
      TextInputLayout settingsLocationTextInput = ViewBindings.findChildViewById(rootView, id);
      if (settingsLocationTextInput == null) {
        break missingId;
      }

      id = R.id.settings_name_edit_text;
      // The cast is to AppCompatEditText, so a TextInputEditText under this ID still passes, as it
      // extends AppCompatEditText.
      AppCompatEditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.settings_name_hint;
      AppCompatTextView settingsNameHint = ViewBindings.findChildViewById(rootView, id);
      if (settingsNameHint == null) {
        break missingId;
      }

      id = R.id.settings_name_text_input;
      TextInputLayout nameTextInput = ViewBindings.findChildViewById(rootView, id);
      if (nameTextInput == null) {
        break missingId;
      }

      id = R.id.settings_nickname_edit_text;
      TextInputEditText nicknameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nicknameEdit == null) {
        break missingId;
      }

      id = R.id.settings_nickname_hint;
      AppCompatTextView settingsNicknameHint = ViewBindings.findChildViewById(rootView, id);
      if (settingsNicknameHint == null) {
        break missingId;
      }

      id = R.id.settings_nickname_text_input;
      TextInputLayout nicknameTextInput = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTextInput == null) {
        break missingId;
      }

      id = R.id.settings_password_edit_text;
      TextInputEditText settingsPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (settingsPasswordEditText == null) {
        break missingId;
      }

      id = R.id.settings_password_hint;
      AppCompatTextView settingsPasswordHint = ViewBindings.findChildViewById(rootView, id);
      if (settingsPasswordHint == null) {
        break missingId;
      }

      id = R.id.settings_password_text_input;
      TextInputLayout settingsPasswordTextInput = ViewBindings.findChildViewById(rootView, id);
      if (settingsPasswordTextInput == null) {
        break missingId;
      }

      id = R.id.settings_profile_image;
      // Each typed assignment casts, so a view of an unexpected class under a present ID throws
      // ClassCastException rather than the missing-view exception.
      AppCompatImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.settings_profile_image_edit_background;
      ImageView profileImageEditBackground = ViewBindings.findChildViewById(rootView, id);
      if (profileImageEditBackground == null) {
        break missingId;
      }

      // The edit icon is required, but only the background behind it is kept.
      id = R.id.settings_profile_image_edit_icon;
      ImageView settingsProfileImageEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsProfileImageEditIcon == null) {
        break missingId;
      }
      // Reached only when all 28 lookups succeeded; the root must be a ScrollView or this cast
      // throws.
      return new SettingsProfileBinding((ScrollView) rootView, progress, saveProfile, bioEdit,
          bioTextInput, emailEdit, emailTextInput, nameEdit, nameTextInput, nicknameEdit,
          nicknameTextInput, profileImage, profileImageEditBackground);
    }
    // getResourceName gives the package:type/entry form of the ID that failed, which becomes the
    // message.
    String missing = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
