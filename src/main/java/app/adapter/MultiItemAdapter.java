/*
 * Serves several different RecyclerView lists from one adapter class. The int type, fixed at
 * construction, decides in each callback which item class is read, which row layout is inflated
 * and which view holder binds it. RecyclerView first asks getItemViewType for a row's number and
 * passes that number to onCreateViewHolder. For types 0, 1, 3, 4 and 6, onCreateViewHolder hands
 * the number to createHolder, and onBindViewHolder then goes through bindItem to the holder's own
 * bind method. Types 2, 5 and 7, and any type with no case, create and bind a single kind of row
 * inline. Items come from getItem2 on the base class, and the constructor's click callback is
 * passed to every holder except the header rows.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.c1_2;
import androidx.appcompat.widget.j4_2;
import androidx.appcompat.widget.w_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.CardBinding;
import app.cards.model.CardListItem;
import app.cards.model.ItemType;
import kotlin.jvm.functions.Function1;
import androidx.core.content.ContextCompat;
import app.course.ModuleItemViewHolder;
import courses.detail.CourseViewHolder;
import app.courses.list.CourseItemType;
import app.courses.list.ListItem;
import app.profile.subjects.SubjectViewHolder;
import app.subject.ui.SectionViewHolder;
import app.subjects.list.SubjectItemType;
import app.subjects.list.SubjectListItem;
import app.subjects.more.SubjectScreenState;
import app.survey.BaseListAdapter;
import app.survey.BaseViewHolder;
import items.QuestionAnswerItem;
import app.ui.binding.CorrespondenceTableItemBinding;
import app.ui.binding.CourseAvailableBinding;
import app.ui.binding.ItemBinding;
import app.ui.binding.TitleBinding;
import views.CourseCardBinding;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.card.MaterialCardView;
import com.google.android.play.core.assetpacks.p0_2;

import tasks.SubjectItem;

import ua.com.mivodex.R;
import ua.com.mivodex.ui.screens.courses.details.model.ModuleItemModel;
import ua.com.mivodex.ui.screens.profile.models.SubjectStatisticModel;
import ua.com.mivodex.ui.screens.subject.model.SectionModel;

import v4.TeacherBinding;

/**
 * Every callback switches on type, so one position can mean a different item class in each
 * instance. A list must be built with the type whose item classes match what is submitted to it,
 * or the casts in getItemViewType and onBindViewHolder throw ClassCastException.
 */
public final class MultiItemAdapter extends BaseListAdapter {
    // Selects which list this shared adapter serves.
    public final int type;
    /**
     * Click callback given to each non-header holder when it is created. It cannot be null once
     * the constructor returns, because every constructor branch checks it before assigning it.
     */
    public final Function1 listener;

    /**
     * callBack must be non-null for every type. The branches differ only in the parameter name
     * reported when the null check fails. type is stored before the switch so that every later
     * callback can read it.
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
            // Type 0 and any value above 8 land here, with the same check and assignment as the
            // numbered cases.
            default:
                Intrinsics.checkNotNullParameter(callBack, "click");
                this.listener = callBack;
                return;
        }
    }

    /**
     * Returns the number that RecyclerView later hands to onCreateViewHolder. For mixed-row lists
     * it comes from the item, and createHolder compares it with enum ordinals, so an item's view
     * type must equal the ordinal of the matching enum constant. Types 2, 5, 7 and any other type
     * get 0, which onCreateViewHolder ignores for them.
     */
    @Override
    public final int getItemViewType(int i) {
        switch (this.type) {
            case 0:
                // Course list: createHolder tests this value against the CourseItemType ordinals.
                return ((ListItem) getItem2(i)).getViewType();
            case 1:
                // createHolder checks this value only against tasks.ItemType.ASK_TEACHER. Every
                // other value gets the lesson row.
                return ((SubjectItem) getItem2(i)).getViewType();
            case 3:
                // Lesson activity list: only the ordinal of course.list.ItemType.HEADER gets the
                // header row, and every other value gets the activity card.
                return ((course.list.ListItem) getItem2(i)).getViewType();
            case 4:
                // Subject list: SUBJECT and MORE are matched, and any other value gets the
                // show-less row.
                return ((SubjectListItem) getItem2(i)).getViewType();
            case 6:
                // The test-mode list reads getItemType, not getViewType. createHolder's default
                // branch matches it against the ordinals of app.cards.model.ItemType.
                return ((CardListItem) getItem2(i)).getItemType();
            // Example: type 2 returns 0 at every position, and case 2 of onCreateViewHolder builds
            // a ModuleItemViewHolder without looking at that number.
            default:
                return 0;
        }
    }

