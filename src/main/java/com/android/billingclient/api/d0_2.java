package com.android.billingclient.api;

import android.os.Bundle;
import android.os.Parcel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import ua.com.mivodex.MivoDex;

/** The app's shared one-line helpers (bundle reads, parcel lists, hash steps, strings). */
public final class d0_2 {
    private d0_2() {
    }

    /** Prepares a navigation-argument bundle for reading and tells whether it holds the key. */
    public static boolean s(Bundle bundle, String name, Class<?> owner, String key) {
        Intrinsics.checkNotNullParameter(bundle, name);
        bundle.setClassLoader(owner.getClassLoader());
        return bundle.containsKey(key);
    }

    /** Reads one Parcelable of the owner's class loader into the list; returns the next index. */
    public static int b(Class<?> owner, Parcel parcel, List list, int index, int step) {
        list.add(parcel.readParcelable(owner.getClassLoader()));
        return index + step;
    }

    /** One step of a generated hashCode. */
    public static int c(Object value, int accumulated, int factor) {
        return (value.hashCode() + accumulated) * factor;
    }

    public static String h(int resId, String expression) {
        String text = MivoDex.instance.getString(resId);
        Intrinsics.checkNotNullExpressionValue(text, expression);
        return text;
    }
}
