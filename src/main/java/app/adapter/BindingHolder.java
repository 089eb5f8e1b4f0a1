/*
 * RecyclerView holder for several card and row layouts. Each constructor takes one binding type
 * and wires its listeners once. Those listeners read the item field at tap time, so a recycled
 * holder reports whatever it was last bound to. bind stores the item, then picks a branch: a
 * CardItem, a subject card, a Lesson, and otherwise an AvailableCourseItem.
 */
package app.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.w_2;

import app.course.LessonClickHandler;
import app.courses.list.AvailableCourseItem;
import app.survey.BaseViewHolder;
import app.util.BaseStream;
import course.access.AccessStatus;
import grpc.internal.ViewUtilsKt;
import images.ImagesKt;
import kotlin.jvm.functions.Function1;
import tasks.Lesson;
import ua.com.mivodex.R;
import ua.com.mivodex.courses.api.model.local.CourseProductModel;
import app.ui.binding.CourseAvailableBinding;
import views.CourseCardBinding;
import com.google.android.material.card.MaterialCardView;
import events.SubjectSelectedEvent;
import subjectitems.SubjectItem;
import ua.com.mivodex.subject.api.Subject;

/**
 * Holder of a card row that hands its item to the click callback: a subject card of the subject
 * grid, a course offered for purchase (card and "about" enter the course, "try demo" asks for
 * it, the teacher views open the teacher) and of a lesson row (a tap opens the lesson; a locked
 * lesson is greyed over, a lesson open for a demo says so).
 */
public final class BindingHolder extends BaseViewHolder {
    public static final int VIEW_TYPE = 0;
    public final Function1 clickCallback;
    public final Object binding;
    /** The bound item; taps before the first bind do nothing. */
    public Object item;

    public BindingHolder(CourseCardBinding binding, Function1 clickCallback) {
        super(binding.root);
        this.binding = binding;
        this.clickCallback = clickCallback;
        // Sends a SubjectSelectedEvent with the subject of the item bound when the tap happens.
        binding.root.setOnClickListener(v -> clickCallback.invoke(new SubjectSelectedEvent(((SubjectItem) item).subject)));
    }

    public BindingHolder(CourseAvailableBinding binding, Function1 click) {
        super(binding.getRoot());
        this.binding = binding;
        this.clickCallback = click;
        // The card and its about view share this listener, and the three teacher views share the
        // next one. Both pass on only the course uid, and taps before the first bind send nothing.
        View.OnClickListener enter = v -> { if (item != null) click.invoke(new EnterCourseAction(((AvailableCourseItem) item).courseUid)); };
        View.OnClickListener teacher = v -> { if (item != null) click.invoke(new TeacherInfoAction(((AvailableCourseItem) item).courseUid)); };
        binding.getRoot().setOnClickListener(enter);
        binding.courseAbout.setOnClickListener(enter);
        binding.courseTryDemo.setOnClickListener(v -> { if (item != null) click.invoke(new TryDemoAction(((AvailableCourseItem) item).courseUid)); });
        binding.courseTeacherImage.setOnClickListener(teacher);
        binding.courseTeacherName.setOnClickListener(teacher);
        binding.courseTeacherInfo.setOnClickListener(teacher);
    }

    public BindingHolder(w_2 binding, Function1 click) {
        super(binding.getRoot());
        this.binding = binding;
        this.clickCallback = click;
        binding.getRoot().setOnClickListener(new LessonClickHandler(this, click, 0));
    }

    /** item_special_test_mode: a special test-mode card; a tap hands its mode on (ScreenClickListener 11). */
    public BindingHolder(w_2 binding, Function1 click, int variant) {
        super(binding.getRoot());
        this.binding = binding;
        this.clickCallback = click;
        binding.getRoot().setOnClickListener(new dialog.ScreenClickListener(11, this, click));
    }

