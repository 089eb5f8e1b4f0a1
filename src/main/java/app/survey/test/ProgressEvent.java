/*
 * Singleton TestConfig event with no state; any two instances are equal, share one fixed hash and
 * print as "Progress".
 */
package app.survey.test;

public final class ProgressEvent extends TestConfig {
    public static final ProgressEvent INSTANCE = new ProgressEvent();

    public boolean equals(Object other) {
        return this == other ||
                (other instanceof ProgressEvent);
    }

    public int hashCode() {
        return 362712937;
    }

    public String toString() {
        return "Progress";
    }

}
