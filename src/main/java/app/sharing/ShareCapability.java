package app.sharing;

/** Parent of ShareGroupFeature. */
public abstract class ShareCapability {
    public ShareCapability() {
    }
}
