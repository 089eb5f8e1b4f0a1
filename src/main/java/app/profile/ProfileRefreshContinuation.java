/*
 * Continuation that resumes by calling EditProfileViewModel.fetchUser with itself, after storing
 * the result it was given.
 */
package app.profile;

import app.coroutines.Continuation;

import app.coroutines.impl.ContinuationImpl;

public final class ProfileRefreshContinuation extends ContinuationImpl {
        public Object result;
        public int state;
        public EditProfileViewModel profile;

		public final EditProfileViewModel viewModel;

        public ProfileRefreshContinuation(EditProfileViewModel viewModel, Continuation continuation) {
            super(continuation);
			this.viewModel = viewModel;
		}

        @Override
        public final Object invokeSuspend(Object result) {
            this.result = result;
            // Sets the sign bit of state and leaves the lower bits as they were, then re-enters
            // fetchUser with this continuation.
            this.state |= Integer.MIN_VALUE;
            return viewModel.fetchUser(this);
        }
    }