    /**
     * Binds the item at position i into a holder that onCreateViewHolder made for the same type.
     * Each cast below relies on that method having returned the matching holder class for this
     * type.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (this.type) {
            // Types 0, 1, 3, 4 and 6 delegate to bindItem, where the holder's own bind method
            // fills the row.
            case 0:
                bindItem((BaseViewHolder) viewHolder, i);
                return;
            case 1:
                bindItem((BaseViewHolder) viewHolder, i);
                return;
            case 2:
                ModuleItemViewHolder moduleItemViewHolder = (ModuleItemViewHolder) viewHolder;
                Object item = getItem2(i);
                // Fails fast with a message naming getItem(...) if the base class returns null for
                // this position.
                Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
                ModuleItemModel moduleItemModel = (ModuleItemModel) item;
                // The holder keeps the model, and the row's title text is the model's name.
                moduleItemViewHolder.item = moduleItemModel;
                moduleItemViewHolder.binding.root.setText(moduleItemModel.getName());
                return;
            case 3:
                bindItem((BaseViewHolder) viewHolder, i);
                return;
            case 4:
                bindItem((BaseViewHolder) viewHolder, i);
                return;
            // Hands the SubjectStatisticModel to SubjectViewHolder.bindItem after the same null
            // check.
            case 5:
                SubjectViewHolder subjectViewHolder = (SubjectViewHolder) viewHolder;
                Object item2 = getItem2(i);
                Intrinsics.checkNotNullExpressionValue(item2, "getItem(...)");
                subjectViewHolder.bindItem((SubjectStatisticModel) item2);
                return;
            case 6:
                bindItem((BaseViewHolder) viewHolder, i);
                return;
            // Hands the SectionModel to bindSection after the same null check.
            case 7:
                SectionViewHolder sectionViewHolder = (SectionViewHolder) viewHolder;
                Object item3 = getItem2(i);
                Intrinsics.checkNotNullExpressionValue(item3, "getItem(...)");
                sectionViewHolder.bindSection((SectionModel) item3);
                return;
            // Type 8 and any type with no case build a test question number row. The row shows the
            // item's number, and its background and text color are chosen from isCurrent and
            // isRight.
            default:
                CourseViewHolder courseViewHolder = (CourseViewHolder) viewHolder;
                Object item4 = getItem2(i);
                Intrinsics.checkNotNullExpressionValue(item4, "getItem(...)");
                QuestionAnswerItem questionAnswerItem = (QuestionAnswerItem) item4;
                // The item is stored on the holder first because the color logic below reads it
                // back through pendingAction. Moving this assignment later would make those reads
                // see the previous item or null.
                courseViewHolder.pendingAction = questionAnswerItem;
                ItemBinding itemBinding = courseViewHolder.binding;
                ((AppCompatTextView) itemBinding.label).setText(String.valueOf(questionAnswerItem.number));
                AppCompatTextView appCompatTextView = (AppCompatTextView) itemBinding.label;
                // The selected state marks the current question, so state-based selectors in the
                // drawables and colors can react to it.
                appCompatTextView.setSelected(questionAnswerItem.isCurrent);
                QuestionAnswerItem questionAnswerItem2 = courseViewHolder.pendingAction;
                // isRight is a nullable Boolean and has three outcomes here: TRUE, FALSE or null.
                // A missing pendingAction also yields null.
                Boolean correct = questionAnswerItem2 != null ? questionAnswerItem2.isRight : null;
                Boolean bool = Boolean.TRUE;
                // The background is the right-answer selector for TRUE, the wrong-answer selector
                // for FALSE and the accent selector for null. areEqual compares a null isRight
                // without unboxing it.
                appCompatTextView.setBackgroundResource(Intrinsics.areEqual(correct, bool) ? R.drawable.selector_test_number_background_right : Intrinsics.areEqual(correct, Boolean.FALSE) ? R.drawable.selector_test_number_background_wrong : R.drawable.selector_test_number_background_accent);
                // Colors are resolved against the row's own context, so the theme applied to the
                // list is used.
                Context context = ((FrameLayout) itemBinding.root).getContext();
                QuestionAnswerItem questionAnswerItem3 = courseViewHolder.pendingAction;
                int colorRes;
                // Order matters: the current question gets white text even when it is already
                // marked right or wrong. Example: isCurrent true with isRight FALSE gives
                // colorWhite, not the wrong-answer color.
                if (questionAnswerItem3 != null && questionAnswerItem3.isCurrent) {
                    colorRes = R.color.colorWhite;
                } else if (questionAnswerItem3 != null && Intrinsics.areEqual(questionAnswerItem3.isRight, bool)) {
                    colorRes = R.color.selector_right_answer_text_color;
                } else if (questionAnswerItem3 != null && Intrinsics.areEqual(questionAnswerItem3.isRight, Boolean.FALSE)) {
                    colorRes = R.color.selector_wrong_answer_text_color;
                } else {
                    // Reached when isCurrent is false and isRight is neither TRUE nor FALSE.
                    // Example: isRight null makes the inner test false, so selector_white_or_grey
                    // is picked.
                    colorRes = (questionAnswerItem3 != null ? questionAnswerItem3.isRight : null) != null ? R.color.selector_white_or_accent : R.color.selector_white_or_grey;
                }
                // ContextCompat.getColor turns the resource id into a color int, which
                // setTextColor expects. Passing the id itself would be read as a raw color value.
                appCompatTextView.setTextColor(ContextCompat.getColor(context, colorRes));
                return;
        }
    }

    /**
     * Builds the holder for view type i. parent is cast to RecyclerView, so this adapter must only
     * serve a RecyclerView, or the cast throws ClassCastException.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int i) {
        RecyclerView viewGroup = (RecyclerView) parent;
        switch (this.type) {
            // Types 0, 1, 3, 4 and 6 need several row kinds and go to createHolder. The other
            // cases build one row kind and ignore i.
            case 0:
                return createHolder(viewGroup, i);
            case 1:
                return createHolder(viewGroup, i);
            case 2:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // Module rows use the same TitleBinding layout as type 5, and the holder receives
                // the click callback.
                return new ModuleItemViewHolder(TitleBinding.inflate(this.inflater, viewGroup), this.listener);
            case 3:
                return createHolder(viewGroup, i);
            case 4:
                return createHolder(viewGroup, i);
            case 5:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                return new SubjectViewHolder(TitleBinding.inflate(this.inflater, viewGroup), this.listener);
            case 6:
                return createHolder(viewGroup, i);
            case 7:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // attachToRoot is false because RecyclerView adds the row itself. Passing the
                // parent still gives the row layout params that suit it.
                View inflate = this.inflater.inflate(R.layout.item_section, viewGroup, false);
                // i2 tracks which id to report if a lookup fails. It starts as section_history and
                // switches to section_title only after the history view has been found.
                int i2 = R.id.section_history;
                AppCompatTextView appCompatTextView = (AppCompatTextView) p0_2.d(inflate, R.id.section_history);
                if (appCompatTextView != null) {
                    LinearLayout linearLayout = (LinearLayout) inflate;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) p0_2.d(inflate, R.id.section_title);
                    if (appCompatTextView2 != null) {
                        return new SectionViewHolder(new CorrespondenceTableItemBinding(linearLayout, appCompatTextView, appCompatTextView2, 0), this.listener);
                    }
                    // Example: history present but title absent sets i2 to section_title, so the
                    // exception below names that id.
                    i2 = R.id.section_title;
                }
                // A null child means this code and the layout disagree. The message carries the
                // resource name, so the layout can be matched to it.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // The root FrameLayout is passed as both of the first two binding arguments, and
                // the number text view is the only child that must exist.
                View inflate2 = this.inflater.inflate(R.layout.item_test_number, viewGroup, false);
                FrameLayout frameLayout = (FrameLayout) inflate2;
                AppCompatTextView appCompatTextView3 = (AppCompatTextView) p0_2.d(inflate2, R.id.test_number_text);
                if (appCompatTextView3 != null) {
                    return new CourseViewHolder(new ItemBinding(frameLayout, frameLayout, appCompatTextView3, 1), this.listener);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(R.id.test_number_text)));
        }
    }

    /**
     * Passes the item at position i to the holder's generic bind. Each branch does the same fetch,
     * null check and bind, so the holder decides how its item class is shown.
     */
    public final void bindItem(BaseViewHolder baseViewHolder, int i) {
        switch (this.type) {
            case 0:
                Object item = getItem2(i);
                Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
                baseViewHolder.bind(item);
                return;
            case 1:
                Object item2 = getItem2(i);
                Intrinsics.checkNotNullExpressionValue(item2, "getItem(...)");
                baseViewHolder.bind(item2);
                return;
            case 3:
                Object item3 = getItem2(i);
                Intrinsics.checkNotNullExpressionValue(item3, "getItem(...)");
                baseViewHolder.bind(item3);
                return;
            case 4:
                Object item4 = getItem2(i);
                Intrinsics.checkNotNullExpressionValue(item4, "getItem(...)");
                baseViewHolder.bind(item4);
                return;
            default:
                Object item5 = getItem2(i);
                Intrinsics.checkNotNullExpressionValue(item5, "getItem(...)");
                baseViewHolder.bind(item5);
                return;
        }
    }

