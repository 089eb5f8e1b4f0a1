package viewsupport;

/** What a CustomZoomImageView touch is doing: nothing, panning or pinching. */
public enum ScaleMode {
    NORMAL,
    DRAG,
    ZOOM
}
