/*
 * Kotlin property delegate that reads and writes one SharedPreferences entry through
 * caller-supplied functions, so a single class serves any value type. get invokes the getter with
 * the prefs, key and defaultValue. set opens an editor, lets the setter put the value under key
 * and return an editor, then calls apply on it. getValue and setValue only forward to get and set
 * after null-checking thisRef. Because of that check, the delegate cannot back a top-level Kotlin
 * property, whose thisRef is null.
 */
package ua.com.mivodex.repository.prefs;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function3;

import kotlin.properties.ReadWriteProperty;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public final class PreferenceProperty<T> implements ReadWriteProperty<Object, T> {
    private final SharedPreferences prefs;
    private final String key;
    private final T defaultValue;
    private final Function3 getter;
    private final Function3 setter;

    private final SharedPreferences getPreferences() {
        return this.prefs;
    }

    public final T get() {
        // The cast to T is unchecked because of erasure. A getter returning the wrong type fails
        // with ClassCastException only where the caller uses the result, not here.
        return (T) getter.invoke(getPreferences(), key, defaultValue);
    }

    @Override
    public T getValue(Object thisRef, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        return get();
    }

    public final void set(T value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        // The setter's return value is cast to Editor and apply is called on it. The setter must
        // therefore return an editor, normally the one it received; returning null throws
        // NullPointerException and nothing is saved.
        Intrinsics.checkNotNullExpressionValue(editor, "edit(...)");
        ((SharedPreferences.Editor) setter.invoke(editor, key, value)).apply();
    }

    public void setValue(Object thisRef, KProperty<?> property, T value) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        set(value);
    }

    /**
     * defaultValue alone is not passed to Intrinsics.checkNotNullParameter.
     */
    public PreferenceProperty(SharedPreferences prefs, String key, T defaultValue, Function3 getter, Function3 setter) {
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(getter, "getter");
        Intrinsics.checkNotNullParameter(setter, "setter");
        this.prefs = prefs;
        this.key = key;
        this.defaultValue = defaultValue;
        this.getter = getter;
        this.setter = setter;
    }
}
