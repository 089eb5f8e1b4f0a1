package com.android.billingclient.api;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import ua.com.mivodex.MivoDex;

/** The app's shared one-line helpers: lists, durations, card progress and the avatar file. */
public final class e0_2 {
    private e0_2() {
    }

    public static <T> List<T> R(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static void e0() {
        CollectionsKt.throwIndexOverflow();
    }

    /** A duration in milliseconds as m:ss, or h:mm:ss from an hour on. */
    public static String y(long millis) {
        long seconds = millis / 1000;
        long hours = seconds / 3600;
        return hours > 0
                ? String.format(Locale.ROOT, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60)
                : String.format(Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60);
    }

    /** Right answers out of all cards of a round. */
    public static String j(Context context, int right, int total) {
        return right + "/" + total;
    }

    /** The picked photo as a JPEG file to upload, or null when it can't be written. */
    public static File Z(Bitmap bitmap) {
        File file = new File(MivoDex.instance.getCacheDir(), "avatar.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file;
        } catch (IOException e) {
            return null;
        }
    }
}
