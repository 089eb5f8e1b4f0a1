/*
 * Builds about thirty card and course models from Android parcels through one shared
 * Parcelable.Creator, where an integer given at construction picks the model. newArray and
 * createFromParcel switch on that same integer, and their cases line up so one value gives both
 * the array type and the reader for one model. Any value outside 0 to 28 falls to the last model.
 * Each reader takes fields from the parcel strictly in sequence, turning ints into booleans,
 * presence flags into nullable values and count prefixes into lists. Many cases build nested
 * models by calling other models' CREATOR objects or readParcelable.
 */
package app.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.billingclient.api.d0_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.parcel2.ProgressStatus;
import kotlin.jvm.internal.Intrinsics;

import ua.com.mivodex.cards.api.model.local.AvailableCardsMethod;
import ua.com.mivodex.cards.api.model.local.CardContentType;
import ua.com.mivodex.cards.api.model.local.CardSessionConditionsModel;
import ua.com.mivodex.cards.api.model.local.CardSessionResultsInfoModel;
import ua.com.mivodex.cards.api.model.local.CardSessionShort;
import ua.com.mivodex.cards.api.model.local.CardsFtueSlideModel;
import ua.com.mivodex.cards.api.model.local.CardsSessionModel;
import ua.com.mivodex.cards.api.model.local.CardsSessionStatus;
import ua.com.mivodex.cards.api.model.local.CompletedRoundInfoModel;
import ua.com.mivodex.cards.api.model.reponse.AdditionalCardParametersApiMode;
import ua.com.mivodex.cards.api.model.reponse.CardApiModel;
import ua.com.mivodex.cards.api.model.reponse.CardBelongToSessionApiModel;
import ua.com.mivodex.cards.api.model.reponse.CardContentApiModel;
import ua.com.mivodex.cards.api.model.reponse.CardSessionApiModel;
import ua.com.mivodex.cards.api.model.reponse.CardSessionResponse;
import ua.com.mivodex.cards.api.model.reponse.CardSideApiModel;
import ua.com.mivodex.cards.api.model.reponse.CardsSessionConditionsApiModel;
import ua.com.mivodex.cards.api.model.reponse.RoundCalculationApiModel;
import ua.com.mivodex.cards.api.model.reponse.RoundInfoApiModel;
import ua.com.mivodex.cards.api.model.reponse.SaveRoundResponse;
import ua.com.mivodex.cards.api.model.request.CreateCardSessionRequest;
import ua.com.mivodex.cards.api.model.request.RoundCardDataRequestModel;
import ua.com.mivodex.cards.api.model.request.SaveCardsStatusRequest;
import ua.com.mivodex.courses.api.model.CourseAdditionalParametersApiModel;
import ua.com.mivodex.courses.api.model.CourseApiModel;
import ua.com.mivodex.courses.api.model.CourseOrderApiModel;
import ua.com.mivodex.courses.api.model.CourseOrderStatus;
import ua.com.mivodex.courses.api.model.CourseProductApiModel;
import ua.com.mivodex.courses.api.model.CoursePromoApiModel;
import ua.com.mivodex.courses.api.model.CourseResponse;
import ua.com.mivodex.courses.api.model.CourseTeacherApiModel;
import ua.com.mivodex.courses.api.model.CoursesListResponse;
import ua.com.mivodex.courses.api.model.LectureApiModel;
import ua.com.mivodex.courses.api.model.LessonAdditionalAttributesApiModel;
import ua.com.mivodex.courses.api.model.SocialNetworksApiModel;
import ua.com.mivodex.courses.api.model.TeacherPhotosApiModel;
import ua.com.mivodex.subject.api.Subject;

/**
 * Holds no state beyond the selector, so the object's behaviour is fixed once it is built.
 */
public final class ModelCreator implements Parcelable.Creator {
    // Selects which model this shared creator reads and allocates.
    public final int type;

