/*
 * Binds a SectionModel to a list row built from CorrespondenceTableItemBinding, showing the
 * section title and a fixed subtitle string resource. The click listener reads the holder's
 * section field at click time, so a click passes whichever section was bound last, and clicks
 * before any bind are ignored.
 */
package app.subject.ui;

import app.ui.binding.CorrespondenceTableItemBinding;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.survey.BaseViewHolder;

import ua.com.mivodex.R;
import ua.com.mivodex.ui.screens.subject.model.SectionModel;

public final class SectionViewHolder extends BaseViewHolder {
    public static final int VIEW_TYPE = 0;
    public final CorrespondenceTableItemBinding binding;
    public SectionModel section;

    public SectionViewHolder(CorrespondenceTableItemBinding itemBinding, final Function1 clickListener) {
        super(itemBinding.root);
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        Intrinsics.checkNotNullExpressionValue(itemBinding.root, "getRoot(...)");
        this.binding = itemBinding;
        itemBinding.root.setOnClickListener(v -> {
            if (section != null) clickListener.invoke(section);
        });
    }

    @Override
    public final void bind(Object obj) {
        bindSection((SectionModel) obj);
    }

    public final void bindSection(SectionModel section) {
        this.section = section;
        CorrespondenceTableItemBinding correspondenceTableItemBinding = this.binding;
        correspondenceTableItemBinding.title.setText(section.getTitle());
        // The subtitle comes from the same string resource for every section and is read again
        // from the row's resources on each bind.
        String string = correspondenceTableItemBinding.root.getResources().getString(R.string.subject_by_year_history);
        correspondenceTableItemBinding.subtitle.setText(string);
    }
}
