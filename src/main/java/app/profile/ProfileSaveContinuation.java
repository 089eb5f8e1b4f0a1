/*
 * Continuation that resumes the avatar save by calling EditProfileViewModel.saveAvatar with itself
 * and a null second argument. It also holds a SharedPrefs and a view model reference alongside the
 * result.
 */
package app.profile;

import ua.com.mivodex.repository.prefs.SharedPrefs;

import app.coroutines.Continuation;

import app.coroutines.impl.ContinuationImpl;

public final class ProfileSaveContinuation extends ContinuationImpl {
        public Object result;
        public int state;
        public SharedPrefs prefs;
        public EditProfileViewModel profile;

		public final EditProfileViewModel viewModel;

        public ProfileSaveContinuation(EditProfileViewModel viewModel, Continuation continuation) {
            super(continuation);
			this.viewModel = viewModel;
		}

        @Override
        public final Object invokeSuspend(Object result) {
            this.result = result;
            // Sets the sign bit of state while keeping its lower bits, so saveAvatar receives the
            // marked state when it is re-entered with this object.
            this.state |= Integer.MIN_VALUE;
            return EditProfileViewModel.saveAvatar(viewModel, null, this);
        }
    }
