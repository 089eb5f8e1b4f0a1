/*
 * Supplies converters that share one Gson instance: request bodies get a GsonRequestBodyConverter
 * and responses a TeacherBinding, each built around the Gson type adapter for the requested type.
 */
package app.gson.adapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import app.tracking.ConverterFactory;
import app.tracking.Converter;
import app.tracking.ServiceConfig;

import v4.TeacherBinding;

public final class GsonConverterFactory extends ConverterFactory {

    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final Converter requestBodyConverter(Type type) {
        // Looks up the adapter on each call from the given type, so each converter returned is
        // bound to one type.
        TypeAdapter adapter = this.gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter(this.gson, adapter);
    }

    @Override
    public final Converter responseBodyConverter(Type type, Annotation[] annotationArr, ServiceConfig serviceConfig) {
        TypeAdapter adapter = this.gson.getAdapter(TypeToken.get(type));
        return new TeacherBinding(this.gson, adapter, 25);
    }
}
