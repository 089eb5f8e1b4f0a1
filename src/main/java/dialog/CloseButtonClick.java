package dialog;

/**
 * Stateless event. Any two instances are equal, and the constant hashCode keeps that consistent.
 */
public final class CloseButtonClick extends ActionEvent {

    public static final CloseButtonClick INSTANCE = new CloseButtonClick();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CloseButtonClick)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1918214992;
    }

    @Override
    public String toString() {
        return "CloseButtonClick";
    }
}
