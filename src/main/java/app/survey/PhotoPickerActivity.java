/*
 * Fragment base that registers three result launchers in its constructor and routes picked or
 * captured images to handleUri, which subclasses override. The field cameraLauncher holds the
 * permission request. On grant, PhotoResultCallback kind 0 makes a temporary file, stores its URI
 * in photoUri and launches galleryLauncher, which holds TakePicture. A successful capture then
 * passes photoUri to handleUri. permissionLauncher holds GetContent, whose chosen URI goes
 * straight to handleUri.
 */
package app.survey;

import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import kotlin.jvm.internal.Intrinsics;

public abstract class PhotoPickerActivity<VIEW_BINDING_TYPE> extends BaseFragment<VIEW_BINDING_TYPE> {
    public static final int DEFAULT_FLAG = 0;
    public Uri photoUri;
    public final ActivityResultLauncher permissionLauncher;
    public final ActivityResultLauncher cameraLauncher;
    public final ActivityResultLauncher galleryLauncher;
    public void handleUri(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
    }
    public PhotoPickerActivity() {
        super();
        // Registration happens during construction because AndroidX requires
        // registerForActivityResult before the fragment is created.
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PhotoResultCallback(this, 0));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(...)");
        cameraLauncher = registerForActivityResult;
        ActivityResultLauncher registerForActivityResult2 = registerForActivityResult(new ActivityResultContracts.TakePicture(), new PhotoResultCallback(this, 1));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult2, "registerForActivityResult(...)");
        galleryLauncher = registerForActivityResult2;
        ActivityResultLauncher registerForActivityResult3 = registerForActivityResult(new ActivityResultContracts.GetContent(), new PhotoResultCallback(this, 2));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult3, "registerForActivityResult(...)");
        permissionLauncher = registerForActivityResult3;
    }
}