    /**
     * The selector is stored unchecked; for example new ModelCreator(42) is accepted and later
     * reads and allocates LessonAdditionalAttributesApiModel through the default branches.
     */
    public ModelCreator(int i) {
        this.type = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new CardSessionShort[i];
            case 1:
                return new CardsFtueSlideModel[i];
            case 2:
                return new CardsSessionModel[i];
            case 3:
                return new CardsSessionStatus[i];
            case 4:
                return new CompletedRoundInfoModel[i];
            case 5:
                return new AdditionalCardParametersApiMode[i];
            case 6:
                return new CardApiModel[i];
            case 7:
                return new CardBelongToSessionApiModel[i];
            case 8:
                return new CardContentApiModel[i];
            case 9:
                return new CardSessionApiModel[i];
            case 10:
                return new CardSessionResponse[i];
            case 11:
                return new CardSideApiModel[i];
            case 12:
                return new CardsSessionConditionsApiModel[i];
            case 13:
                return new RoundCalculationApiModel[i];
            case 14:
                return new RoundInfoApiModel[i];
            case 15:
                return new SaveRoundResponse[i];
            case 16:
                return new CreateCardSessionRequest[i];
            case 17:
                return new RoundCardDataRequestModel[i];
            case 18:
                return new SaveCardsStatusRequest[i];
            case 19:
                return new CourseAdditionalParametersApiModel[i];
            case 20:
                return new CourseApiModel[i];
            case 21:
                return new CourseOrderApiModel[i];
            case 22:
                return new CourseOrderStatus[i];
            case 23:
                return new CourseProductApiModel[i];
            case 24:
                return new CoursePromoApiModel[i];
            case 25:
                return new CourseResponse[i];
            case 26:
                return new CourseTeacherApiModel[i];
            case 27:
                return new CoursesListResponse[i];
            case 28:
                return new LectureApiModel[i];
            // Covers 29 and every other value not listed, including negatives.
            default:
                return new LessonAdditionalAttributesApiModel[i];
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int i = this.type;
        // These nulls are the defaults for optional fields in cases 8, 12 and 16. They stay null
        // unless the matching presence flag read from the parcel is nonzero.
        Integer num = null;
        AvailableCardsMethod availableCardsMethod = null;
        Boolean bool = null;
        switch (i) {
            case 0:
                // Throws at once on a null parcel, before any read.
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String string = parcel.readString();
                Parcelable readParcelable = parcel.readParcelable(CardSessionShort.class.getClassLoader());
                int readInt = parcel.readInt();
                // The map is prefixed by its size, then holds that many pairs of string key and
                // int flag. For example 2, "a", 1, "b", 0 gives {a=true, b=false} in read order. A
                // repeated key keeps its later value, and a negative size makes the LinkedHashMap
                // constructor throw IllegalArgumentException.
                LinkedHashMap linkedHashMap = new LinkedHashMap(readInt);
                for (int i2 = 0; i2 != readInt; i2++) {
                    linkedHashMap.put(parcel.readString(), Boolean.valueOf(parcel.readInt() != 0));
                }
                return new CardSessionShort(string, (Subject) readParcelable, linkedHashMap);
            case 1:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates arguments left to right, so the four ints go to the constructor
                // parameters in the order they sit in the parcel.
                return new CardsFtueSlideModel(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
            case 2:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                Parcelable readParcelable2 = parcel.readParcelable(CardsSessionModel.class.getClassLoader());
                String string2 = parcel.readString();
                int readInt2 = parcel.readInt();
                ArrayList arrayList = new ArrayList(readInt2);
                // The counter moves only by the value d0_2.b returns, and the loop stops only when
                // it equals the count read just before.
                for (int i3 = 0; i3 != readInt2; ) {
                    i3 = d0_2.b(CardsSessionModel.class, parcel, arrayList, i3, 1);
                }
                Parcelable readParcelable3 = parcel.readParcelable(CardsSessionModel.class.getClassLoader());
                return new CardsSessionModel(
                  (Subject) readParcelable2, string2, arrayList,
                  (CardSessionConditionsModel) readParcelable3);
            case 3:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String string3 = parcel.readString();
                // The enum is stored by constant name; an unknown name makes valueOf throw
                // IllegalArgumentException, and a null name makes it throw NullPointerException.
                return CardsSessionStatus.valueOf(string3);
            case 4:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                Parcelable readParcelable4 = parcel.readParcelable(CompletedRoundInfoModel.class.getClassLoader());
                Parcelable readParcelable5 = parcel.readParcelable(CompletedRoundInfoModel.class.getClassLoader());
                return new CompletedRoundInfoModel(
                  (CardsSessionModel) readParcelable4,
                  (CardSessionResultsInfoModel) readParcelable5);
            case 5:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Any nonzero int reads as true; only 0 reads as false.
                return new AdditionalCardParametersApiMode(parcel.readInt() != 0);
            case 6:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String string4 = parcel.readString();
                // The required side list has a count prefix, and each element is read inline
                // through CardSideApiModel.CREATOR with no class name per element.
                int readInt3 = parcel.readInt();
                ArrayList arrayList2 = new ArrayList(readInt3);
                for (int i5 = 0; i5 != readInt3; i5++) {
                    arrayList2.add(CardSideApiModel.CREATOR.createFromParcel(parcel));
                }
                ArrayList arrayList3 = null;
                // The second side list is optional. Flag 0 leaves it null, and the next read is
                // the int for readInt5. Flag 1 followed by 2 reads two sides.
                if (parcel.readInt() != 0) {
                    int readInt4 = parcel.readInt();
                    arrayList3 = new ArrayList(readInt4);
                    for (int i6 = 0; i6 != readInt4; i6++) {
                        arrayList3.add(CardSideApiModel.CREATOR.createFromParcel(parcel));
                    }
                }
                int readInt5 = parcel.readInt();
                AdditionalCardParametersApiMode additionalParameters = null;
                // The additional parameters follow the same presence-flag pattern and are read
                // inline only when the flag is nonzero.
                if (parcel.readInt() != 0) {
                    additionalParameters = AdditionalCardParametersApiMode.CREATOR.createFromParcel(parcel);
                }
                return new CardApiModel(string4, arrayList2, arrayList3, readInt5, additionalParameters);
            case 7:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String string5 = parcel.readString();
                // Arguments are evaluated left to right: string, two ints, a boolean flag, the
                // nested card read inline, then two longs.
                return new CardBelongToSessionApiModel(string5, parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, CardApiModel.CREATOR.createFromParcel(parcel), parcel.readLong(), parcel.readLong());
            case 8:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String string6 = parcel.readString();
                // Each optional Integer costs one or two ints. For example 1, 7, 0 gives valueOf =
                // 7 and num = null, while 0, 1, 3 gives null and 3.
                Integer valueOf = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                if (parcel.readInt() != 0) {
                    num = Integer.valueOf(parcel.readInt());
                }
                return new CardContentApiModel(string6, valueOf, num);
            case 9:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String string7 = parcel.readString();
                Parcelable readParcelable6 = parcel.readParcelable(CardSessionApiModel.class.getClassLoader());
                // StudyMode is stored as its constant name, such as "SMART", and not as its JSON
                // name.
                StudyMode studyMode = StudyMode.valueOf(parcel.readString());
                Parcelable readParcelable7 = parcel.readParcelable(CardSessionApiModel.class.getClassLoader());
                CardsSessionConditionsApiModel cardsSessionConditionsApiModel = (CardsSessionConditionsApiModel) parcel.readParcelable(CardSessionApiModel.class.getClassLoader());
                ArrayList arrayList4 = null;
                // The trailing list may be absent. When flag 0 is read, no count follows and the
                // two longs come next.
                if (parcel.readInt() != 0) {
                    int readInt6 = parcel.readInt();
                    arrayList4 = new ArrayList(readInt6);
                    for (int i7 = 0; i7 != readInt6; ) {
                        i7 = d0_2.b(CardSessionApiModel.class, parcel, arrayList4, i7, 1);
                    }
                }
                // The two longs are read during argument evaluation, after the optional list has
                // been consumed.
                return new CardSessionApiModel(string7, (Subject) readParcelable6, studyMode, (CardsSessionStatus) readParcelable7, cardsSessionConditionsApiModel, arrayList4, parcel.readLong(), parcel.readLong());
            case 10:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                Parcelable readParcelable8 = parcel.readParcelable(CardSessionResponse.class.getClassLoader());
                return new CardSessionResponse((CardSessionApiModel) readParcelable8);
            case 11:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Content is read before its content type, and both are read inline through their
                // CREATOR objects.
                return new CardSideApiModel(CardContentApiModel.CREATOR.createFromParcel(parcel), CardContentType.CREATOR.createFromParcel(parcel));
            case 12:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The count and the method are each optional behind their own flag, and the string
                // after them is always read.
                Integer valueOf2 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                if (parcel.readInt() != 0) {
                    availableCardsMethod = AvailableCardsMethod.CREATOR.createFromParcel(parcel);
                }
                String string9 = parcel.readString();
                return new CardsSessionConditionsApiModel(valueOf2, availableCardsMethod, string9);
            case 13:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new RoundCalculationApiModel(parcel.readInt(), parcel.readInt(), parcel.readInt());
            case 14:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                int readInt7 = parcel.readInt();
                Parcelable readParcelable9 = parcel.readParcelable(RoundInfoApiModel.class.getClassLoader());
                Parcelable readParcelable10 = parcel.readParcelable(RoundInfoApiModel.class.getClassLoader());
                return new RoundInfoApiModel(readInt7, (RoundCalculationApiModel) readParcelable9, (CardSessionApiModel) readParcelable10);
            case 15:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new SaveRoundResponse(RoundInfoApiModel.CREATOR.createFromParcel(parcel));
            case 16:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String string10 = parcel.readString();
                StudyMode valueOf3 = StudyMode.valueOf(string10);
                // Every nullable field here is preceded by a presence flag, read in argument
                // order. The Boolean takes two ints: flag then value, so 1, 0 gives false and 0
                // alone gives null.
                AvailableCardsMethod createFromParcel2 = parcel.readInt() == 0 ? null : AvailableCardsMethod.CREATOR.createFromParcel(parcel);
                Integer valueOf4 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String string11 = parcel.readString();
                if (parcel.readInt() != 0) {
                    bool = Boolean.valueOf(parcel.readInt() != 0);
                }
                return new CreateCardSessionRequest(valueOf3, createFromParcel2, valueOf4, string11, bool);
            case 17:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String string12 = parcel.readString();
                // The string comes first, then a flag whose nonzero value means true.
                return new RoundCardDataRequestModel(string12, parcel.readInt() != 0);
            case 18:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                int readInt8 = parcel.readInt();
                // Each element is read inline through RoundCardDataRequestModel.CREATOR, count
                // times.
                ArrayList arrayList5 = new ArrayList(readInt8);
                for (int i9 = 0; i9 != readInt8; i9++) {
                    arrayList5.add(RoundCardDataRequestModel.CREATOR.createFromParcel(parcel));
                }
                return new SaveCardsStatusRequest(arrayList5);
            case 19:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String string13 = parcel.readString();
                return new CourseAdditionalParametersApiModel(string13);
            case 20:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String string14 = parcel.readString();
                Parcelable readParcelable11 = parcel.readParcelable(CourseApiModel.class.getClassLoader());
                // ProgressStatus is stored by constant name and has the same valueOf failure cases
                // as the other enums.
                ProgressStatus progressStatus = ProgressStatus.valueOf(parcel.readString());
                int readInt9 = parcel.readInt();
                Parcelable readParcelable12 = parcel.readParcelable(CourseApiModel.class.getClassLoader());
                String string16 = parcel.readString();
                String string17 = parcel.readString();
                Parcelable readParcelable13 = parcel.readParcelable(CourseApiModel.class.getClassLoader());
                long readLong = parcel.readLong();
                long readLong2 = parcel.readLong();
                Parcelable readParcelable14 = parcel.readParcelable(CourseApiModel.class.getClassLoader());
                int readInt10 = parcel.readInt();
                ArrayList arrayList6 = new ArrayList(readInt10);
                // The loop follows the same counter rule as case 2; it must finish before the
                // product and order fields that follow the list.
                for (int i10 = 0; i10 != readInt10; ) {
                    i10 = d0_2.b(CourseApiModel.class, parcel, arrayList6, i10, 1);
                }
                // The product and the order are the last two reads. They happen inside the
                // argument list, after readParcelable14 and the list.
                return new CourseApiModel(string14, (Subject) readParcelable11, progressStatus, readInt9, (CourseAdditionalParametersApiModel) readParcelable12, string16, string17, (CoursePromoApiModel) readParcelable13, readLong, readLong2, (CourseTeacherApiModel) readParcelable14, arrayList6, (CourseProductApiModel) parcel.readParcelable(CourseApiModel.class.getClassLoader()), (CourseOrderApiModel) parcel.readParcelable(CourseApiModel.class.getClassLoader()));
            case 21:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The order id int is read before the status, which is read inline through its
                // CREATOR.
                return new CourseOrderApiModel(parcel.readInt(), CourseOrderStatus.CREATOR.createFromParcel(parcel));
            case 22:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String string18 = parcel.readString();
                return CourseOrderStatus.valueOf(string18);
            case 23:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String string19 = parcel.readString();
                String string20 = parcel.readString();
                ArrayList<String> createStringArrayList = parcel.createStringArrayList();
                // Arguments are evaluated left to right: three ints after the string list, then a
                // trailing string.
                return new CourseProductApiModel(string19, string20, createStringArrayList, parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString());
            case 24:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String string21 = parcel.readString();
                String string22 = parcel.readString();
                String string23 = parcel.readString();
                return new CoursePromoApiModel(string21, string22, string23);
            case 25:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                Parcelable readParcelable15 = parcel.readParcelable(CourseResponse.class.getClassLoader());
                return new CourseResponse((CourseApiModel) readParcelable15);
            case 26:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String string24 = parcel.readString();
                String string25 = parcel.readString();
                String string26 = parcel.readString();
                // The teacher record mixes inline reads, which carry no class name, with
                // readParcelable for the subject. The two kinds must not be swapped, because
                // readParcelable expects class information in the stream.
                TeacherPhotosApiModel createFromParcel3 = TeacherPhotosApiModel.CREATOR.createFromParcel(parcel);
                Parcelable readParcelable16 = parcel.readParcelable(CourseTeacherApiModel.class.getClassLoader());
                String string27 = parcel.readString();
                SocialNetworksApiModel createFromParcel4 = SocialNetworksApiModel.CREATOR.createFromParcel(parcel);
                return new CourseTeacherApiModel(string24, string25, string26, createFromParcel3, (Subject) readParcelable16, string27, createFromParcel4);
            case 27:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                int readInt11 = parcel.readInt();
                ArrayList arrayList7 = new ArrayList(readInt11);
                // The list count comes first. The counter then advances only through the value
                // d0_2.b returns, until it equals that count.
                for (int i12 = 0; i12 != readInt11; ) {
                    i12 = d0_2.b(CoursesListResponse.class, parcel, arrayList7, i12, 1);
                }
                return new CoursesListResponse(arrayList7);
            case 28:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String string28 = parcel.readString();
                String string29 = parcel.readString();
                String string30 = parcel.readString();
                return new LectureApiModel(string28, string29, string30);
            default:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The first flag read becomes the first constructor argument; each nonzero int is
                // true.
                return new LessonAdditionalAttributesApiModel(parcel.readInt() != 0, parcel.readInt() != 0);
        }
    }
}
