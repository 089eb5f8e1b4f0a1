/*
 * Forwards the outcome of a Glide load to a Kotlin callback, with mode choosing the form. In mode
 * 0 the callback gets FALSE on failure and TRUE on success. In any other mode a failure does not
 * reach the callback at all, and success passes the loaded resource cast to Bitmap. Both methods
 * return false, so Glide still goes on to its own target handling.
 */
package app.timer;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function1;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.jvm.internal.Intrinsics;

public final class GlideCallbackListener<R> implements RequestListener<R> {
    // 0: reports success or failure as a Boolean; otherwise passes the loaded Bitmap on
    public final int mode;
    public final Function1 callback;

    public GlideCallbackListener(int mode, Function1 clickCallback) {
        this.mode = mode;
        this.callback = clickCallback;
    }

    /**
     * The null check on target throws before the callback runs, so a null target in mode 0 also
     * skips the FALSE report.
     */
    @Override
    public boolean onLoadFailed(GlideException glideException, Object object, Target target, boolean isFirstResource) {
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(target, "target");
                this.callback.invoke(Boolean.FALSE);
                return false;
            }
            default:
                Intrinsics.checkNotNullParameter(target, "target");
                return false;
        }
    }

    /**
     * The model and data source are checked first, so a null in either throws before the callback
     * is invoked.
     */
    @Override
    public boolean onResourceReady(Object object, Object object2, Target target, DataSource dataSource, boolean isFirstResource) {
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(object2, "model");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                this.callback.invoke(Boolean.TRUE);
                return false;
            }
            default: {
                // The cast throws ClassCastException unless the resource really is a Bitmap, so
                // modes other than 0 need Bitmap loads.
                Bitmap bitmap = (Bitmap) object;
                Intrinsics.checkNotNullParameter(object2, "model");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                this.callback.invoke(bitmap);
                return false;
            }
        }
    }
}
