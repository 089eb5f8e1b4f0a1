package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatTextView;
import app.ui.binding.ItemBinding;
import app.ui.binding.CorrespondenceTableItemBinding;
import app.subject.ui.SectionViewHolder;
import ua.com.mivodex.ui.screens.subject.model.SectionModel;
import courses.detail.CourseViewHolder;
import items.QuestionAnswerItem;
import ua.com.mivodex.R;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import app.profile.subjects.SubjectViewHolder;
import app.survey.BaseListAdapter;
import app.ui.binding.TitleBinding;
import kotlin.jvm.internal.Intrinsics;
import ua.com.mivodex.ui.screens.profile.models.SubjectStatisticModel;

/**
 * Adapter shared by several lists. The type fixed at construction decides the item class, the view
 * types, the layouts and the holders. Types 0, 1, 3, 4 and 6 have several view types; they build
 * holders through createHolder and bind through bindItem. Types 2, 5 and 7 use one layout each.
 * Any other value, including 8, falls to the default branches and shows numbered test answers. c,
 * d and e must agree on the type, or a holder is bound with an item it cannot cast.
 */
public final class MultiItemAdapter extends BaseListAdapter {
    // Selects which list this shared adapter serves.
    public final int type;
    /**
     * Handed to every holder except the header holders built in createHolder. It is never null
     * after construction.
     */
    public final Function1 listener;

    /**
     * Every branch stores the same callback and differs only in the parameter name passed to the
     * null check. A null callback is rejected for every type. Type 0 and values above 8 take the
     * default branch.
     */
    public MultiItemAdapter(Context context, Function1 callBack, int type) {
        super(context);
        this.type = type;
        switch (type) {
            case 1:
                Intrinsics.checkNotNullParameter(callBack, "click");
                this.listener = callBack;
                return;
            case 2:
                Intrinsics.checkNotNullParameter(callBack, "click");
                this.listener = callBack;
                return;
            case 3:
                Intrinsics.checkNotNullParameter(callBack, "click");
                this.listener = callBack;
                return;
            case 4:
                Intrinsics.checkNotNullParameter(callBack, "clickListener");
                this.listener = callBack;
                return;
            case 5:
                Intrinsics.checkNotNullParameter(callBack, "clickListener");
                this.listener = callBack;
                return;
            case 6:
                Intrinsics.checkNotNullParameter(callBack, "click");
                this.listener = callBack;
                return;
            case 7:
                Intrinsics.checkNotNullParameter(callBack, "clickListener");
                this.listener = callBack;
                return;
            case 8:
                Intrinsics.checkNotNullParameter(callBack, "onClickListener");
                this.listener = callBack;
                return;
            default:
                Intrinsics.checkNotNullParameter(callBack, "click");
                this.listener = callBack;
                return;
        }
    }

    /**
     * Type 5 (profile statistics) has one layout, so it always reports view type 0. Other types
     * join with their own lists.
     */
    @Override
    public final int getItemViewType(int i) {
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (this.type) {
            case 5:
                SubjectViewHolder subjectViewHolder = (SubjectViewHolder) viewHolder;
                Object item2 = getItem(i);
                Intrinsics.checkNotNullExpressionValue(item2, "getItem(...)");
                subjectViewHolder.bindItem((SubjectStatisticModel) item2);
                return;
            case 7:
                ((SectionViewHolder) viewHolder).bindSection((SectionModel) getItem(i));
                return;
            case 8: {
                // Numbers strip of the test: the number, its current mark and right/wrong colours.
                CourseViewHolder courseViewHolder = (CourseViewHolder) viewHolder;
                QuestionAnswerItem item = (QuestionAnswerItem) getItem(i);
                courseViewHolder.pendingAction = item;
                ItemBinding itemBinding = courseViewHolder.binding;
                AppCompatTextView label = (AppCompatTextView) itemBinding.label;
                // The number goes in as a String: setText(int) would take it for a resource id.
                label.setText(String.valueOf(item.number));
                label.setSelected(item.isCurrent);
                Boolean correct = item.isRight;
                label.setBackgroundResource(Boolean.TRUE.equals(correct) ? R.drawable.selector_test_number_background_right : Boolean.FALSE.equals(correct) ? R.drawable.selector_test_number_background_wrong : R.drawable.selector_test_number_background_accent);
                int colorRes;
                if (item.isCurrent) {
                    colorRes = R.color.colorWhite;
                } else if (Boolean.TRUE.equals(correct)) {
                    colorRes = R.color.selector_right_answer_text_color;
                } else if (Boolean.FALSE.equals(correct)) {
                    colorRes = R.color.selector_wrong_answer_text_color;
                } else {
                    colorRes = R.color.selector_white_or_grey;
                }
                label.setTextColor(androidx.core.content.ContextCompat.getColorStateList(label.getContext(), colorRes));
                return;
            }
            default:
                throw new IllegalStateException("MultiItemAdapter type " + this.type);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.type) {
            case 5:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                return new SubjectViewHolder(TitleBinding.inflate(this.inflater, viewGroup), this.listener);
            case 7: {
                // Sections of a subject by year: item_section's title and history line.
                View view = this.inflater.inflate(R.layout.item_section, viewGroup, false);
                AppCompatTextView history = (AppCompatTextView) view.findViewById(R.id.section_history);
                AppCompatTextView title = (AppCompatTextView) view.findViewById(R.id.section_title);
                return new SectionViewHolder(new CorrespondenceTableItemBinding((android.widget.LinearLayout) view, history, title, 0), this.listener);
            }
            case 8: {
                View view = this.inflater.inflate(R.layout.item_test_number, viewGroup, false);
                // The root of item_test_number must be a FrameLayout. It is passed to ItemBinding twice.
                FrameLayout frameLayout = (FrameLayout) view;
                AppCompatTextView number = (AppCompatTextView) view.findViewById(R.id.test_number_text);
                return new CourseViewHolder(new ItemBinding(frameLayout, frameLayout, number, 1), this.listener);
            }
            default:
                throw new IllegalStateException("MultiItemAdapter type " + this.type);
        }
    }
}
