/*
 * A test event that carries an image URL; events built from the same URL are equal and hash alike.
 */
package app.quiz.ui;

import android.support.v4.media.session.d_2;

import kotlin.jvm.internal.Intrinsics;

public final class ZoomImage extends TestEvent {
    public final String imageUrl;

    public ZoomImage(String imageUrl) {
        // A null URL fails here.
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.imageUrl = imageUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ZoomImage)) return false;
        ZoomImage zoomImage = (ZoomImage)other;
        // Strings are compared by content, so two events built from equal but separate URL strings
        // are equal.
        if (!Intrinsics.areEqual(this.imageUrl, zoomImage.imageUrl)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // No null guard is needed here because the constructor's check keeps imageUrl non-null.
        return this.imageUrl.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ZoomImage(imageUrl=");
        return d_2.o(sb, this.imageUrl, ")");
    }
}
