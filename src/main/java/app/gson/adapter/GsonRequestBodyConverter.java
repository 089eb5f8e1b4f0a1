package app.gson.adapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.regex.Pattern;

import app.datastore.SinkOutputStream;

import kotlin.jvm.internal.Intrinsics;

import app.base64.Base64Buffer;
import app.base64.Base64Bytes;

import app.tracking.Converter;

import app.http.BytesRequestBody;
import app.http.ContentType;
import app.http.MediaTypeParser;

public final class GsonRequestBodyConverter implements Converter {
    public static final Charset UTF_8;
    public static final ContentType MEDIA_TYPE;

    static {
        Pattern pattern = ContentType.TYPE_PATTERN;
        // Every request body built here carries this JSON media type, declaring the same UTF-8
        // charset the writer encodes with.
        MEDIA_TYPE = MediaTypeParser.parse("application/json; charset=UTF-8");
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
        Base64Buffer buffer = new Base64Buffer();
        Gson gson = this.gson;
        // The writer must encode UTF-8 to match the declared media type; any other charset would
        // mislabel non-ASCII text.
        OutputStreamWriter writer = new OutputStreamWriter(new SinkOutputStream(buffer, 2), UTF_8);
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        this.adapter.write(jsonWriter, obj);
        // Closing flushes the writer chain into the buffer, so the bytes must be read only after
        // this.
        jsonWriter.close();
        Base64Bytes content = buffer.readBytes();
        Intrinsics.checkNotNullParameter(content, "content");
        return new BytesRequestBody(MEDIA_TYPE, content, 1);
    }
}
