/*
 * Two media kinds a share can carry: photo or video.
 */
package app.sharing;

public enum ShareMediaType {
    PHOTO,
    VIDEO;

    private ShareMediaType() {
    }
}
