/*
 * ProfileUpdateListener result that reports which single validation rule the profile edit broke.
 */
package app.profile;

public final class ProfileValidationFailed extends ProfileUpdateListener {
        public final ProfileValidationError error;

        public ProfileValidationFailed(ProfileValidationError error) {
            this.error = error;
        }
    }
