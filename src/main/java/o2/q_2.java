package o2;

import android.content.Context;

import q2.h0_2;

/** Glide's Transformation.transform under its short name a. */
public interface q_2<T> {
    h0_2<T> a(Context context, h0_2<T> resource, int width, int height);
}
