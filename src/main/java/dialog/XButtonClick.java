package dialog;

/**
 * Stateless event. Instances are interchangeable, and the constant hashCode matches equals.
 */
public final class XButtonClick extends ActionEvent {

    public static final XButtonClick INSTANCE = new XButtonClick();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof XButtonClick)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 655008560;
    }

    @Override
    public String toString() {
        return "XButtonClick";
    }
}
