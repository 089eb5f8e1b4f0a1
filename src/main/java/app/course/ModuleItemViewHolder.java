/*
 * A view holder for a course module title row: bind shows the module name as the root's text, and
 * one click listener, set in the constructor, handles taps on the row.
 */
package app.course;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import dialog.ScreenClickListener;

import app.survey.BaseViewHolder;

import app.ui.binding.TitleBinding;

import ua.com.mivodex.ui.screens.courses.details.model.ModuleItemModel;

public final class ModuleItemViewHolder extends BaseViewHolder {
    public static final int VIEW_TYPE = 0;
    public final TitleBinding binding;
    /**
     * Holds the model from the most recent bind, and stays null until bind is first called.
     */
    public ModuleItemModel item;

    public ModuleItemViewHolder(TitleBinding binding, Function1 click) {
        super(binding.root);
        Intrinsics.checkNotNullParameter(click, "click");
        View root = binding.root;
        this.binding = binding;
        root.setOnClickListener(new ScreenClickListener(7, this, click));
    }

    @Override
    public final void bind(Object item) {
        // The item must be a ModuleItemModel, or the cast throws.
        ModuleItemModel model = this.item = (ModuleItemModel)item;
        this.binding.root.setText(model.getName());
    }
}
