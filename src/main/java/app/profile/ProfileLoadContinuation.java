/*
 * Continuation that re-enters EditProfileViewModel.saveProfile when resumed. It stores the
 * delivered result and keeps a state word for the re-entered method.
 */
package app.profile;

import app.coroutines.Continuation;

import app.coroutines.impl.ContinuationImpl;

public final class ProfileLoadContinuation extends ContinuationImpl {
        public Object result;
        public int state;
        public EditProfileViewModel profile;

		public final EditProfileViewModel viewModel;

        public ProfileLoadContinuation(EditProfileViewModel viewModel, Continuation continuation) {
            super(continuation);
			this.viewModel = viewModel;
		}

        @Override
        public final Object invokeSuspend(Object result) {
            this.result = result;
            // Sets the sign bit of state and leaves the lower bits unchanged, then re-enters the
            // method with this same object.
            this.state |= Integer.MIN_VALUE;
            return EditProfileViewModel.saveProfile(viewModel, null, this);
        }
    }
