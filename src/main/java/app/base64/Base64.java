package app.base64;

import app.data.ByteSequence;

/**
 * Holds the standard Base64 alphabet: index i is the byte for six-bit value i, so 0 is 'A' and 63
 * is '/'.
 */
public abstract class Base64 {
    public static final byte[] standardAlphabet;

    static {
        // Touching INSTANCE makes sure EncodingDefaults is initialized first.
        EncodingDefaults defaults = EncodingDefaults.INSTANCE;
        standardAlphabet = ByteSequence.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
        // URL-safe alphabet; the result is not kept.
        ByteSequence.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
