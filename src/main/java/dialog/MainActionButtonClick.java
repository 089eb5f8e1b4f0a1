package dialog;

/**
 * Stateless event. All instances compare equal and share one constant hashCode, as equals
 * requires.
 */
public final class MainActionButtonClick extends ActionEvent {

    public static final MainActionButtonClick INSTANCE = new MainActionButtonClick();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MainActionButtonClick)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 819867541;
    }

    @Override
    public String toString() {
        return "MainActionButtonClick";
    }
}
