/*
 * Rebuilds course, lesson, subject and survey models from an Android Parcel, with one creator
 * class serving many model types. The int kind given at construction picks which type is produced,
 * in both createFromParcel and newArray. Kinds 0 to 28 each have their own case, and every other
 * value falls to the survey response default. Each case reads values strictly in sequence, so its
 * order must match the order in which the matching model wrote them. Nested models come back
 * either through their own CREATOR, inline and with no null marker, or through readParcelable,
 * which can yield null; enums are restored by name through valueOf.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.billingclient.api.d0_2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import ua.com.mivodex.courses.api.model.CourseOrderStatus;
import ua.com.mivodex.courses.api.model.LectureApiModel;
import ua.com.mivodex.courses.api.model.LessonAdditionalAttributesApiModel;
import ua.com.mivodex.courses.api.model.LessonApiModel;
import ua.com.mivodex.courses.api.model.ModuleApiModel;
import ua.com.mivodex.courses.api.model.SocialNetworksApiModel;
import ua.com.mivodex.courses.api.model.TeacherPhotosApiModel;
import ua.com.mivodex.courses.api.model.local.CourseModel;
import ua.com.mivodex.courses.api.model.local.CourseOrderModel;
import ua.com.mivodex.courses.api.model.local.CourseProductModel;
import ua.com.mivodex.courses.api.model.local.CoursePromoModel;
import ua.com.mivodex.courses.api.model.local.CourseTeacherModel;
import ua.com.mivodex.courses.api.model.local.CoursesSectionModel;
import ua.com.mivodex.courses.api.model.local.CoursesTheoryModel;
import ua.com.mivodex.courses.api.model.local.LectureModel;
import ua.com.mivodex.courses.api.model.local.LessonModel;
import ua.com.mivodex.courses.api.model.local.ModuleModel;
import ua.com.mivodex.courses.api.model.local.SocialNetworksModel;
import ua.com.mivodex.courses.api.model.local.TeacherPhotosModel;
import ua.com.mivodex.messaging.inapp.LocalInAppMessage;
import ua.com.mivodex.subject.api.AdditionalCategory;
import ua.com.mivodex.subject.api.Subject;
import ua.com.mivodex.subject.api.model.sections.SectionApiModel;
import ua.com.mivodex.subject.api.model.sections.SectionType;
import ua.com.mivodex.subject.api.model.sections.SectionsResponseApiModel;
import ua.com.mivodex.survey.api.model.request.CreateSurveyRequest;
import ua.com.mivodex.survey.api.model.request.SaveSurveyAnswersRequest;
import ua.com.mivodex.survey.api.model.request.SurveyAnswerToSaveModel;
import ua.com.mivodex.survey.api.model.response.CommonCalculatedResultApiModel;
import ua.com.mivodex.survey.api.model.response.SurveyAdditionalDataApiModel;
import ua.com.mivodex.survey.api.model.response.SurveyQuestionApiModel;
import ua.com.mivodex.survey.api.model.response.SurveyQuestionCalculatedResult;
import ua.com.mivodex.survey.api.model.response.SurveyResponseApiModel;
import ua.com.mivodex.survey.api.model.response.SurveyStatus;
import ua.com.mivodex.survey.api.model.response.SurveyType;
import ua.com.mivodex.survey.api.model.response.question.QuestionApiModel;
import ua.com.mivodex.survey.api.model.response.question.QuestionSubtype;
import ua.com.mivodex.survey.api.model.response.question.QuestionType;
import ua.com.mivodex.theory.api.model.TheoryType;

import course.access.AccessStatus;

public final class ModelCreator implements Parcelable.Creator {
    /**
     * Set once at construction and never changed; both switch statements branch on it, so a
     * creator built with, say, 13 always yields ModuleModel objects and ModuleModel arrays.
     */
    public final int kind;

    public ModelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Reads one object of the type chosen by kind from the parcel's current position and leaves
     * the position just past it, which lets a case call nested creators one after another. Every
     * case first rejects a null parcel through checkNotNullParameter before any read.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                // Field order here is id, number, title, description, embedded lecture, timestamp,
                // two counted lists, then trailing attributes; moving any read shifts every value
                // read after it.
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String lessonId = parcel.readString();
                int lessonNumber = parcel.readInt();
                String lessonTitle = parcel.readString();
                String lessonDescription = parcel.readString();
                // The lecture is read through its CREATOR directly, so the parcel carries no null
                // marker for it and a value must always be present at this point.
                LectureApiModel lecture = LectureApiModel.CREATOR.createFromParcel(parcel);
                long lessonTimestamp = parcel.readLong();
                int theoryCount = parcel.readInt();
                // The count only sets the initial capacity; a count of 0 leaves the list empty and
                // skips the loop, while a negative count makes the ArrayList constructor throw.
                ArrayList theories = new ArrayList(theoryCount);
                int theoryIndex = 0;
                // The loop advances only on the index returned by d0_2.b and ends once that index
                // equals the count read just before; for example, a count of 3 needs the returned
                // index to reach 3.
                while (theoryIndex != theoryCount) {
                    theoryIndex = d0_2.b(LessonApiModel.class, parcel, theories, theoryIndex, 1);
                }
                int sectionCount = parcel.readInt();
                ArrayList sections = new ArrayList(sectionCount);
                int sectionIndex = 0;
                while (sectionIndex != sectionCount) {
                    sectionIndex = d0_2.b(LessonApiModel.class, parcel, sections, sectionIndex, 1);
                }
                // The attributes model is read last, inside the argument list, and Java evaluates
                // arguments left to right, so it is read after both lists are complete.
                return new LessonApiModel(lessonId, lessonNumber, lessonTitle, lessonDescription, lecture, lessonTimestamp, theories, sections, LessonAdditionalAttributesApiModel.CREATOR.createFromParcel(parcel));
            case 1:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String moduleId = parcel.readString();
                // Status travels as the enum constant name; an unknown name makes valueOf throw
                // IllegalArgumentException, and a null name throws NullPointerException, which
                // aborts the whole read.
                ProgressStatus moduleStatus = ProgressStatus.valueOf(parcel.readString());
                String moduleTitle = parcel.readString();
                int moduleNumber = parcel.readInt();
                long moduleStart = parcel.readLong();
                long moduleEnd = parcel.readLong();
                int lessonApiCount = parcel.readInt();
                ArrayList lessonApiModels = new ArrayList(lessonApiCount);
                // Unlike the lists in case 0, lessons here are added straight from
                // LessonApiModel.CREATOR, one per counted item.
                for (int lessonApiIndex = 0; lessonApiIndex != lessonApiCount; lessonApiIndex++) {
                    lessonApiModels.add(LessonApiModel.CREATOR.createFromParcel(parcel));
                }
                return new ModuleApiModel(moduleId, moduleStatus, moduleTitle, moduleNumber, moduleStart, moduleEnd, lessonApiModels);
            case 2:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The four strings map to constructor parameters in read order, which Java's
                // left-to-right argument evaluation guarantees.
                return new SocialNetworksApiModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 3:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new TeacherPhotosApiModel(parcel.readString(), parcel.readString());
            case 4:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String courseId = parcel.readString();
                int courseNumber = parcel.readInt();
                // readParcelable uses this model's class loader to resolve the nested type and
                // returns null when null was written, so the subject may be null here.
                Subject subject = (Subject) parcel.readParcelable(CourseModel.class.getClassLoader());
                ProgressStatus courseStatus = ProgressStatus.valueOf(parcel.readString());
                String courseTitle = parcel.readString();
                String courseDescription = parcel.readString();
                long courseStart = parcel.readLong();
                long courseEnd = parcel.readLong();
                String courseImageUrl = parcel.readString();
                CourseTeacherModel teacher = CourseTeacherModel.CREATOR.createFromParcel(parcel);
                int moduleCount = parcel.readInt();
                ArrayList modules = new ArrayList(moduleCount);
                int moduleIndex = 0;
                while (moduleIndex != moduleCount) {
                    moduleIndex = d0_2.b(CourseModel.class, parcel, modules, moduleIndex, 1);
                }
                // The product is embedded via its CREATOR with no null marker, whereas the order
                // and promo after it go through readParcelable and may come back null; all three
                // are read in argument order after the module list.
                return new CourseModel(courseId, courseNumber, subject, courseStatus, courseTitle, courseDescription, courseStart, courseEnd, courseImageUrl, teacher, modules, CourseProductModel.CREATOR.createFromParcel(parcel), (CourseOrderModel) parcel.readParcelable(CourseModel.class.getClassLoader()), (CoursePromoModel) parcel.readParcelable(CourseModel.class.getClassLoader()));
            case 5:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The order number int is read before the embedded status.
                return new CourseOrderModel(parcel.readInt(), CourseOrderStatus.CREATOR.createFromParcel(parcel));
            case 6:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String productId = parcel.readString();
                String productTitle = parcel.readString();
                int productPrice = parcel.readInt();
                // Each optional Integer is a flag, followed by a value only when the flag is
                // non-zero. Flags 1, 4990 yield 4990, while a lone 0 yields null and the next read
                // moves on to the following field.
                Integer productFullPrice = parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
                Integer productDiscount = parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
                String productCurrency = parcel.readString();
                // createStringArrayList rebuilds the feature list that was written as a whole and
                // returns null when a null list was written.
                ArrayList<String> productFeatures = parcel.createStringArrayList();
                CourseProductModel.Companion.getClass();
                return new CourseProductModel(productId, productTitle, productPrice, productFullPrice, productDiscount, productCurrency, productFeatures);
            case 7:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new CoursePromoModel(parcel.readString(), parcel.readString(), parcel.readString());
            case 8:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String teacherId = parcel.readString();
                String teacherName = parcel.readString();
                String teacherTitle = parcel.readString();
                // Photos and social networks are embedded through their CREATORs, so they sit
                // inline between the plain strings in exactly this order.
                TeacherPhotosModel teacherPhotos = TeacherPhotosModel.CREATOR.createFromParcel(parcel);
                String teacherDescription = parcel.readString();
                SocialNetworksModel socialNetworks = SocialNetworksModel.CREATOR.createFromParcel(parcel);
                Subject teacherSubject = (Subject) parcel.readParcelable(CourseTeacherModel.class.getClassLoader());
                CourseTeacherModel.Companion.getClass();
                return new CourseTeacherModel(teacherId, teacherName, teacherTitle, teacherPhotos, teacherDescription, socialNetworks, teacherSubject);
            case 9:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new CoursesSectionModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 10:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The theory type is the only nested value here and is read through
                // readParcelable, so it may be null; it sits between the third and fifth strings.
                return new CoursesTheoryModel(parcel.readString(), parcel.readString(), parcel.readString(), (TheoryType) parcel.readParcelable(CoursesTheoryModel.class.getClassLoader()), parcel.readString());
            case 11:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new LectureModel(parcel.readString(), parcel.readString());
            case 12:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String lessonModelId = parcel.readString();
                String lessonModelTitle = parcel.readString();
                int lessonModelNumber = parcel.readInt();
                String lessonModelDescription = parcel.readString();
                Subject lessonSubject = (Subject) parcel.readParcelable(LessonModel.class.getClassLoader());
                // Three counted lists follow in fixed order: sections, theories, then lectures,
                // each driven by d0_2.b as in case 0. The access status name comes only after all
                // three.
                int courseSectionCount = parcel.readInt();
                ArrayList courseSections = new ArrayList(courseSectionCount);
                int courseSectionIndex = 0;
                while (courseSectionIndex != courseSectionCount) {
                    courseSectionIndex = d0_2.b(LessonModel.class, parcel, courseSections, courseSectionIndex, 1);
                }
                int courseTheoryCount = parcel.readInt();
                ArrayList courseTheories = new ArrayList(courseTheoryCount);
                int courseTheoryIndex = 0;
                while (courseTheoryIndex != courseTheoryCount) {
                    courseTheoryIndex = d0_2.b(LessonModel.class, parcel, courseTheories, courseTheoryIndex, 1);
                }
                int lectureCount = parcel.readInt();
                ArrayList lectures = new ArrayList(lectureCount);
                int lectureIndex = 0;
                while (lectureIndex != lectureCount) {
                    lectureIndex = d0_2.b(LessonModel.class, parcel, lectures, lectureIndex, 1);
                }
                // AccessStatus.valueOf throws on a name the enum does not have, which ends the
                // whole read.
                return new LessonModel(lessonModelId, lessonModelTitle, lessonModelNumber, lessonModelDescription, lessonSubject, courseSections, courseTheories, lectures, AccessStatus.valueOf(parcel.readString()));
            case 13:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String moduleModelId = parcel.readString();
                ProgressStatus moduleModelStatus = ProgressStatus.valueOf(parcel.readString());
                String moduleModelTitle = parcel.readString();
                int moduleModelNumber = parcel.readInt();
                long moduleModelStart = parcel.readLong();
                long moduleModelEnd = parcel.readLong();
                int lessonCount = parcel.readInt();
                ArrayList lessons = new ArrayList(lessonCount);
                int lessonIndex = 0;
                while (lessonIndex != lessonCount) {
                    lessonIndex = d0_2.b(ModuleModel.class, parcel, lessons, lessonIndex, 1);
                }
                return new ModuleModel(moduleModelId, moduleModelStatus, moduleModelTitle, moduleModelNumber, moduleModelStart, moduleModelEnd, lessons);
            case 14:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String firstNetworkLink = parcel.readString();
                String secondNetworkLink = parcel.readString();
                String thirdNetworkLink = parcel.readString();
                String fourthNetworkLink = parcel.readString();
                SocialNetworksModel.Companion.getClass();
                return new SocialNetworksModel(firstNetworkLink, secondNetworkLink, thirdNetworkLink, fourthNetworkLink);
            case 15:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String firstPhotoUrl = parcel.readString();
                String secondPhotoUrl = parcel.readString();
                TeacherPhotosModel.Companion.getClass();
                return new TeacherPhotosModel(firstPhotoUrl, secondPhotoUrl);
            case 16:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Five strings in sequence, with no nested values.
                return new LocalInAppMessage(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 17:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Enum kinds 17, 18 and 20 are restored purely from the constant name, so the
                // parcel holds just one string for each of them.
                return AdditionalCategory.valueOf(parcel.readString());
            case 18:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return Subject.valueOf(parcel.readString());
            case 19:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The arguments interleave strings and ints, with the section type embedded
                // through its CREATOR in fifth position; read order follows argument order, left
                // to right.
                return new SectionApiModel(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), SectionType.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readInt());
            case 20:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return SectionType.valueOf(parcel.readString());
            case 21:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                int sectionApiCount = parcel.readInt();
                ArrayList sectionApiModels = new ArrayList(sectionApiCount);
                for (int sectionApiIndex = 0; sectionApiIndex != sectionApiCount; sectionApiIndex++) {
                    sectionApiModels.add(SectionApiModel.CREATOR.createFromParcel(parcel));
                }
                return new SectionsResponseApiModel(sectionApiModels);
            case 22:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                SurveyType requestSurveyType = SurveyType.CREATOR.createFromParcel(parcel);
                String requestTitle = parcel.readString();
                String requestSubtitle = parcel.readString();
                // Question type and subtype are optional. A 0 flag gives null and consumes nothing
                // more, while any other flag is followed by the embedded enum.
                QuestionType requestQuestionType = parcel.readInt() == 0 ? null : QuestionType.CREATOR.createFromParcel(parcel);
                QuestionSubtype requestQuestionSubtype = parcel.readInt() == 0 ? null : QuestionSubtype.CREATOR.createFromParcel(parcel);
                // The boolean travels as an int, where any non-zero value means true.
                boolean requestFlag = parcel.readInt() != 0;
                return new CreateSurveyRequest(requestSurveyType, requestTitle, requestSubtitle, requestQuestionType, requestQuestionSubtype, requestFlag);
            case 23:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                int answerCount = parcel.readInt();
                ArrayList answers = new ArrayList(answerCount);
                for (int answerIndex = 0; answerIndex != answerCount; answerIndex++) {
                    answers.add(SurveyAnswerToSaveModel.CREATOR.createFromParcel(parcel));
                }
                return new SaveSurveyAnswersRequest(answers);
            case 24:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String questionId = parcel.readString();
                String answerId = parcel.readString();
                return new SurveyAnswerToSaveModel(questionId, answerId);
            case 25:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Six ints fill the constructor by position, so their write order must match this
                // parameter order exactly.
                return new CommonCalculatedResultApiModel(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
            case 26:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String shortTitle = parcel.readString();
                String resultTitle = parcel.readString();
                QuestionType dataQuestionType = parcel.readInt() == 0 ? null : QuestionType.CREATOR.createFromParcel(parcel);
                QuestionSubtype dataQuestionSubtype = parcel.readInt() == 0 ? null : QuestionSubtype.CREATOR.createFromParcel(parcel);
                return new SurveyAdditionalDataApiModel(shortTitle, resultTitle, dataQuestionType, dataQuestionSubtype);
            case 27:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String questionModelId = parcel.readString();
                String questionTitle = parcel.readString();
                // Both nested models are read with readParcelable, so either may be null, and the
                // question number int sits between them.
                SurveyQuestionCalculatedResult surveyQuestionCalculatedResult = (SurveyQuestionCalculatedResult) parcel.readParcelable(SurveyQuestionApiModel.class.getClassLoader());
                int questionNumber = parcel.readInt();
                QuestionApiModel questionApiModel = (QuestionApiModel) parcel.readParcelable(SurveyQuestionApiModel.class.getClassLoader());
                return new SurveyQuestionApiModel(questionModelId, questionTitle, surveyQuestionCalculatedResult, questionNumber, questionApiModel);
            case 28:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new SurveyQuestionCalculatedResult(parcel.readInt(), parcel.readInt());
            default:
                // Reached for kind 29 and for any kind outside 0 to 28, including negatives, so
                // every such creator produces a SurveyResponseApiModel.
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String surveyId = parcel.readString();
                // Five nested values come through readParcelable, each possibly null, before the
                // two longs.
                Subject surveySubject = (Subject) parcel.readParcelable(SurveyResponseApiModel.class.getClassLoader());
                SurveyType surveyType = (SurveyType) parcel.readParcelable(SurveyResponseApiModel.class.getClassLoader());
                SurveyStatus surveyStatus = (SurveyStatus) parcel.readParcelable(SurveyResponseApiModel.class.getClassLoader());
                SurveyAdditionalDataApiModel surveyAdditionalDataApiModel = (SurveyAdditionalDataApiModel) parcel.readParcelable(SurveyResponseApiModel.class.getClassLoader());
                CommonCalculatedResultApiModel commonCalculatedResultApiModel = (CommonCalculatedResultApiModel) parcel.readParcelable(SurveyResponseApiModel.class.getClassLoader());
                long surveyStart = parcel.readLong();
                long surveyEnd = parcel.readLong();
                // Stays null when the flag read below is 0, which differs from a flag of 1 with a
                // count of 0; that case gives an empty list.
                ArrayList surveyQuestions = null;
                // The question list is optional: a non-zero flag precedes its size and items
                if (parcel.readInt() != 0) {
                    int questionCount = parcel.readInt();
                    surveyQuestions = new ArrayList(questionCount);
                    int questionIndex = 0;
                    while (questionIndex != questionCount) {
                        questionIndex = d0_2.b(SurveyResponseApiModel.class, parcel, surveyQuestions, questionIndex, 1);
                    }
                }
                return new SurveyResponseApiModel(surveyId, surveySubject, surveyType, surveyStatus, surveyAdditionalDataApiModel, commonCalculatedResultApiModel, surveyStart, surveyEnd, surveyQuestions);
        }
    }

    /**
     * Returns an array typed to the same model that createFromParcel yields for this kind, with
     * every slot null. This mapping must stay aligned with createFromParcel's switch, including
     * the survey response default for unmatched kinds.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                return new LessonApiModel[size];
            case 1:
                return new ModuleApiModel[size];
            case 2:
                return new SocialNetworksApiModel[size];
            case 3:
                return new TeacherPhotosApiModel[size];
            case 4:
                return new CourseModel[size];
            case 5:
                return new CourseOrderModel[size];
            case 6:
                return new CourseProductModel[size];
            case 7:
                return new CoursePromoModel[size];
            case 8:
                return new CourseTeacherModel[size];
            case 9:
                return new CoursesSectionModel[size];
            case 10:
                return new CoursesTheoryModel[size];
            case 11:
                return new LectureModel[size];
            case 12:
                return new LessonModel[size];
            case 13:
                return new ModuleModel[size];
            case 14:
                return new SocialNetworksModel[size];
            case 15:
                return new TeacherPhotosModel[size];
            case 16:
                return new LocalInAppMessage[size];
            case 17:
                return new AdditionalCategory[size];
            case 18:
                return new Subject[size];
            case 19:
                return new SectionApiModel[size];
            case 20:
                return new SectionType[size];
            case 21:
                return new SectionsResponseApiModel[size];
            case 22:
                return new CreateSurveyRequest[size];
            case 23:
                return new SaveSurveyAnswersRequest[size];
            case 24:
                return new SurveyAnswerToSaveModel[size];
            case 25:
                return new CommonCalculatedResultApiModel[size];
            case 26:
                return new SurveyAdditionalDataApiModel[size];
            case 27:
                return new SurveyQuestionApiModel[size];
            case 28:
                return new SurveyQuestionCalculatedResult[size];
            default:
                return new SurveyResponseApiModel[size];
        }
    }
}
