package ua.com.mivodex.repository.prefs;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function3;

import kotlin.properties.ReadWriteProperty;

import l7.u1_2;

import kotlin.reflect.KProperty;

/**
 * Binds one SharedPreferences key to a typed value through caller-supplied getter and setter
 * functions.
 */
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
        // getter receives prefs, key and defaultValue, so what comes back for a missing key
        // depends on getter. The cast to T is unchecked.
        return (T) getter.invoke(getPreferences(), key, defaultValue);
    }

    @Override
    public T getValue(Object thisRef, KProperty<?> property) {
        u1_2.m(thisRef, "thisRef");
        u1_2.m(property, "property");
        return get();
    }

    public final void set(T value) {
        // setter receives editor, key and value, and it must return a SharedPreferences.Editor,
        // because apply() runs on its result. apply() writes to disk asynchronously.
        SharedPreferences.Editor editor = getPreferences().edit();
        u1_2.l(editor, "edit(...)");
        ((SharedPreferences.Editor) setter.invoke(editor, key, value)).apply();
    }

    public void setValue(Object thisRef, KProperty<?> property, T value) {
        u1_2.m(thisRef, "thisRef");
        u1_2.m(property, "property");
        set(value);
    }

    /**
     * defaultValue alone is not passed to u1_2.m.
     */
    public PreferenceProperty(SharedPreferences prefs, String key, T defaultValue, Function3 getter, Function3 setter) {
        u1_2.m(prefs, "prefs");
        u1_2.m(key, "key");
        u1_2.m(getter, "getter");
        u1_2.m(setter, "setter");
        this.prefs = prefs;
        this.key = key;
        this.defaultValue = defaultValue;
        this.getter = getter;
        this.setter = setter;
    }
}
