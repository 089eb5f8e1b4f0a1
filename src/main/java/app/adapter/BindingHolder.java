package app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import app.survey.BaseViewHolder;
import app.ui.cards.CourseCardBinding;
import app.util.BaseStream;
import events.SubjectSelectedEvent;
import kotlin.jvm.functions.Function1;
import subjectitems.SubjectItem;
import ua.com.mivodex.subject.api.Subject;

/** Holder of a card row that hands its item to the click callback: a subject card of the subject grid. */
public final class BindingHolder extends BaseViewHolder {
    public final Object binding;
    public final Function1 clickCallback;
    public Object item;

    public BindingHolder(CourseCardBinding binding, Function1 clickCallback) {
        super(binding.root);
        this.binding = binding;
        this.clickCallback = clickCallback;
        binding.root.setOnClickListener(v -> clickCallback.invoke(new SubjectSelectedEvent(((SubjectItem) item).subject)));
    }

    @Override
    public void bind(Object item) {
        this.item = item;
        CourseCardBinding card = (CourseCardBinding) binding;
        Subject subject = ((SubjectItem) item).subject;
        ((TextView) card.title).setText(subject.getSubjectNameResId());
        ((ImageView) card.image).setImageResource(subject.getSubjectImageResId());
        ((MaterialCardView) card.root).setCardBackgroundColor(BaseStream.getColorFromAttr(card.root.getContext(), subject.getMainColorAttrId()));
    }
}
