/*
 * Handles profile-screen clicks by index. Action 0 asks the view model to confirm the pending
 * edits, and every other action opens the photo picker dialog. The dialog's pick result is routed
 * back to the fragment through a CallbackAdapter.
 */
package app.profile;

import android.view.View;

import dialog.AddPhotoDialog;

import app.datastore.CallbackAdapter;

import app.util.Checks;


import ua.com.mivodex.ui.screens.settings.profile.SettingsProfileFragment;

public final class ProfilePhotoClickListener implements View.OnClickListener {
		public final int action;
		public final SettingsProfileFragment fragment;

        public ProfilePhotoClickListener(SettingsProfileFragment fragment, int action) {
			this.action = action;
			this.fragment = fragment;
		}

        @Override
        public final void onClick(View view) {
		    int action = this.action;
            SettingsProfileFragment fragment = this.fragment;
		    // Actions 1 and above behave the same way, so any index other than 0 opens the picker.
		    switch (action) {
                case 0: {
                        int defaultValue = SettingsProfileFragment.DEFAULT_VALUE;

                        Checks.checkParameterNotNull(fragment, "this$0");
                        EditProfileViewModel viewModel = fragment.getViewModel();
                        viewModel.confirmChanges();
                    }
                    break;
                case 1: {
                        int defaultValue = SettingsProfileFragment.DEFAULT_VALUE;

                        Checks.checkParameterNotNull(fragment, "this$0");
                        AddPhotoDialog photoDialog = new AddPhotoDialog();
                        // The adapter wraps the fragment, so a chosen photo is delivered back to
                        // it.
                        photoDialog.onPick = new CallbackAdapter(fragment, 12);
                        // The child fragment manager ties the dialog to this fragment's lifecycle.
                        // The tag lets the dialog be found again as "AddPhotoBottomDialog".
                        photoDialog.show(fragment.getChildFragmentManager(), "AddPhotoBottomDialog");
                    }
                    break;
                default: {
                        int defaultValue = SettingsProfileFragment.DEFAULT_VALUE;

                        Checks.checkParameterNotNull(fragment, "this$0");
                        AddPhotoDialog photoDialog = new AddPhotoDialog();
                        photoDialog.onPick = new CallbackAdapter(fragment, 12);
                        photoDialog.show(fragment.getChildFragmentManager(), "AddPhotoBottomDialog");
                    }
                }
		}
    }
