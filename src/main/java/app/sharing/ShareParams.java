/*
 * Holds one extras Bundle, allocated empty when created.
 */
package app.sharing;

import android.os.Bundle;

public final class ShareParams {
    public final Bundle extras = new Bundle();
}
