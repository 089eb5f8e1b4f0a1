/*
 * Adapts two kinds of input, ByteBuffer and ParcelFileDescriptor, to one shared q_2 decoder. a
 * wraps the input in an androidx.appcompat.app.c_2 built from the decoder's d and c fields, then
 * passes the size, the options and q_2.k on to decoder.a. b screens inputs before a runs. Buffers
 * always pass, while descriptors are refused for large files on some manufacturers and under
 * Robolectric.
 */
package app.glide.decoder;

import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.nio.ByteBuffer;

import q2.h0_2;

public final class ParcelOrBufferDecoder implements o2.o_2 {
    // 0 decodes ByteBuffers, anything else ParcelFileDescriptors
    public final int variant;
    public final q_2 decoder;

    public ParcelOrBufferDecoder(q_2 decoder, int i) {
        this.variant = i;
        this.decoder = decoder;
    }

    @Override
    public final boolean b(Object o, o2.m_2 options) {
        int i = this.variant;
        q_2 decoder = this.decoder;
        switch (i) {
            case 0:
                ByteBuffer byteBuffer = (ByteBuffer) o;
                // getClass() here only forces a null check on the decoder field, throwing if the
                // field is null.
                decoder.getClass();
                return true;
            default:
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) o;
                String str = Build.MANUFACTURER;
                // Files above 512 MiB are not decoded on HUAWEI and HONOR devices
                if (("HUAWEI".equalsIgnoreCase(str) || "HONOR".equalsIgnoreCase(str)) && parcelFileDescriptor.getStatSize() > 536870912L) {
                    return false;
                }
                decoder.getClass();
                // A Robolectric build fingerprint makes every descriptor fail this check.
                return !"robolectric".equals(Build.FINGERPRINT);
        }
    }

    @Override
    public final h0_2 a(Object o, int width, int height, o2.m_2 options) throws IOException {
        int i = this.variant;
        q_2 decoder = this.decoder;
        switch (i) {
            case 0:
                ByteBuffer byteBuffer = (ByteBuffer) o;
                // The buffer form passes two extra ints, 10 and 0, to c_2; the descriptor form
                // below uses the three-argument constructor.
                return decoder.a(new androidx.appcompat.app.c_2(byteBuffer, decoder.d, decoder.c, 10, 0), width, height, options, q_2.k);
            default:
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) o;
                return decoder.a(new androidx.appcompat.app.c_2(parcelFileDescriptor, decoder.d, decoder.c), width, height, options, q_2.k);
        }
    }
}
