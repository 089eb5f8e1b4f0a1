package app.profile;

/** Events of the edit-profile screen: ProfileNoChange (saved, back to the profile) and ProfileValidationFailed. */
public abstract class ProfileUpdateListener {
}
