/*
 * Holds one row's binding for a RecyclerView and forwards clicks on the row root to a callback,
 * passing the survey question uid of the item stored in pendingAction.
 */
package courses.detail;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemBinding;

import items.QuestionAnswerItem;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class CourseViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Set from outside when the row is bound; while it is null, clicks on the row do nothing.
     */
    public QuestionAnswerItem pendingAction;
    public final ItemBinding binding;

    public CourseViewHolder(ItemBinding itemBinding, Function1 clickCallback) {
        super((FrameLayout) itemBinding.container);
        Intrinsics.checkNotNullParameter(clickCallback, "onClickListener");
        View root = itemBinding.container;
        this.binding = itemBinding;
        // The whole row root is clickable; the callback gets the question's uid.
        root.setOnClickListener(v -> {
            if (pendingAction != null) clickCallback.invoke(pendingAction.surveyQuestionUid);
        });
    }
}
