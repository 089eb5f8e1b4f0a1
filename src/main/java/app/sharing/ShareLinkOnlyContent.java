/*
 * Share content carrying just a content URL beside the inherited extras.
 */
package app.sharing;

import android.net.Uri;

public final class ShareLinkOnlyContent extends ShareContent {
    public Uri contentUrl;
}
