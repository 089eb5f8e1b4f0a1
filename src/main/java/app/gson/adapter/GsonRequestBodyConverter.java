/*
 * Turns an object into a JSON request body through a Gson type adapter, writing UTF-8 text into an
 * okio buffer and tagging the result with the application/json media type.
 */
package app.gson.adapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.ByteString;

import retrofit2.Converter;

public final class GsonRequestBodyConverter implements Converter {
    /**
     * Both constants are built once in the static block and shared by every conversion.
     */
    public static final Charset UTF_8;
    public static final MediaType MEDIA_TYPE;

    static {
        MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
        UTF_8 = Charset.forName("UTF-8");
    }

    public final Gson gson;
    public final TypeAdapter adapter;

    public GsonRequestBodyConverter(Gson gson, TypeAdapter adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    // Serializes the value as JSON into an in-memory buffer and wraps it as a request body.
    @Override
    public final Object convert(Object obj) throws IOException {
        Buffer buffer = new Buffer();
        Gson gson = this.gson;
        // UTF-8 here matches the charset declared in MEDIA_TYPE, so the encoded bytes agree with
        // the content type header.
        OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        this.adapter.write(jsonWriter, obj);
        // Closing the JSON writer flushes the stream writer into the buffer; reading the bytes
        // before this step could miss output still held by the writers.
        jsonWriter.close();
        ByteString content = buffer.readByteString();
        Intrinsics.checkNotNullParameter(content, "content");
        return RequestBody.create(content, MEDIA_TYPE);
    }
}
