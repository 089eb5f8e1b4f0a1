/*
 * Completion callback for a Firebase sign-in task that carries a Google ID token. It first hides
 * the screen's progress overlay. It then needs both a current Firebase user and a successful task
 * before it starts the Google authorize coroutine in the view model's scope, passing the token and
 * the user's uid. In every other case it shows the Google sign-in error.
 */
package app.auth;

import android.widget.FrameLayout;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import app.ui.binding.AuthFragmentBinding;
import app.runtime.GuideDialogHolder;
import kotlin.jvm.internal.Intrinsics;
import grpc.internal.ViewUtilsKt;

import ua.com.mivodex.ui.screens.auth.AuthFragment;

public final class IdTokenCompleteListener implements OnCompleteListener<AuthResult> {
    public final AuthFragment fragment;
    public final String idToken;

    public IdTokenCompleteListener(AuthFragment authFragment, String str) {
        this.fragment = authFragment;
        this.idToken = str;
    }

    @Override
    public final void onComplete(Task<AuthResult> task) {
        AuthFragment authFragment = this.fragment;
        Intrinsics.checkNotNullParameter(authFragment, "this$0");
        String str = this.idToken;
        Intrinsics.checkNotNullParameter(str, "$idToken");
        Intrinsics.checkNotNullParameter(task, "task");
        AuthFragmentBinding authFragmentBinding = authFragment.getBinding();
        // With a null binding there is no overlay to hide, and that step is skipped.
        FrameLayout frameLayout = authFragmentBinding == null ? null : authFragmentBinding.progress;
        if (frameLayout != null) {
            ViewUtilsKt.setVisible(frameLayout, false, true);
        }
        boolean z = task.isSuccessful();
        FirebaseAuth firebaseAuth = authFragment.getAuth();
        FirebaseUser firebaseUser = null;
        if (firebaseAuth != null) {
            FirebaseUser currentUser = firebaseAuth.getCurrentUser();
            firebaseUser = currentUser;
        } else {
            // An unset auth property throws here instead of being treated as a missing user.
            Intrinsics.throwUninitializedPropertyAccessException("auth");
            throw null;
        }
        // A missing user shows the error even when the task succeeded; the task result is checked
        // only once a user exists.
        if (firebaseUser == null) {
            authFragment.showGoogleSignInError();
        } else if (z) {
            AuthViewModel viewModel = authFragment.getViewModel();
            String uid = firebaseUser.getUid();
            Intrinsics.checkNotNullExpressionValue(uid, "getUid(...)");
            // The coroutine receives the original ID token together with the Firebase uid and runs
            // in the view model's scope rather than the fragment's.
            GuideDialogHolder.launch(viewModel.getScope(), null, new GoogleAuthorizeCoroutine(str, uid, viewModel), 3);
        } else {
            authFragment.showGoogleSignInError();
        }
    }
}
