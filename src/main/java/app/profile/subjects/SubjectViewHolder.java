/*
 * Shows one subject statistic as a selectable text row in a list. bindItem stores the model, sets
 * the text from its name resource and marks the row selected when the subject is picked. The click
 * handler set up in the constructor reads whatever item is currently stored and passes its subject
 * to the supplied callback.
 */
package app.profile.subjects;

import androidx.appcompat.widget.AppCompatTextView;

import app.survey.BaseViewHolder;

import ua.com.mivodex.ui.screens.profile.models.SubjectStatisticModel;

import app.ui.binding.TitleBinding;

public final class SubjectViewHolder extends BaseViewHolder {
    public static final int VIEW_TYPE = 0;
    public SubjectStatisticModel item;
    public final TitleBinding binding;
    public final kotlin.jvm.functions.Function1 clickListener;

    public SubjectViewHolder(TitleBinding binding, kotlin.jvm.functions.Function1 clickListener) {
        super(binding.rootView);
        this.binding = binding;
        this.clickListener = clickListener;
        final AppCompatTextView root = binding.rootView;
        root.setOnClickListener(v -> {
            // Clicks before the first bind find item null and do nothing.
            if (item != null) notifySubjectClick(item.getSubjectId());
        });
    }

    public final void notifySubjectClick(ua.com.mivodex.subject.api.Subject subject) {
        clickListener.invoke(subject);
    }

    @Override
    public final void bind(Object item) {
        bindItem((SubjectStatisticModel) item);
    }

    public final void bindItem(SubjectStatisticModel item) {
        // Storing the model here is what lets the click handler report the row's current subject
        // after the holder is rebound to another item.
        this.item = item;
        AppCompatTextView textView = binding.rootView;
        textView.setText(textView.getResources().getString(item.getNameResId()));
        // Selection follows getPicked, so rebinding a recycled holder also clears a stale
        // selection.
        textView.setSelected(item.getPicked());
    }

}
