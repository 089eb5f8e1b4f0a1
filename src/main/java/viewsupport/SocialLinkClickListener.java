/*
 * Opens a social network URL taken from string resources in whatever app handles ACTION_VIEW. Any
 * network value other than 0 or 1 falls through to TikTok. FLAG_ACTIVITY_NEW_TASK lets a context
 * that is not an Activity start the activity.
 */
package viewsupport;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import ua.com.mivodex.R;

/** Opens the app's page on a social network: 0 Instagram, 1 Telegram, 2 TikTok. */
public final class SocialLinkClickListener implements View.OnClickListener {
    private final Context context;
    private final int network;

    public SocialLinkClickListener(Context context, int network) {
        this.context = context;
        this.network = network;
    }

    @Override
    public void onClick(View view) {
        int url = network == 0 ? R.string.social_instagram_url : network == 1 ? R.string.social_telegram_url : R.string.social_tiktok_url;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(url)));
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