    /**
     * Creates holders for lists that mix several row kinds, choosing the layout from i, the value
     * getItemViewType returned. Each branch inflates one layout and looks up its required children
     * in a fixed order. On the first null it throws a NullPointerException naming that child's
     * resource. Only when every child is found is the binding built and wrapped in a holder, with
     * the click callback for non-header rows.
     */
    public final BaseViewHolder createHolder(RecyclerView viewGroup, int i) {
        switch (this.type) {
            case 0: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // owned starts at 1 and is cleared only when i is neither OWNED nor DEMO, so demo
                // courses use the same card as owned ones. Example: i equal to
                // CourseItemType.DEMO.ordinal() leaves owned at 1 and inflates item_courses_owned.
                int owned = 1;
                if (i != CourseItemType.OWNED.ordinal()) {
                    if (i != CourseItemType.DEMO.ordinal()) {
                        owned = 0;
                    }
                }
                if (owned != 0) {
                    View inflate = this.inflater.inflate(R.layout.item_courses_owned, viewGroup, false);
                    // missingId is updated just before each lookup, so when a lookup returns null
                    // it already holds that child's id. Example: course_container found but
                    // course_name absent leaves missingId at course_name for the exception.
                    int missingId = R.id.course_container;
                    ConstraintLayout constraintLayout = (ConstraintLayout) p0_2.d(inflate, R.id.course_container);
                    if (constraintLayout != null) {
                        missingId = R.id.course_name;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) p0_2.d(inflate, R.id.course_name);
                        if (appCompatTextView2 != null) {
                            missingId = R.id.course_subject_name;
                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) p0_2.d(inflate, R.id.course_subject_name);
                            if (appCompatTextView3 != null) {
                                missingId = R.id.course_teacher_image;
                                AppCompatImageView appCompatImageView = (AppCompatImageView) p0_2.d(inflate, R.id.course_teacher_image);
                                if (appCompatImageView != null) {
                                    missingId = R.id.course_teacher_info;
                                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) p0_2.d(inflate, R.id.course_teacher_info);
                                    if (appCompatTextView4 != null) {
                                        missingId = R.id.course_teacher_name;
                                        AppCompatTextView appCompatTextView5 = (AppCompatTextView) p0_2.d(inflate, R.id.course_teacher_name);
                                        if (appCompatTextView5 != null) {
                                            // The root is cast to MaterialCardView, so
                                            // item_courses_owned must have a card as its root or
                                            // this line throws ClassCastException.
                                            return new CourseCardHolder(new j4_2((MaterialCardView) inflate, constraintLayout, appCompatTextView2, appCompatTextView3, appCompatImageView, appCompatTextView4, appCompatTextView5, 6), this.listener);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                } else if (i == CourseItemType.AVAILABLE_FOR_PURCHASE.ordinal()) {
                    View inflate2 = this.inflater.inflate(R.layout.item_courses_available, viewGroup, false);
                    int missingId = R.id.course_about;
                    AppCompatTextView appCompatTextView6 = (AppCompatTextView) p0_2.d(inflate2, R.id.course_about);
                    if (appCompatTextView6 != null) {
                        missingId = R.id.course_discounted_price;
                        AppCompatTextView appCompatTextView7 = (AppCompatTextView) p0_2.d(inflate2, R.id.course_discounted_price);
                        if (appCompatTextView7 != null) {
                            missingId = R.id.course_divider;
                            View dividerView = p0_2.d(inflate2, R.id.course_divider);
                            if (dividerView != null) {
                                missingId = R.id.course_first_promo_text;
                                AppCompatTextView appCompatTextView8 = (AppCompatTextView) p0_2.d(inflate2, R.id.course_first_promo_text);
                                if (appCompatTextView8 != null) {
                                    missingId = R.id.course_name;
                                    AppCompatTextView appCompatTextView9 = (AppCompatTextView) p0_2.d(inflate2, R.id.course_name);
                                    if (appCompatTextView9 != null) {
                                        missingId = R.id.course_price;
                                        AppCompatTextView appCompatTextView10 = (AppCompatTextView) p0_2.d(inflate2, R.id.course_price);
                                        if (appCompatTextView10 != null) {
                                            missingId = R.id.course_price_bg;
                                            View priceBgView = p0_2.d(inflate2, R.id.course_price_bg);
                                            if (priceBgView != null) {
                                                missingId = R.id.course_second_promo_text;
                                                AppCompatTextView appCompatTextView11 = (AppCompatTextView) p0_2.d(inflate2, R.id.course_second_promo_text);
                                                if (appCompatTextView11 != null) {
                                                    // course_soon_text and course_start_date_text are
                                                    // only checked and are not passed to the binding.
                                                    // The layout must still contain them, or this branch
                                                    // throws naming the first one that is absent.
                                                    missingId = R.id.course_soon_text;
                                                    if (((AppCompatTextView) p0_2.d(inflate2, R.id.course_soon_text)) != null) {
                                                        missingId = R.id.course_start_date_text;
                                                        if (((AppCompatTextView) p0_2.d(inflate2, R.id.course_start_date_text)) != null) {
                                                            missingId = R.id.course_subject_bg;
                                                            View subjectBgView = p0_2.d(inflate2, R.id.course_subject_bg);
                                                            if (subjectBgView != null) {
                                                                missingId = R.id.course_subject_name;
                                                                AppCompatTextView appCompatTextView12 = (AppCompatTextView) p0_2.d(inflate2, R.id.course_subject_name);
                                                                if (appCompatTextView12 != null) {
                                                                    missingId = R.id.course_teacher_image;
                                                                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) p0_2.d(inflate2, R.id.course_teacher_image);
                                                                    if (appCompatImageView2 != null) {
                                                                        missingId = R.id.course_teacher_info;
                                                                        AppCompatTextView appCompatTextView13 = (AppCompatTextView) p0_2.d(inflate2, R.id.course_teacher_info);
                                                                        if (appCompatTextView13 != null) {
                                                                            missingId = R.id.course_teacher_name;
                                                                            AppCompatTextView appCompatTextView14 = (AppCompatTextView) p0_2.d(inflate2, R.id.course_teacher_name);
                                                                            if (appCompatTextView14 != null) {
                                                                                missingId = R.id.course_try_demo;
                                                                                AppCompatTextView appCompatTextView15 = (AppCompatTextView) p0_2.d(inflate2, R.id.course_try_demo);
                                                                                if (appCompatTextView15 != null) {
                                                                                    // The root card comes first, followed by the found
                                                                                    // children in the order they were looked up, except
                                                                                    // the two text views that were only checked.
                                                                                    return new BindingHolder(new CourseAvailableBinding((MaterialCardView) inflate2, appCompatTextView6, appCompatTextView7, dividerView, appCompatTextView8, appCompatTextView9, appCompatTextView10, priceBgView, appCompatTextView11, subjectBgView, appCompatTextView12, appCompatImageView2, appCompatTextView13, appCompatTextView14, appCompatTextView15), this.listener);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Thrown only after a lookup returned null. By then missingId names exactly
                    // the child that was missing.
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(missingId)));
                } else {
                    // Every other course value gets the header layout, whose root must itself be
                    // an AppCompatTextView for the cast below to hold.
                    View inflate3 = this.inflater.inflate(R.layout.item_course_header, viewGroup, false);
                    // Guards the root before it is cast. The header holder is built without the
                    // click callback.
                    if (inflate3 == null) {
                        throw new NullPointerException("rootView");
                    }
                    return new MultiItemHolder(new TitleBinding((AppCompatTextView) inflate3, 0));
                }
            }
            case 1: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // tasks.ItemType must stay fully qualified here, because the bare name ItemType in
                // this file refers to app.cards.model.ItemType.
                if (i == tasks.ItemType.ASK_TEACHER.ordinal()) {
                    View inflate4 = this.inflater.inflate(R.layout.item_ask_teacher, viewGroup, false);
                    int missingId = R.id.ask_teacher_deactivate;
                    View deactivateView = p0_2.d(inflate4, R.id.ask_teacher_deactivate);
                    if (deactivateView != null) {
                        missingId = R.id.ask_teacher_description;
                        AppCompatTextView appCompatTextView16 = (AppCompatTextView) p0_2.d(inflate4, R.id.ask_teacher_description);
                        if (appCompatTextView16 != null) {
                            missingId = R.id.ask_teacher_icon;
                            AppCompatImageView appCompatImageView3 = (AppCompatImageView) p0_2.d(inflate4, R.id.ask_teacher_icon);
                            if (appCompatImageView3 != null) {
                                missingId = R.id.ask_teacher_title;
                                AppCompatTextView appCompatTextView17 = (AppCompatTextView) p0_2.d(inflate4, R.id.ask_teacher_title);
                                if (appCompatTextView17 != null) {
                                    return new MultiItemHolder(new CardBinding((FrameLayout) inflate4, deactivateView, appCompatTextView16, appCompatImageView3, appCompatTextView17, 6), this.listener);
                                }
                            }
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate4.getResources().getResourceName(missingId)));
                } else {
                    // Built for every non-ASK_TEACHER value, so an unexpected view type still
                    // yields a lesson row rather than an exception.
                    View inflate5 = this.inflater.inflate(R.layout.item_course_lesson, viewGroup, false);
                    int missingId = R.id.lesson_deactivate;
                    View lessonDeactivateView = p0_2.d(inflate5, R.id.lesson_deactivate);
                    if (lessonDeactivateView != null) {
                        missingId = R.id.lesson_description;
                        AppCompatTextView appCompatTextView18 = (AppCompatTextView) p0_2.d(inflate5, R.id.lesson_description);
                        if (appCompatTextView18 != null) {
                            missingId = R.id.lesson_icon_further;
                            AppCompatImageView appCompatImageView4 = (AppCompatImageView) p0_2.d(inflate5, R.id.lesson_icon_further);
                            if (appCompatImageView4 != null) {
                                missingId = R.id.lesson_title;
                                AppCompatTextView appCompatTextView19 = (AppCompatTextView) p0_2.d(inflate5, R.id.lesson_title);
                                if (appCompatTextView19 != null) {
                                    missingId = R.id.lesson_try_demo;
                                    AppCompatTextView appCompatTextView20 = (AppCompatTextView) p0_2.d(inflate5, R.id.lesson_try_demo);
                                    if (appCompatTextView20 != null) {
                                        // The lesson row's binding gets the root FrameLayout and
                                        // its five children in lookup order, and the holder gets
                                        // the click callback.
                                        return new BindingHolder(new w_2((FrameLayout) inflate5, lessonDeactivateView, appCompatTextView18, appCompatImageView4, appCompatTextView19, appCompatTextView20, 4), this.listener);
                                    }
                                }
                            }
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate5.getResources().getResourceName(missingId)));
                }
            }
            case 3: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // course.list.ItemType is also written in full, for the same reason. Only HEADER
                // avoids the activity card.
                if (i != course.list.ItemType.HEADER.ordinal()) {
                    View inflate6 = this.inflater.inflate(R.layout.item_lesson_activity_type, viewGroup, false);
                    int missingId = R.id.lesson_activity_description;
                    AppCompatTextView appCompatTextView21 = (AppCompatTextView) p0_2.d(inflate6, R.id.lesson_activity_description);
                    if (appCompatTextView21 != null) {
                        missingId = R.id.lesson_activity_icon;
                        AppCompatImageView appCompatImageView5 = (AppCompatImageView) p0_2.d(inflate6, R.id.lesson_activity_icon);
                        if (appCompatImageView5 != null) {
                            missingId = R.id.lesson_activity_title;
                            AppCompatTextView appCompatTextView22 = (AppCompatTextView) p0_2.d(inflate6, R.id.lesson_activity_title);
                            if (appCompatTextView22 != null) {
                                missingId = R.id.lesson_content_bg;
                                View contentBgView = p0_2.d(inflate6, R.id.lesson_content_bg);
                                if (contentBgView != null) {
                                    missingId = R.id.lesson_video_preview;
                                    AppCompatImageView appCompatImageView6 = (AppCompatImageView) p0_2.d(inflate6, R.id.lesson_video_preview);
                                    if (appCompatImageView6 != null) {
                                        MaterialCardView materialCardView = (MaterialCardView) inflate6;
                                        // The card root is passed as both the first and the last
                                        // binding argument, with the five found children in
                                        // between.
                                        return new CourseCardHolder(new j4_2(materialCardView, appCompatTextView21, appCompatImageView5, appCompatTextView22, contentBgView, appCompatImageView6, materialCardView), this.listener, 0);
                                    }
                                }
                            }
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate6.getResources().getResourceName(missingId)));
                } else {
                    // Header row: the root must be an AppCompatTextView, and no click callback is
                    // passed.
                    View inflate7 = this.inflater.inflate(R.layout.item_lesson_activities_header, viewGroup, false);
                    if (inflate7 == null) {
                        throw new NullPointerException("rootView");
                    }
                    return new MultiItemHolder(new c1_2((AppCompatTextView) inflate7, 1));
                }
            }
            case 4: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // SUBJECT and MORE are matched explicitly, and any other value, expected or not,
                // builds the show-less row.
                if (i == SubjectItemType.SUBJECT.ordinal()) {
                    View inflate10 = this.inflater.inflate(R.layout.item_list_subject, viewGroup, false);
                    MaterialCardView materialCardView2 = (MaterialCardView) inflate10;
                    int missingId = R.id.subjectImage;
                    AppCompatImageView appCompatImageView7 = (AppCompatImageView) p0_2.d(inflate10, R.id.subjectImage);
                    if (appCompatImageView7 != null) {
                        missingId = R.id.subjectName;
                        AppCompatTextView appCompatTextView25 = (AppCompatTextView) p0_2.d(inflate10, R.id.subjectName);
                        if (appCompatTextView25 != null) {
                            // The card root fills both of the first two binding arguments,
                            // followed by the image and the name text.
                            return new BindingHolder(new CourseCardBinding(materialCardView2, materialCardView2, appCompatImageView7, appCompatTextView25, 21), this.listener);
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate10.getResources().getResourceName(missingId)));
                } else if (i == SubjectItemType.MORE.ordinal()) {
                    // The show-more row needs a count label. The show-less row below looks up the
                    // same ids except show_more_all_subject_count.
                    View inflate11 = this.inflater.inflate(R.layout.item_show_more, viewGroup, false);
                    int missingId = R.id.show_more_accented;
                    AppCompatTextView appCompatTextView26 = (AppCompatTextView) p0_2.d(inflate11, R.id.show_more_accented);
                    if (appCompatTextView26 != null) {
                        missingId = R.id.show_more_all_subject_count;
                        AppCompatTextView appCompatTextView27 = (AppCompatTextView) p0_2.d(inflate11, R.id.show_more_all_subject_count);
                        if (appCompatTextView27 != null) {
                            missingId = R.id.subject_image;
                            AppCompatImageView appCompatImageView8 = (AppCompatImageView) p0_2.d(inflate11, R.id.subject_image);
                            if (appCompatImageView8 != null) {
                                missingId = R.id.subject_name;
                                AppCompatTextView appCompatTextView28 = (AppCompatTextView) p0_2.d(inflate11, R.id.subject_name);
                                if (appCompatTextView28 != null) {
                                    return new SubjectScreenState(new CardBinding((MaterialCardView) inflate11, appCompatTextView26, appCompatTextView27, appCompatImageView8, appCompatTextView28, 8), this.listener);
                                }
                            }
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate11.getResources().getResourceName(missingId)));
                } else {
                    // The show-less row reuses the show_more_accented id, so both layouts must
                    // define it.
                    View inflate12 = this.inflater.inflate(R.layout.item_show_less, viewGroup, false);
                    int missingId = R.id.show_more_accented;
                    AppCompatTextView appCompatTextView29 = (AppCompatTextView) p0_2.d(inflate12, R.id.show_more_accented);
                    if (appCompatTextView29 != null) {
                        missingId = R.id.subject_image;
                        AppCompatImageView appCompatImageView9 = (AppCompatImageView) p0_2.d(inflate12, R.id.subject_image);
                        if (appCompatImageView9 != null) {
                            missingId = R.id.subject_name;
                            AppCompatTextView appCompatTextView30 = (AppCompatTextView) p0_2.d(inflate12, R.id.subject_name);
                            if (appCompatTextView30 != null) {
                                return new SubjectScreenState(new CourseCardBinding((MaterialCardView) inflate12, appCompatTextView29, appCompatImageView9, appCompatTextView30, 23), this.listener);
                            }
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate12.getResources().getResourceName(missingId)));
                }
            }
            // Serves type 6, whose numbers come from getItemType and are compared with the
            // ordinals of app.cards.model.ItemType.
            default: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // The tests run in order: SPECIAL, then HEADER, then MAIN, and any other value
                // gets the additional-mode card. Example: MAIN's ordinal fails the first two tests
                // and builds item_main_test_mode.
                if (i == ItemType.SPECIAL.ordinal()) {
                    View inflate13 = this.inflater.inflate(R.layout.item_special_test_mode, viewGroup, false);
                    MaterialCardView materialCardView3 = (MaterialCardView) inflate13;
                    int missingId = R.id.main_test_mode_disabled;
                    ImageView imageView2 = (ImageView) p0_2.d(inflate13, R.id.main_test_mode_disabled);
                    if (imageView2 != null) {
                        missingId = R.id.special_test_mode_description;
                        AppCompatTextView appCompatTextView31 = (AppCompatTextView) p0_2.d(inflate13, R.id.special_test_mode_description);
                        if (appCompatTextView31 != null) {
                            missingId = R.id.special_test_mode_image;
                            ImageView imageView3 = (ImageView) p0_2.d(inflate13, R.id.special_test_mode_image);
                            if (imageView3 != null) {
                                missingId = R.id.special_test_mode_title;
                                AppCompatTextView appCompatTextView32 = (AppCompatTextView) p0_2.d(inflate13, R.id.special_test_mode_title);
                                if (appCompatTextView32 != null) {
                                    // The card root fills both of the first two binding arguments,
                                    // and this holder is built with an extra 0 argument after the
                                    // callback.
                                    return new BindingHolder(new w_2(materialCardView3, materialCardView3, imageView2, appCompatTextView31, imageView3, appCompatTextView32, 7), this.listener, 0);
                                }
                            }
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate13.getResources().getResourceName(missingId)));
                } else if (i != ItemType.HEADER.ordinal()) {
                    if (i == ItemType.MAIN.ordinal()) {
                        View inflate14 = this.inflater.inflate(R.layout.item_main_test_mode, viewGroup, false);
                        // label_new is looked up first and is the first child passed to the
                        // binding after the root card.
                        int missingId = R.id.label_new;
                        AppCompatTextView appCompatTextView33 = (AppCompatTextView) p0_2.d(inflate14, R.id.label_new);
                        if (appCompatTextView33 != null) {
                            MaterialCardView mainCardView = (MaterialCardView) inflate14;
                            missingId = R.id.main_test_mode_description;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) p0_2.d(inflate14, R.id.main_test_mode_description);
                            if (appCompatTextView != null) {
                                missingId = R.id.main_test_mode_disabled;
                                ImageView imageView4 = (ImageView) p0_2.d(inflate14, R.id.main_test_mode_disabled);
                                if (imageView4 != null) {
                                    missingId = R.id.main_test_mode_image;
                                    ImageView imageView5 = (ImageView) p0_2.d(inflate14, R.id.main_test_mode_image);
                                    if (imageView5 != null) {
                                        missingId = R.id.main_test_mode_title;
                                        AppCompatTextView appCompatTextView34 = (AppCompatTextView) p0_2.d(inflate14, R.id.main_test_mode_title);
                                        if (appCompatTextView34 != null) {
                                            return new CourseCardHolder(new j4_2(mainCardView, appCompatTextView33, mainCardView, appCompatTextView, imageView4, imageView5, appCompatTextView34, 8), this.listener, null);
                                        }
                                    }
                                }
                            }
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(inflate14.getResources().getResourceName(missingId)));
                    }
                    // Fallback for any value that is not SPECIAL, HEADER or MAIN. Only the image
                    // and the title must be present.
                    View inflate15 = this.inflater.inflate(R.layout.item_additional_test_mode, viewGroup, false);
                    MaterialCardView materialCardView4 = (MaterialCardView) inflate15;
                    int missingId = R.id.additional_test_mode_image;
                    ImageView imageView6 = (ImageView) p0_2.d(inflate15, R.id.additional_test_mode_image);
                    if (imageView6 != null) {
                        missingId = R.id.additional_test_mode_title;
                        AppCompatTextView appCompatTextView35 = (AppCompatTextView) p0_2.d(inflate15, R.id.additional_test_mode_title);
                        if (appCompatTextView35 != null) {
                            return new CourseCardHolder(new CourseCardBinding(materialCardView4, materialCardView4, imageView6, appCompatTextView35, 20), this.listener);
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate15.getResources().getResourceName(missingId)));
                } else {
                    // Header row for test modes: the single text view is passed as both binding
                    // arguments, and no click callback is given.
                    View inflate16 = this.inflater.inflate(R.layout.item_header, viewGroup, false);
                    if (inflate16 == null) {
                        throw new NullPointerException("rootView");
                    }
                    AppCompatTextView appCompatTextView23 = (AppCompatTextView) inflate16;
                    return new MultiItemHolder(new TeacherBinding(appCompatTextView23, appCompatTextView23, 26));
                }
            }
        }
    }
}
