/*
 * Abstract ShareFeature subtype declaring no members of its own.
 */
package app.sharing;

public abstract class ShareLinkFeature extends ShareFeature {
    public ShareLinkFeature() {
    }
}
