/*
 * Binds simple list rows, mostly section titles. The constructor fixes viewType, which picks both
 * the cast of binding and the branch in bind. Types 0, 2 and 3 set a title from a string resource,
 * each from a different HeaderItem class, and type 1 styles a subject card. Only the card
 * constructor attaches a click listener, so header rows ignore taps.
 */
package app.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.c1_2;

import kotlin.jvm.functions.Function1;

import app.callbacks.CardBinding;

import app.clicks.DispatchingClickListener;

import app.survey.BaseViewHolder;

import app.util.BaseStream;

import app.courses.list.HeaderItem;

import v4.TeacherBinding;

import app.ui.binding.TitleBinding;

import course.access.AccessStatus;

import tasks.SubjectItem;

import kotlin.jvm.internal.Intrinsics;

public final class MultiItemHolder extends BaseViewHolder {
    public static final int TYPE_TITLE = 0;
    // Selects which of the layouts this holder binds.
    public final int viewType;
    /**
     * One of TitleBinding, CardBinding, c1_2 or TeacherBinding, paired with viewType by the
     * constructor.
     */
    public final Object binding;

    /**
     * The item must match viewType: app.courses.list.HeaderItem for 0, SubjectItem for 1,
     * course.list.HeaderItem for 2, and app.cards.model.HeaderItem for any other value; a mismatch
     * fails the cast.
     */
    @Override
    public final void bind(Object item) {
        switch (this.viewType) {
            case 0:
                HeaderItem headerItem = (HeaderItem) item;
                ((TitleBinding) binding).root.setText(BaseStream.getStringById(headerItem.titleResId));
                return;
            case 1:
                SubjectItem subjectItem = (SubjectItem) item;
                CardBinding cardBinding = (CardBinding) binding;
                Context context = ((FrameLayout) cardBinding.root).getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // The tint is applied only when the attribute resolves to a color list; otherwise
                // the icon keeps its earlier tint, which a recycled row may carry over.
                ColorStateList it = BaseStream.getColorStateListFromAttr(context, subjectItem.getSubject().getMainColorAttrId());
                if (it != null) {
                    ((AppCompatImageView) cardBinding.icon).setImageTintList(it);
                }
                FrameLayout frameLayout = (FrameLayout) cardBinding.root;
                frameLayout.setBackgroundResource(subjectItem.getSubject().getLessonsBgResId());
                View view = (View) cardBinding.askTeacherDeactivate;
                Intrinsics.checkNotNullExpressionValue(view, "askTeacherDeactivate");
                // 0 and 8 are View.VISIBLE and View.GONE, so the overlay shows only for LOCKED
                // subjects and is cleared again on rebind.
                view.setVisibility(subjectItem.getStatus() == AccessStatus.LOCKED ? 0 : 8);
                return;
            case 2:
                course.list.HeaderItem courseHeader = (course.list.HeaderItem) item;
                AppCompatTextView appCompatTextView = ((c1_2) binding).a;
                // Type 2 resolves its string through the text view's context rather than the
                // BaseStream helper used by the other title types.
                appCompatTextView.setText(appCompatTextView.getContext().getString(courseHeader.resId));
                return;
            default:
                app.cards.model.HeaderItem cardHeader = (app.cards.model.HeaderItem) item;
                ((AppCompatTextView) ((TeacherBinding) binding).title).setText(BaseStream.getStringById(cardHeader.titleResId));
                return;
        }
    }

    /**
     * viewType 2; the header view itself is the row root.
     */
    public MultiItemHolder(c1_2 headerBinding) {
        super(headerBinding.a);
        this.viewType = 2;
        Intrinsics.checkNotNullExpressionValue(this.itemView, "getRoot(...)");
        this.binding = headerBinding;
    }

    public MultiItemHolder(TeacherBinding teacherBinding) {
        super((AppCompatTextView) teacherBinding.root);
        this.viewType = 3;
        Intrinsics.checkNotNullExpressionValue(this.itemView, "getRoot(...)");
        this.binding = teacherBinding;
    }

    public MultiItemHolder(TitleBinding titleBinding) {
        super(titleBinding.root);
        this.viewType = 0;
        Intrinsics.checkNotNullExpressionValue(this.itemView, "getRoot(...)");
        this.binding = titleBinding;
    }

    /**
     * The only constructor taking a callback: the card root dispatches it through
     * DispatchingClickListener with code 9, and the holder keeps no reference of its own.
     */
    public MultiItemHolder(CardBinding cardBinding, Function1 clickCallback) {
        super((FrameLayout) cardBinding.root);
        this.viewType = 1;
        Intrinsics.checkNotNullParameter(clickCallback, "click");
        Intrinsics.checkNotNullExpressionValue(this.itemView, "getRoot(...)");
        this.binding = cardBinding;
        ((FrameLayout) cardBinding.root).setOnClickListener(new DispatchingClickListener(clickCallback, 9));
    }
}
