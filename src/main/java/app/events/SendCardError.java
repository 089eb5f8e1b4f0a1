/*
 * A stateless singleton toolbar event; equality checks only the type, so any SendCardError equals
 * INSTANCE, and the hash is a fixed constant.
 */
package app.events;

public final class SendCardError extends ToolbarEvent {
    public static final SendCardError INSTANCE;

    static {
        SendCardError sendCardError = new SendCardError();
        INSTANCE = sendCardError;
    }

    @Override
    public boolean equals(Object that) {
        return this == that || that instanceof SendCardError;
    }

    @Override
    public int hashCode() {
        return 1893106511;
    }

    @Override
    public String toString() {
        return "SendCardError";
    }
}
