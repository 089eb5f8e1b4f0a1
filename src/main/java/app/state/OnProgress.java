/*
 * A stateless progress event with one shared INSTANCE. Every OnProgress equals every other, so a
 * fixed constant hash keeps hashCode consistent with equals.
 */
package app.state;

public final class OnProgress extends DemoFormSink {

    public final static OnProgress INSTANCE = new OnProgress();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnProgress)) {
            return false;
        }
        OnProgress onProgress = (OnProgress) obj;
        return true;
    }

    public final int hashCode() {
        return -1047099712;
    }

    public final String toString() {
        return "OnProgress";
    }

}
