/*
 * Row holder whose view is the root of a course-card binding; it also keeps that binding and the
 * AnswerOptionsAdapter it belongs to.
 */
package app.test.ui;

import androidx.recyclerview.widget.RecyclerView;

import views.CourseCardBinding;

public final class SurveyViewHolder extends RecyclerView.ViewHolder {
    public final CourseCardBinding binding;
    public final AnswerOptionsAdapter owner;

    public SurveyViewHolder(AnswerOptionsAdapter answerOptionsAdapter, CourseCardBinding courseCardBinding) {
        super(courseCardBinding.getRoot());
        this.owner = answerOptionsAdapter;
        this.binding = courseCardBinding;
    }
}
