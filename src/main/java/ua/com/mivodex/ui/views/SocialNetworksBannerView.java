/*
 * A banner view that inflates layout_social_networks_promo_banner, requires a text view and three
 * image buttons in it, and attaches a SocialLinkClickListener to each button. It keeps no
 * reference to its children, so all of its behaviour is set up in the constructor.
 */
package ua.com.mivodex.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.play.core.assetpacks.p0_2;

import viewsupport.SocialLinkClickListener;

import ua.com.mivodex.R;

public final class SocialNetworksBannerView extends FrameLayout {
    public static final int DEFAULT_VALUE = 0;

    public SocialNetworksBannerView(final Context context, final AttributeSet set) {
        super(context, set);
        final View inflate = LayoutInflater.from(context).inflate(R.layout.layout_social_networks_promo_banner, this, false);
        this.addView(inflate);
        // id names the child currently being looked up, so the thrown exception reports the first
        // missing one. The text view is looked up only to require that it exists.
        int id = R.id.socials_cta_text;
        final AppCompatTextView ctaText = (AppCompatTextView)p0_2.d(inflate, R.id.socials_cta_text);
        if (ctaText != null) {
            id = R.id.socials_insta;
            final View instaButton = (AppCompatImageView)p0_2.d(inflate, R.id.socials_insta);
            if (instaButton != null) {
                id = R.id.socials_tg;
                final View telegramButton = (AppCompatImageView)p0_2.d(inflate, R.id.socials_tg);
                if (telegramButton != null) {
                    id = R.id.socials_tiktok;
                    final View tiktokButton = (AppCompatImageView)p0_2.d(inflate, R.id.socials_tiktok);
                    if (tiktokButton != null) {
                        final ConstraintLayout constraintLayout = (ConstraintLayout)inflate;
                        // Each listener gets the context and a distinct index, 0, 1 or 2, one per
                        // button. The listeners are set only after all four lookups have
                        // succeeded.
                        instaButton.setOnClickListener(new SocialLinkClickListener(context, 0));
                        telegramButton.setOnClickListener(new SocialLinkClickListener(context, 1));
                        tiktokButton.setOnClickListener(new SocialLinkClickListener(context, 2));
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
