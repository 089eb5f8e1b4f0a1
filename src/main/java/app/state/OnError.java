/*
 * An event carrying an error message resource id. Two instances are equal when their ids match.
 */
package app.state;

public final class OnError extends DemoFormSink {
    public final int errorResId;

    public OnError(int errorResId) {
        this.errorResId = errorResId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnError)) {
            return false;
        }
        OnError onError = (OnError) obj;
        if (this.errorResId != onError.errorResId) {
            return false;
        }
        return true;
    }

    /**
     * Returning the id itself keeps hashCode consistent with equals, which compares only that id.
     */
    public final int hashCode() {
        return this.errorResId;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("OnError(errorResId=");
        // Completes the text begun by the builder with the id and a closing parenthesis.
        return android.support.v4.media.session.d_2.l(builder, this.errorResId, ")");
    }

}
