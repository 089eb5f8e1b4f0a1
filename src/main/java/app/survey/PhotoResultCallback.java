package app.survey;

import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import app.activityresult.a_2;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import l7.u1_2;
import t.m_2;

/**
 * One class serves three launchers: kinds 0 and 1 receive a Boolean, any other kind a Uri that may
 * be null.
 */
final public class PhotoResultCallback implements a_2
{
    public final int kind;
    public final PhotoPickerActivity owner;

    public PhotoResultCallback(PhotoPickerActivity photoPickerActivity, int i)
    {
        this.kind = i;
        this.owner = photoPickerActivity;
    }

    @Override
    public final void a(Object result)
    {
        try
        {
            switch (kind)
            {
            case 0:
            {
                Boolean it = (Boolean)result;
                PhotoPickerActivity fragment = owner;
                u1_2.m(fragment, "this$0");
                u1_2.j(it);
                // On true, a temp JPEG is created, a content Uri for it is built and stored, and
                // that Uri goes to galleryLauncher.
                if (it.booleanValue())
                {
                    // If getExternalFilesDir returns null, createTempFile uses the default temp
                    // directory, which may lie outside every configured root and throw below.
                    File image = File.createTempFile("IMG_", ".jpg", fragment.requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES));
                    m_2 strategy = FileProvider.b(fragment.requireContext(), "ua.com.mivodex.provider");
                    String path = null;
                    String canonicalPath;
                    try
                    {
                        canonicalPath = image.getCanonicalPath();
                    }
                    catch (IOException e)
                    {
                        throw new IllegalArgumentException("Failed to resolve canonical path for " + image);
                    }
                    // The longest matching root path wins, so nested roots map to the most
                    // specific name; the match is a plain string prefix.
                    Map.Entry mostSpecific = null;
                    for (Object next : strategy.b.entrySet())
                    {
                        path = ((File)((Map.Entry)next).getValue()).getPath();
                        if (canonicalPath.startsWith(path) && (mostSpecific == null || path.length() > ((File)((Map.Entry)mostSpecific).getValue()).getPath().length())) {
                            mostSpecific = (Map.Entry)next;
                        }
                    }
                    if (mostSpecific == null) {
                        throw new IllegalArgumentException(android.support.v4.media.session.d_2.h("Failed to find configured root that contains ", canonicalPath));
                    }
                    path = ((File)((Map.Entry)mostSpecific).getValue()).getPath();
                    // Strip the root and its separator, e.g. root /a/b and file /a/b/c.jpg give
                    // c.jpg.
                    String subPath = path.endsWith("/") ? canonicalPath.substring(path.length()) : canonicalPath.substring(path.length() + 1);
                    // The root name is fully encoded, while '/' in the sub path stays literal.
                    String uriPath = Uri.encode((String)((Map.Entry)mostSpecific).getKey()) + '/' + Uri.encode(subPath, "/");
                    Uri build = new Uri.Builder().scheme("content").authority(strategy.a).encodedPath(uriPath).build();
                    // Stored before launching so the kind 1 callback can read it when the result
                    // comes back.
                    fragment.photoUri = build;
                    fragment.galleryLauncher.a(build);
                }
                return;
            }
            case 1:
            {
                boolean finalSuccess = ((Boolean)result).booleanValue();
                PhotoPickerActivity fragment = owner;
                u1_2.m(fragment, "this$0");
                if (finalSuccess) {
                    Uri finalUri = fragment.photoUri;
                    // With no stored photoUri the success is ignored.
                    if (finalUri != null) {
                        fragment.handleUri(finalUri);
                    }
                }
                return;
            }
            default:
            {
                Uri uri = (Uri)result;
                PhotoPickerActivity fragment = owner;
                u1_2.m(fragment, "this$0");
                if (uri != null) {
                    fragment.handleUri(uri);
                }
                return;
            }
            }
        }
        catch (Throwable thrown)
        {
            // Checked exceptions such as IOException from createTempFile propagate unchanged,
            // without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T)thrown;
    }
}