    @Override
    public final void bind(Object item) {
        // Stored before any branch returns, so every listener sees the latest item whichever
        // layout this holder has.
        this.item = item;
        // Branches are tried in order: CardItem and Lesson by the item's type, the subject card by
        // the binding's type. Anything left falls through to the course branch and is cast, so an
        // unexpected item throws ClassCastException there.
        if (item instanceof app.cards.model.CardItem) {
            app.cards.model.CardItem card = (app.cards.model.CardItem) item;
            w_2 row = (w_2) binding;
            ((TextView) row.g).setText(card.getTitleResId());
            ((TextView) row.e).setText(card.getDescriptionResId());
            ((ImageView) row.f).setImageResource(card.getImageResId());
            // Slot d is visible only when the card is not active.
            ViewUtilsKt.setVisible(row.d, !card.isActive, true);
            return;
        }
        if (binding instanceof CourseCardBinding) {
            CourseCardBinding card = (CourseCardBinding) binding;
            Subject subject = ((SubjectItem) item).subject;
            ((TextView) card.title).setText(subject.getSubjectNameResId());
            ((ImageView) card.image).setImageResource(subject.getSubjectImageResId());
            ((MaterialCardView) card.root).setCardBackgroundColor(BaseStream.getColorFromAttr(card.root.getContext(), subject.getMainColorAttrId()));
            return;
        }
        if (item instanceof Lesson) {
            Lesson lesson = (Lesson) item;
            w_2 row = (w_2) binding;
            ((TextView) row.f).setText(lesson.title);
            ((TextView) row.d).setText(lesson.description);
            // Slot c shows only for LOCKED lessons and slot g only for AVAILABLE_FOR_DEMO ones;
            // any other status hides both.
            ViewUtilsKt.setVisible(row.c, lesson.status == AccessStatus.LOCKED, true);
            ViewUtilsKt.setVisible(row.g, lesson.status == AccessStatus.AVAILABLE_FOR_DEMO, true);
            return;
        }
        AvailableCourseItem course = (AvailableCourseItem) item;
        CourseAvailableBinding card = (CourseAvailableBinding) binding;
        int color = BaseStream.getColorFromAttr(card.getRoot().getContext(), course.courseSubject.getMainColorAttrId());
        card.courseSubjectBg.setBackgroundColor(color);
        card.courseName.setText(course.courseName);
        card.courseSubjectName.setText(course.courseSubject.getSubjectNameResId());
        card.courseTeacherName.setText(course.teacher.getName());
        String avatar = course.teacher.getPhoto().getAvatar();
        // A relative avatar path is prefixed with the API base URL; a null path stays null instead
        // of becoming the bare base URL.
        ImagesKt.loadAvatar(card.courseTeacherImage, avatar != null ? config.ConfigKt.getApiBaseUrl() + avatar : null);
        CourseProductModel product = course.product;
        card.coursePrice.setText(card.getRoot().getContext().getString(R.string.price_formatted, product.getPrice()));
        boolean discount = product.getDiscountPrice() != null;
        ViewUtilsKt.setVisible(card.courseDiscountedPrice, discount, true);
        // Paint flags stay on recycled views, so the strike-through is set or cleared on every
        // bind. With a discount the regular price is struck out and the discounted one shown;
        // without one the flag is removed.
        if (discount) {
            card.courseDiscountedPrice.setText(card.getRoot().getContext().getString(R.string.price_formatted, product.getDiscountPrice()));
            card.coursePrice.setPaintFlags(card.coursePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            card.coursePrice.setPaintFlags(card.coursePrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
        // A missing promo gives null for both texts, which hides both lines.
        String first = course.promo != null ? course.promo.getCenterText() : null;
        String second = course.promo != null ? course.promo.getBottomText() : null;
        card.courseFirstPromoText.setText(first);
        ViewUtilsKt.setVisible(card.courseFirstPromoText, first != null, true);
        card.courseSecondPromoText.setText(second);
        ViewUtilsKt.setVisible(card.courseSecondPromoText, second != null, true);
    }
}
