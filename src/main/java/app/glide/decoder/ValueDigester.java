/*
 * Feeds a key's bytes and then a number into a MessageDigest, writing the number through one
 * ByteBuffer that is reused. The buffer holds 4 bytes for Integer values and 8 for Long values.
 * The buffer is locked while it is rewound, filled and read, so calls on one instance do not mix
 * their bytes.
 */
package app.glide.decoder;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

import o2.k_2;

public final class ValueDigester implements k_2 {
    // 1 digests Integer values, anything else Long values
    public final int variant;
    public final ByteBuffer buffer;

    public ValueDigester(int i) {
        this.variant = i;
        if (i != 1) {
            this.buffer = ByteBuffer.allocate(8);
        } else {
            this.buffer = ByteBuffer.allocate(4);
        }
    }

    private void updateWithInteger(byte[] bytes, Object value, MessageDigest messageDigest) {
        Integer number = (Integer) value;
        if (number != null) {
            messageDigest.update(bytes);
            // A null Integer adds nothing to the digest, not even the key bytes.
            synchronized (this.buffer) {
                ((Buffer) this.buffer).position(0);
                messageDigest.update(this.buffer.putInt(number.intValue()).array());
            }
        }
    }

    @Override
    public final void a(byte[] bytes, Object value, MessageDigest messageDigest) {
        int i = this.variant;
        ByteBuffer byteBuffer = this.buffer;
        switch (i) {
            case 0:
                // Unlike the Integer path, a null Long is not skipped; unboxing it throws
                // NullPointerException.
                Long l = (Long) value;
                messageDigest.update(bytes);
                synchronized (byteBuffer) {
                    ((Buffer) byteBuffer).position(0);
                    messageDigest.update(byteBuffer.putLong(l.longValue()).array());
                }
                return;
            default:
                updateWithInteger(bytes, value, messageDigest);
                return;
        }
    }
}
