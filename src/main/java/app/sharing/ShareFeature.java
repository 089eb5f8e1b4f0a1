package app.sharing;

/** Common parent of the Share*Feature classes. */
public abstract class ShareFeature {
    public ShareFeature() {
    }
}
