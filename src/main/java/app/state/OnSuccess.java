/*
 * A stateless success event exposed as the single INSTANCE. Any two OnSuccess objects are equal,
 * and hashCode returns one fixed constant to match.
 */
package app.state;

public final class OnSuccess extends DemoFormSink {

    public final static OnSuccess INSTANCE = new OnSuccess();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnSuccess)) {
            return false;
        }
        OnSuccess onSuccess = (OnSuccess) obj;
        return true;
    }

    public final int hashCode() {
        return -760275696;
    }

    public final String toString() {
        return "OnSuccess";
    }

}
