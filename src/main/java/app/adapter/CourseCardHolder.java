/*
 * Binds one recycler row showing a course, a lesson activity or a menu card. The constructor that
 * ran fixes viewType, which picks both how binding is cast and which branch bind takes. Each
 * branch stores the bound item in current. Click listeners read current later to build the actions
 * passed to clickListener. Types 0 and 1 fill a card directly, while types 2 and 3 go through
 * bindState with a CardListItem.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.j4_2;

import kotlin.jvm.functions.Function1;

import views.CourseCardBinding;

import app.clicks.DispatchingClickListener;

import app.survey.BaseViewHolder;

import app.survey.ItemDiffCallback;

import images.ImagesKt;

import app.util.BaseStream;

import app.cards.model.CardItem;
import app.cards.model.CardListItem;
import app.cards.model.MainItem;

import app.courses.list.CourseItem;

import grpc.internal.ViewUtilsKt;

import course.list.LessonActivityItem;

import kotlin.jvm.internal.Intrinsics;

import ua.com.mivodex.courses.api.model.local.CourseTeacherModel;
import ua.com.mivodex.courses.api.model.local.LectureModel;

public final class CourseCardHolder extends BaseViewHolder {
    public static final int TYPE_DEFAULT = 0;
    /**
     * Receives the CourseAction built from a click; ClickHandler and onTeacherInfoClick invoke it
     * with actions carrying the bound course's uid.
     */
    public final Function1 clickListener;
    /**
     * Last item bound, or null before the first bind or after bindState received an item that is
     * not a CardItem; click handlers read it to learn which course was tapped.
     */
    public ItemDiffCallback current;
    // Selects which of the layouts this holder binds.
    public final int viewType;
    /**
     * Holds a j4_2 or a CourseCardBinding depending on the constructor; bind and bindState cast it
     * by viewType, so the two must stay paired.
     */
    public final Object binding;

    /**
     * The item's runtime type must match viewType: CourseItem for 0, LessonActivityItem for 1,
     * CardListItem for 2 and 3; any mismatch fails the cast.
     */
    @Override
    public final void bind(Object item) {
        switch (this.viewType) {
            case 0: {
                CourseItem courseItem = (CourseItem) item;
                j4_2 cardBinding = (j4_2) this.binding;
                Context context = cardBinding.a().getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // The background is resolved from a theme attribute tied to the subject, using
                // this card's context so it follows the active theme.
                cardBinding.a().setCardBackgroundColor(BaseStream.getColorFromAttr(context, courseItem.getSubject().getMainColorAttrId()));
                ((AppCompatTextView) cardBinding.d).setText(courseItem.getName());
                ((AppCompatTextView) cardBinding.e).setText(cardBinding.a().getResources().getString(courseItem.getSubject().getSubjectNameResId()));
                CourseTeacherModel teacher = courseItem.getTeacher();
                ((AppCompatTextView) cardBinding.h).setText(teacher.getName());
                AppCompatImageView appCompatImageView = (AppCompatImageView) cardBinding.f;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "courseTeacherImage");
                String avatar = teacher.getPhoto().getAvatar();
                // A null avatar passes null to the loader; otherwise the stored path is appended
                // to the server's address.
                ImagesKt.loadAvatar(appCompatImageView, avatar != null ? config.ConfigKt.getApiBaseUrl() + avatar : null);
                // Stored after the views are filled so later clicks on this card build actions
                // with this course's uid.
                this.current = courseItem;
                return;
            }
            case 1: {
                LessonActivityItem lessonActivityItem = (LessonActivityItem) item;
                this.current = lessonActivityItem;
                j4_2 cardBinding = (j4_2) this.binding;
                Context context = cardBinding.a().getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                cardBinding.a().setCardBackgroundColor(BaseStream.getColorFromAttr(context, lessonActivityItem.subject.getMainColorAttrId()));
                ((AppCompatTextView) cardBinding.f).setText(lessonActivityItem.title);
                ((AppCompatTextView) cardBinding.d).setText(lessonActivityItem.description);
                ((AppCompatImageView) cardBinding.e).setImageResource(lessonActivityItem.iconResId);
                LectureModel lectureModel = lessonActivityItem.lectureModel;
                // Without a lecture the thumbnail step is skipped, and the thumbnail view is
                // hidden.
                if (lectureModel != null) {
                    String video = lectureModel.getVideo();
                    String youtubeThumbnailUrl;
                    // Falls back to the stream, then to the teacher's presentation video.
                    if (video == null || (youtubeThumbnailUrl = BaseStream.youtubeThumbnailUrl(video)) == null) {
                        String stream = lectureModel.getStream();
                        if (stream != null) {
                            youtubeThumbnailUrl = BaseStream.youtubeThumbnailUrl(stream);
                        } else {
                            youtubeThumbnailUrl = BaseStream.youtubeThumbnailUrl(lessonActivityItem.teacherVideoPresentation);
                        }
                    }
                    AppCompatImageView thumbnailView = (AppCompatImageView) cardBinding.g;
                    Intrinsics.checkNotNull(thumbnailView);
                    // Visibility is restored here because a holder last bound to an item without a
                    // lecture was left GONE.
                    thumbnailView.setVisibility(View.VISIBLE);
                    // A video without a thumbnail shows the teacher's preview photo instead.
                    ImagesKt.loadPreview(thumbnailView, youtubeThumbnailUrl, ok -> {
                        // ok reports whether the preview loaded; on failure the teacher preview
                        // path is appended to the API base URL, or null is passed when there is no
                        // preview.
                        if (!ok) ImagesKt.loadAvatar(thumbnailView, lessonActivityItem.teacherPreview != null ? config.ConfigKt.getApiBaseUrl() + lessonActivityItem.teacherPreview : null);
                        return kotlin.Unit.INSTANCE;
                    });
                    return;
                }
                cardBinding.g.setVisibility(View.GONE);
                return;
            }
            case 2:
                // Types 2 and 3 share bindState, which tells them apart by viewType again.
                bindState((CardListItem) item);
                return;
            default:
                bindState((CardListItem) item);
                return;
        }
    }

    /**
     * Accepts any CardListItem but fills views only for CardItem instances; for anything else
     * current becomes null and the views keep what they showed before.
     */
    public final void bindState(CardListItem cardListItem) {
        switch (this.viewType) {
            case 2: {
                CardItem cardItem = cardListItem instanceof CardItem ? (CardItem) cardListItem : null;
                this.current = cardItem;
                CourseCardBinding courseCardBinding = (CourseCardBinding) this.binding;
                if (cardItem != null) {
                    ((AppCompatTextView) courseCardBinding.title).setText(BaseStream.getStringById(cardItem.getTitleResId()));
                    ((ImageView) courseCardBinding.image).setImageResource(cardItem.getImageResId());
                    return;
                }
                return;
            }
            default: {
                CardItem cardItem = cardListItem instanceof CardItem ? (CardItem) cardListItem : null;
                this.current = cardItem;
                j4_2 cardBinding = (j4_2) this.binding;
                if (cardItem != null) {
                    ImageView imageView = (ImageView) cardBinding.f;
                    Intrinsics.checkNotNullExpressionValue(imageView, "mainTestModeDisabled");
                    // The disabled marker is visible only when the card is inactive.
                    ViewUtilsKt.setVisible(imageView, !cardItem.isActive, true);
                    ((AppCompatTextView) cardBinding.h).setText(BaseStream.getStringById(cardItem.getTitleResId()));
                    ((AppCompatTextView) cardBinding.e).setText(BaseStream.getStringById(cardItem.getDescriptionResId()));
                    ((ImageView) cardBinding.g).setImageResource(cardItem.getImageResId());
                    AppCompatTextView appCompatTextView = (AppCompatTextView) cardBinding.c;
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView, "labelNew");
                    // The new label needs a MainItem with isNew set; a plain CardItem always hides
                    // it.
                    MainItem mainItem = null;
                    if (cardItem instanceof MainItem) {
                        mainItem = (MainItem) cardItem;
                    }
                    ViewUtilsKt.setVisible(appCompatTextView, mainItem != null && mainItem.isNew, true);
                    return;
                }
                return;
            }
        }
    }

    /**
     * Builds a TeacherInfoAction from the bound course and does nothing before a course is bound;
     * ClickHandler calls it for every kind except 0.
     */
    public final void onTeacherInfoClick() {
        CourseItem courseItem = (CourseItem) this.current;
        if (courseItem != null) {
            this.clickListener.invoke(new TeacherInfoAction(courseItem.getUid()));
        }
    }

    /**
     * viewType 1 for lesson activity cards; the whole card dispatches through
     * DispatchingClickListener with code 10.
     */
    public CourseCardHolder(j4_2 cardBinding, Function1 clickCallback, int variant) {
        super(cardBinding.a());
        this.viewType = 1;
        Intrinsics.checkNotNullParameter(clickCallback, "click");
        Intrinsics.checkNotNullExpressionValue(this.itemView, "getRoot(...)");
        this.binding = cardBinding;
        this.clickListener = clickCallback;
        cardBinding.a().setOnClickListener(new DispatchingClickListener(this, 10));
    }

    /**
     * viewType 0 for course cards: the root gets kind 0 to enter the course, and three child views
     * get kinds 1 to 3, all of which request teacher info.
     */
    public CourseCardHolder(j4_2 cardBinding, Function1 clickCallback) {
        super(cardBinding.a());
        this.viewType = 0;
        Intrinsics.checkNotNullParameter(clickCallback, "click");
        Intrinsics.checkNotNullExpressionValue(this.itemView, "getRoot(...)");
        this.binding = cardBinding;
        this.clickListener = clickCallback;
        cardBinding.a().setOnClickListener(new ClickHandler(this, 0));
        ((AppCompatTextView) cardBinding.g).setOnClickListener(new ClickHandler(this, 1));
        ((AppCompatImageView) cardBinding.f).setOnClickListener(new ClickHandler(this, 2));
        ((AppCompatTextView) cardBinding.h).setOnClickListener(new ClickHandler(this, 3));
    }

    /**
     * viewType 2, the only variant bound through a CourseCardBinding; its root dispatches with
     * code 16.
     */
    public CourseCardHolder(CourseCardBinding courseCardBinding, Function1 clickCallback) {
        super(courseCardBinding.getRoot());
        this.viewType = 2;
        Intrinsics.checkNotNullParameter(clickCallback, "click");
        Intrinsics.checkNotNullExpressionValue(this.itemView, "getRoot(...)");
        this.binding = courseCardBinding;
        this.clickListener = clickCallback;
        courseCardBinding.getRoot().setOnClickListener(new DispatchingClickListener(this, 16));
    }

    /**
     * viewType 3; marker only selects this overload, and the root dispatches with code 17.
     */
    public CourseCardHolder(j4_2 cardBinding, Function1 clickCallback, Object marker) {
        super(cardBinding.a());
        this.viewType = 3;
        Intrinsics.checkNotNullParameter(clickCallback, "click");
        Intrinsics.checkNotNullExpressionValue(this.itemView, "getRoot(...)");
        this.binding = cardBinding;
        this.clickListener = clickCallback;
        cardBinding.a().setOnClickListener(new DispatchingClickListener(this, 17));
    }
}
