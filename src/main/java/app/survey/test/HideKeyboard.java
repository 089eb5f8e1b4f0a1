/*
 * Singleton TestConfig event, sent after an open answer is graded; any two instances are equal and
 * share one fixed hash.
 */
package app.survey.test;

public final class HideKeyboard extends TestConfig {
    public static final HideKeyboard INSTANCE = new HideKeyboard();

    public boolean equals(Object other) {
        return this == other ||
                (other instanceof HideKeyboard);
    }

    public int hashCode() {
        return 275915397;
    }

    public String toString() {
        return "HideKeyboard";
    }

}
