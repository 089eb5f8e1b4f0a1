package app.subjects.more;

import android.widget.ImageView;
import android.widget.TextView;

import app.callbacks.CardBinding;
import app.survey.BaseViewHolder;
import views.CourseCardBinding;
import events.ContentTab;
import kotlin.jvm.functions.Function1;
import ua.com.mivodex.R;
import ua.com.mivodex.subject.api.Subject;

/**
 * Holder of the subject grid's last cell: "show more" (item_show_more, the count of all subjects)
 * expands the grid, "show less" (item_show_less) collapses it.
 */
public final class SubjectScreenState extends BaseViewHolder {
    public SubjectScreenState(CardBinding binding, Function1 clickListener) {
        super(binding.root);
        ((TextView) binding.secondView).setText(String.valueOf(Subject.values().length));
        ((ImageView) binding.thirdView).setImageResource(R.drawable.ic_logo_big);
        binding.root.setOnClickListener(v -> clickListener.invoke(ContentTab.second));
    }

    public SubjectScreenState(CourseCardBinding binding, Function1 clickListener) {
        super(binding.root);
        ((ImageView) binding.image).setImageResource(R.drawable.ic_logo_big);
        binding.root.setOnClickListener(v -> clickListener.invoke(ContentTab.first));
    }
}
