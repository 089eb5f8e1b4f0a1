/*
 * Receives a PDF viewer's error and load-complete events for a TeacherExplanationContentFragment.
 * On an error, it logs the failure message through the TheoryManager held by the fragment's view
 * model.
 */
package explanations;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

import kotlin.jvm.internal.Intrinsics;

import app.theory3.TheoryManager;

import ua.com.mivodex.ui.screens.explanations.TeacherExplanationContentFragment;

public final class TeacherExplanationFragmentCallbacks implements OnErrorListener, OnLoadCompleteListener {
    public final TeacherExplanationContentFragment fragment;

    public TeacherExplanationFragmentCallbacks(TeacherExplanationContentFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onError(Throwable it) {
        TeacherExplanationContentFragment owner = this.fragment;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        LoadingViewModel model = owner.getViewModel();
        String message = it.getMessage();
        // Exceptions without a message are logged under the fixed reason showing_failed.
        if (message == null) {
            message = "showing_failed";
        }

        TheoryManager delegate = model.loadManagerDelegate;
        // The delegate must be set on the view model before any error arrives. Otherwise an
        // UninitializedPropertyAccessException is thrown and nothing is logged.
        if (delegate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadManagerDelegate");
            // Unreachable, since the call above always throws.
            throw null;
        }

        delegate.logLoadFailure(message);
    }

    @Override
    public final void loadComplete(int pages) {
        TeacherExplanationContentFragment owner = this.fragment;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.getViewModel();
    }
}
