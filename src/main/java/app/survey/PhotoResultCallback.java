/*
 * Handles the three launcher results of a PhotoPickerActivity, choosing the branch by the kind
 * given at construction: 0 for the permission answer, 1 for the photo capture and any other value
 * for content picking.
 */
package app.survey;

import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import androidx.activity.result.ActivityResultCallback;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

final public class PhotoResultCallback implements ActivityResultCallback
{
    public final int kind;
    public final PhotoPickerActivity owner;

    public PhotoResultCallback(PhotoPickerActivity photoPickerActivity, int i)
    {
        this.kind = i;
        this.owner = photoPickerActivity;
    }

    @Override
    public final void onActivityResult(Object result)
    {
        try
        {
            switch (kind)
            {
            case 0:
            {
                Boolean it = (Boolean)result;
                PhotoPickerActivity fragment = owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNull(it);
                if (it.booleanValue())
                {
                    // Creates an empty JPEG file in the app's external pictures directory and
                    // exposes it through the FileProvider authority, because TakePicture writes
                    // the photo into the URI it is given.
                    File image = File.createTempFile("IMG_", ".jpg", fragment.requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES));
                    Uri build = FileProvider.getUriForFile(fragment.requireContext(), "ua.com.mivodex.provider", image);
                    // photoUri must be set before launching, since case 1 reads it back when the
                    // capture reports success; a denied permission does nothing.
                    fragment.photoUri = build;
                    fragment.galleryLauncher.launch(build);
                }
                return;
            }
            case 1:
            {
                boolean finalSuccess = ((Boolean)result).booleanValue();
                PhotoPickerActivity fragment = owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (finalSuccess) {
                    Uri finalUri = fragment.photoUri;
                    if (finalUri != null) {
                        fragment.handleUri(finalUri);
                    }
                }
                return;
            }
            default:
            {
                // GetContent yields null when the user backs out, in which case handleUri is not
                // called.
                Uri uri = (Uri)result;
                PhotoPickerActivity fragment = owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (uri != null) {
                    fragment.handleUri(uri);
                }
                return;
            }
            }
        }
        catch (Throwable thrown)
        {
            // createTempFile can throw IOException, which is rethrown unchecked because
            // onActivityResult declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T)thrown;
    }
}
