/*
 * Loads a remote image with Glide into an inner ImageView and shows an error layout when the load
 * fails. loadImage remembers the URL, scale type and match-parent choice in fields, so the click
 * listener set in the constructor can replay them. fillParent stays false until a load succeeds.
 * Both static helpers are shortcuts into loadImage.
 */
package ua.com.mivodex.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.callbacks.CardBinding;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.google.android.play.core.assetpacks.p0_2;

import grpc.internal.ViewUtilsKt;

import ua.com.mivodex.R;

public final class ImageViewWithError extends FrameLayout {
    public static final int DEFAULT_VALUE = 0;
    public final CardBinding binding;
    public String imageUrl;
    /**
     * Last scale type passed to loadImage, starting at FIT_CENTER; retry reuses it together with
     * imageUrl and matchParentSize.
     */
    public ImageView.ScaleType scaleType;
    /**
     * False while a request is pending or after a failure, and true once Glide reports a ready
     * resource.
     */
    public boolean fillParent;
    public boolean matchParentSize;

    public ImageViewWithError(final Context context, final AttributeSet set) {
        super(context, set, 0);
        this.scaleType = ImageView.ScaleType.FIT_CENTER;
        final View inflate = LayoutInflater.from(context).inflate(R.layout.layout_image_view_with_error, this, false);
        this.addView(inflate);
        // id tracks the child being looked up, so the exception below names the first one missing.
        int id = R.id.image_view_actual;
        final ImageView imageViewActual = (ImageView)p0_2.d(inflate, R.id.image_view_actual);
        if (imageViewActual != null) {
            id = R.id.image_view_error_loading;
            final LinearLayout imageViewErrorLoading = (LinearLayout)p0_2.d(inflate, R.id.image_view_error_loading);
            if (imageViewErrorLoading != null) {
                id = R.id.image_view_retry;
                final ImageView imageViewRetry = (ImageView)p0_2.d(inflate, R.id.image_view_retry);
                if (imageViewRetry != null) {
                    final FrameLayout frameLayout = (FrameLayout) inflate;
                    final CardBinding cardBinding = new CardBinding(frameLayout, imageViewActual, imageViewErrorLoading, imageViewRetry, frameLayout, 11);
                    // Retry repeats the last request.
                    ((ImageView) cardBinding.clickableView).setOnClickListener(v -> {
                        // A click before the first loadImage call does nothing, because imageUrl
                        // is still null.
                        if (imageUrl != null) loadImage(imageUrl, scaleType, matchParentSize);
                    });
                    this.binding = cardBinding;
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    /** Loads with FIT_CENTER. */
    public static void loadImageFitCenter(final ImageViewWithError view, final String url) {
        view.loadImage(url, ImageView.ScaleType.FIT_CENTER, false);
    }

    /**
     * Makes the same call as loadImageFitCenter.
     */
    public static void loadImageDefault(final ImageViewWithError view, final String url) {
        view.loadImage(url, ImageView.ScaleType.FIT_CENTER, false);
    }

    public final void loadImage(final String url, final ImageView.ScaleType scaleType, final boolean matchParent) {
        // The arguments are stored before loading so that a retry replays exactly these values.
        this.imageUrl = url;
        this.scaleType = scaleType;
        this.matchParentSize = matchParent;
        final CardBinding binding = this.binding;
        if (binding != null) {
            final LinearLayout linearLayout = (LinearLayout)binding.imageViewErrorLoading;
            // The error layout gets setVisible false before each attempt, so a retry that succeeds
            // leaves it off.
            ViewUtilsKt.setVisible(linearLayout, false, true);
            // -1 is MATCH_PARENT, so both the root and the image fill their parent. A later call
            // with false does not restore the earlier layout params.
            if (matchParent) {
                ((FrameLayout)binding.rootLayout).setLayoutParams(new LayoutParams(-1, -1));
                ((ImageView)binding.imageViewActual).setLayoutParams(new LayoutParams(-1, -1));
            }
            ((ImageView)binding.imageViewActual).setScaleType(this.scaleType);
            final ImageView imageView = (ImageView)binding.imageViewActual;
            fillParent = false;
            // A failed load shows the error overlay with its retry button.
            Glide.with(imageView).load(url).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    ViewUtilsKt.setVisible(linearLayout, true, true);
                    // Returning false lets Glide carry on with its normal failure handling for the
                    // target.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // A loaded image can be opened for zoom.
                    fillParent = true;
                    // Returning false lets Glide still set the drawable on the ImageView.
                    return false;
                }
            }).into(imageView);
        }
    }
}
