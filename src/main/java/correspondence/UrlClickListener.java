/*
 * Click handler for an answer image; it holds the image view, the owning
 * CorrespondenceAnswersAdapter and a URL. On click it passes the URL to the adapter's listener
 * only when the image's fillParent flag is set; otherwise the tap does nothing.
 */
package correspondence;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ua.com.mivodex.ui.views.ImageViewWithError;

/* Forwards the URL of a tapped image to the adapter's listener. */
public final class UrlClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch; 0 and all other values follow the same steps.
     */
    public final int variant;
    public final ImageViewWithError $this_run;
    public final CorrespondenceAnswersAdapter this$0;
    public final String $url;

    public UrlClickListener(ImageViewWithError imageView, CorrespondenceAnswersAdapter adapter, String url, int variant) {
        this.variant = variant;
        this.$this_run = imageView;
        this.this$0 = adapter;
        this.$url = url;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        String url = this.$url;
        CorrespondenceAnswersAdapter adapter = this.this$0;
        ImageViewWithError imageView = this.$this_run;
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(imageView, "$this_run");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(url, "$url");
                // fillParent is read at click time, so a change to it after construction takes
                // effect on the next tap.
                if (imageView.fillParent) {
                    adapter.listener.invoke(url);
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(imageView, "$this_run");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(url, "$url");
                if (imageView.fillParent) {
                    adapter.listener.invoke(url);
                }
                return;
        }
    }
}
