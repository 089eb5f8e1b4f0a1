/*
 * A stateless Call singleton, and the start value of ModeSelectionViewModel.progress. Every
 * instance equals INSTANCE and gives one fixed hash code.
 */
package app.survey.state;

public final class ProgressInitial extends Call {

    public static final ProgressInitial INSTANCE = new ProgressInitial();

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ProgressInitial);
    }

    public final int hashCode() {
        return 299137642;
    }

    public final String toString() {
        return "Progress";
    }
}
