/*
 * Abstract ShareFeature subtype declaring no members of its own.
 */
package app.sharing;

public abstract class SharePhotoFeature extends ShareFeature {
    public SharePhotoFeature() {
    }
}
