/*
 * Rebuilds survey, theory, course and subscription models from a Parcel, picking the model by the
 * kind number fixed at construction. createFromParcel reads each model's fields back in write
 * order and resolves nested Parcelables through this class's loader. Some cases call back into the
 * factory with another kind for their children, and readOptionalList handles lists that may be
 * absent. newArray maps the same kind numbers to typed arrays.
 */
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import subscription.SubscriptionPeriod;
import ua.com.mivodex.courses.api.model.local.CourseProductModel;
import ua.com.mivodex.subject.api.Subject;
import ua.com.mivodex.survey.api.model.response.SurveyStatus;
import ua.com.mivodex.survey.api.model.response.SurveyType;
import ua.com.mivodex.survey.api.model.response.question.AdditionalQuestionModelInfoApiModel;
import ua.com.mivodex.survey.api.model.response.question.ExplanationApiModel;
import ua.com.mivodex.survey.api.model.response.question.QuestionApiModel;
import ua.com.mivodex.survey.api.model.response.question.QuestionComponentApiModel;
import ua.com.mivodex.survey.api.model.response.question.QuestionSubtype;
import ua.com.mivodex.survey.api.model.response.question.QuestionType;
import ua.com.mivodex.survey.api.model.response.question.TextApiModel;
import ua.com.mivodex.theory.api.model.TheoryType;
import ua.com.mivodex.ui.screens.courses.model.CourseInfoModel;
import ua.com.mivodex.ui.screens.subscriptions.models.SubscriptionDiscount;
import ua.com.mivodex.ui.screens.subscriptions.models.SubscriptionOfferModel;
import ua.com.mivodex.ui.screens.survey.model.survey.question.FullLengthTextData;
import ua.com.mivodex.ui.screens.survey.model.survey.question.VisualComponentModel;

/**
 * One Parcelable.Creator for the models whose kind it is given; each case reads the fields in the
 * order that model's writeToParcel writes them (enums write their name()).
 */
public final class CreatorFactory implements Parcelable.Creator {
    /**
     * Fixed once per instance. In both methods, any value not among the listed cases means
     * FullLengthTextData.
     */
    private final int kind;

    public CreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        // Nested readParcelable calls use this class's loader, so the nested model classes must be
        // reachable through it.
        ClassLoader loader = CreatorFactory.class.getClassLoader();
        switch (kind) {
            case 1:
                // Enums travel as their name(), and an unknown name makes valueOf throw
                // IllegalArgumentException.
                return SurveyStatus.valueOf(in.readString());
            case 2:
                return SurveyType.valueOf(in.readString());
            case 8: {
                // The fields come in this order: uid, type, a required list preceded by its count,
                // an optional options list, the correct answer, subtype, info, explanation, and
                // then four more optional lists.
                String uid = in.readString();
                QuestionType type = in.readParcelable(loader);
                int size = in.readInt();
                // The count is used as written: a count of 3 reads exactly three Parcelables, and
                // a wrong count shifts every later field.
                List condition = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    condition.add(in.readParcelable(loader));
                }
                List options = readOptionalList(in, loader);
                String correctAnswer = in.readString();
                QuestionSubtype subtype = in.readParcelable(loader);
                AdditionalQuestionModelInfoApiModel info = in.readParcelable(loader);
                ExplanationApiModel explanation = in.readParcelable(loader);
                return new QuestionApiModel(uid, type, condition, options, correctAnswer, subtype, info, explanation,
                        readOptionalList(in, loader), readOptionalList(in, loader), readOptionalList(in, loader),
                        readOptionalList(in, loader));
            }
            case 9:
                return new QuestionComponentApiModel(in.readString(), in.readString());
            case 10:
                return QuestionSubtype.valueOf(in.readString());
            case 11:
                return QuestionType.valueOf(in.readString());
            case 12: {
                String uid = in.readString();
                String title = in.readString();
                int size = in.readInt();
                // Detail entries are QuestionComponentApiModels read inline through kind 9 as two
                // strings each, with no marker per entry.
                List detail = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    detail.add(createFromParcel(in, 9));
                }
                return new TextApiModel(uid, title, detail);
            }
            case 17:
                return TheoryType.valueOf(in.readString());
            case 19:
                // The product and subject are cast after reading, so a Parcelable of another class
                // there throws ClassCastException.
                return new CourseInfoModel((CourseProductModel) in.readParcelable(loader), in.readString(),
                        (Subject) in.readParcelable(loader));
            case 23:
                return new SubscriptionDiscount(in.readInt(), in.readString(), in.readString());
            case 24:
                // An int before the discount flags whether it is present. A 0 gives null, and any
                // other value reads a SubscriptionDiscount inline through kind 23 as int, string,
                // string.
                return new SubscriptionOfferModel(in.readString(), SubscriptionPeriod.valueOf(in.readString()),
                        in.readString(), in.readString(), in.readInt() == 0 ? null : (SubscriptionDiscount) createFromParcel(in, 23));
            default: {
                // Reached for every kind not listed above. Entries are read by
                // VisualComponentModel.CREATOR directly rather than by readParcelable, so no class
                // name precedes them.
                String uid = in.readString();
                int size = in.readInt();
                List text = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    text.add(VisualComponentModel.CREATOR.createFromParcel(in));
                }
                return new FullLengthTextData(uid, text);
            }
        }
    }

    private static Object createFromParcel(Parcel in, int kind) {
        // Each nested read builds a new factory for the child kind and continues from the same
        // Parcel position.
        return new CreatorFactory(kind).createFromParcel(in);
    }

    private static List readOptionalList(Parcel in, ClassLoader loader) {
        // A leading 0 marks an absent list and returns null without reading further. Any other
        // flag is followed by a count and that many Parcelables, so flag 1 then count 2 reads two
        // items.
        if (in.readInt() == 0) {
            return null;
        }
        int size = in.readInt();
        List list = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            list.add(in.readParcelable(loader));
        }
        return list;
    }

    @Override
    public Object[] newArray(int size) {
        // Kept in step with createFromParcel, so each kind gives an array of the type it reads.
        switch (kind) {
            case 1:
                return new SurveyStatus[size];
            case 2:
                return new SurveyType[size];
            case 8:
                return new QuestionApiModel[size];
            case 9:
                return new QuestionComponentApiModel[size];
            case 10:
                return new QuestionSubtype[size];
            case 11:
                return new QuestionType[size];
            case 12:
                return new TextApiModel[size];
            case 17:
                return new TheoryType[size];
            case 19:
                return new CourseInfoModel[size];
            case 23:
                return new SubscriptionDiscount[size];
            case 24:
                return new SubscriptionOfferModel[size];
            default:
                return new FullLengthTextData[size];
        }
    }
}
