/*
 * Keeps the profile edit request in step with four text fields. On every keystroke it clears the
 * error shown under the edited field and hands the trimmed text to the fragment's view model. The
 * field index picks both the input layout and the argument slot, and the other three slots are
 * passed as null.
 */
package app.profile;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.text.StringsKt;

import ua.com.mivodex.ui.screens.settings.profile.SettingsProfileFragment;

import bindings.SettingsProfileBinding;

/**
 * One instance is attached per field: field 0 is name, 1 is nickname, 2 is email, and any other
 * value is treated as bio.
 */
public final class ProfileFieldTextWatcher implements TextWatcher {
		public final int field;
		public final SettingsProfileBinding binding;
		public final SettingsProfileFragment fragment;

        public ProfileFieldTextWatcher(SettingsProfileBinding profileBinding, SettingsProfileFragment fragment, int field) {
			this.field = field;
			this.binding = profileBinding;
			this.fragment = fragment;
		}

        /**
         * Empty because TextWatcher requires it; all the work is done in onTextChanged.
         */
        @Override
        public final void afterTextChanged(Editable editable) {
        }

        @Override
        public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
		    int field = this.field;
            SettingsProfileBinding binding = this.binding;
            SettingsProfileFragment fragment = this.fragment;
		    // As the cases show, fillEditRequest takes (email, name, nickname, bio) by position:
		    // name goes in the second slot, nickname in the third, email in the first and bio in
		    // the fourth.
		    switch (field) {
                case 0: {
                        // Clearing the error as soon as the user types hides any earlier
                        // validation message for this field.
                        binding.nameInputLayout.setErrorEnabled(false);
                        int defaultValue = SettingsProfileFragment.DEFAULT_VALUE;
						EditProfileViewModel viewModel = fragment.getViewModel();
						// Leading and trailing whitespace is stripped, so "  Ann " is passed as
						// "Ann". A null sequence passes null through.
						String trimmed = charSequence != null ? StringsKt.trim((CharSequence) charSequence.toString()).toString() : null;

						viewModel.fillEditRequest(null, trimmed, null, null);
                    }
                    break;
                case 1: {
                        binding.nicknameInputLayout.setErrorEnabled(false);
                        int defaultValue = SettingsProfileFragment.DEFAULT_VALUE;
						EditProfileViewModel viewModel = fragment.getViewModel();
						String trimmed = charSequence != null ? StringsKt.trim((CharSequence) charSequence.toString()).toString() : null;

						viewModel.fillEditRequest(null, null, trimmed, null);
                    }
                    break;
                case 2: {
                        binding.emailInputLayout.setErrorEnabled(false);
                        int defaultValue = SettingsProfileFragment.DEFAULT_VALUE;
						EditProfileViewModel viewModel = fragment.getViewModel();
						String trimmed = charSequence != null ? StringsKt.trim((CharSequence) charSequence.toString()).toString() : null;

						viewModel.fillEditRequest(trimmed, null, null, null);
                    }
                    break;
                default: {
                        binding.bioInputLayout.setErrorEnabled(false);
                        int defaultValue = SettingsProfileFragment.DEFAULT_VALUE;
						EditProfileViewModel viewModel = fragment.getViewModel();
						String trimmed = charSequence != null ? StringsKt.trim((CharSequence) charSequence.toString()).toString() : null;

						viewModel.fillEditRequest(null, null, null, trimmed);
                    }
                }
		}
    }
