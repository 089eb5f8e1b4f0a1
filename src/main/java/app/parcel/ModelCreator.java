/*
 * Serves as a single Parcelable.Creator for seven model classes, picked by the kind passed to the
 * constructor. createFromParcel reads the fields of the chosen class in a fixed order and calls
 * its constructor, and newArray switches on the same kind so array types match the created
 * objects. Reads must mirror the order in which the parcel was written, since one misplaced read
 * shifts every later field. Nested models come either through readParcelable or directly through
 * another CREATOR, and TheoryListItem children recurse through TheoryListItem.CREATOR.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.billingclient.api.d0_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ua.com.mivodex.models.subject.test.AnswerOptionModel;
import ua.com.mivodex.models.subject.test.AudioModel;
import ua.com.mivodex.models.subject.test.TestQuestionComponentModel;
import ua.com.mivodex.models.subject.test.TextModel;
import ua.com.mivodex.subject.api.Subject;
import ua.com.mivodex.survey.api.model.response.question.QuestionSubtype;
import ua.com.mivodex.survey.api.model.response.question.QuestionType;
import ua.com.mivodex.theory.api.model.TheoryType;
import ua.com.mivodex.ui.screens.subject.model.SectionModel;
import ua.com.mivodex.ui.screens.survey.model.TeacherExplanationModel;
import ua.com.mivodex.ui.screens.survey.model.survey.question.QuestionAudioModel;
import ua.com.mivodex.ui.screens.survey.model.survey.question.QuestionModel;
import ua.com.mivodex.ui.screens.survey.model.survey.question.SurveyQuestionModel;
import ua.com.mivodex.ui.screens.survey.model.survey.question.VisualComponentModel;
import ua.com.mivodex.ui.screens.survey.model.survey.result.CalculatedResultModel;
import ua.com.mivodex.ui.screens.theory.model.TheoryListItem;
import ua.com.mivodex.ui.screens.theory.model.TheoryModel;

public final class ModelCreator implements Parcelable.Creator {
    /**
     * Selects the model: 0 QuestionAudioModel, 1 QuestionModel, 2 SurveyQuestionModel, 3
     * VisualComponentModel, 4 CalculatedResultModel, 5 TheoryListItem; any other value, negative
     * included, falls to TheoryModel.
     */
    public final int kind;

    public ModelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0: {
                // Throws when parcel is null, before any read; every branch repeats this check.
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new QuestionAudioModel(parcel.readString(), parcel.readString(), parcel.readString());
            }
            case 1: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");

				final String id = parcel.readString();
				final QuestionType type = parcel.readParcelable(QuestionModel.class.getClassLoader());
				// The component list has no presence flag: the count comes first and the list is
				// never null, only empty when the count is 0.
				final int size = parcel.readInt();
				final ArrayList<TestQuestionComponentModel> components = new ArrayList<>(size);
				for (int i = 0; i != size; i = d0_2.b(QuestionModel.class, parcel, components, i, 1)) {
				}
				final ArrayList<AnswerOptionModel> answerOptions;
				// Nullable lists are prefixed by a flag int: 0 means null and nothing more is read
				// for that list, otherwise a count follows. Flag 1 with count 0 gives an empty
				// list, distinct from null.
				if (parcel.readInt() == 0) {
					answerOptions = null;
				} else {
					final int answerCount = parcel.readInt();
					answerOptions = new ArrayList(answerCount);
					for (int i = 0; i != answerCount; i = d0_2.b(QuestionModel.class, parcel, answerOptions, i, 1)) {
					}
				}
				
				final String title = parcel.readString();
				final QuestionSubtype subtype = parcel.readParcelable(QuestionModel.class.getClassLoader());

				final String hint = parcel.readString();
				final ArrayList<TextModel> texts;
				if (parcel.readInt() == 0) {
					texts = null;
				} else {
					final int textCount = parcel.readInt();
					texts = new ArrayList(textCount);
					for (int i = 0; i != textCount; i = d0_2.b(QuestionModel.class, parcel, texts, i, 1)) {
					}
				}
				final ArrayList<AudioModel> audios;
				if (parcel.readInt() == 0) {
					audios = null;
				} else {
					final int audioCount = parcel.readInt();
					audios = new ArrayList(audioCount);
					for (int i = 0; i != audioCount; i = d0_2.b(QuestionModel.class, parcel, audios, i, 1)) {
					}
				}

				final TeacherExplanationModel explanation = parcel.readParcelable(QuestionModel.class.getClassLoader());

				final ArrayList theoryItems;
				if (parcel.readInt() == 0) {
					theoryItems = null;
				} else {
					final int theoryCount = parcel.readInt();
					theoryItems = new ArrayList(theoryCount);
					// Items are read straight through TheoryModel.CREATOR with no per-item class
					// name or marker, so the writer must have written each item's fields back to
					// back.
					for (int i = 0; i != theoryCount; i++) {
						theoryItems.add(TheoryModel.CREATOR.createFromParcel(parcel));
					}
				}
				final ArrayList sections;
				if (parcel.readInt() == 0) {
					sections = null;
				} else {
					final int sectionCount = parcel.readInt();
					sections = new ArrayList(sectionCount);
					for (int i = 0; i != sectionCount; i++) {
						sections.add(SectionModel.CREATOR.createFromParcel(parcel));
					}
				}

				// Constructor arguments follow the read order exactly.
				final QuestionModel result = new QuestionModel(
					id,
					type,
					components,
					answerOptions,
					title,
					subtype,
					hint,
					texts,
					audios,
					explanation,
					theoryItems,
					sections
				);

                return result;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates arguments left to right, so the reads happen in argument order.
                // The nullable Boolean takes a presence int and then a value int: 1,0 gives false,
                // 1 followed by any nonzero gives true, and 0 gives null with no second int read.
                return new SurveyQuestionModel(parcel.readString(), parcel.readString(), parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null, parcel.readInt(), (QuestionModel) parcel.readParcelable(SurveyQuestionModel.class.getClassLoader()));
            }
            case 3: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new VisualComponentModel(parcel.readString(), parcel.readString());
            }
            case 4: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Six ints, consumed left to right in constructor argument order.
                return new CalculatedResultModel(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
            }
            case 5:	{
                Intrinsics.checkNotNullParameter(parcel, "parcel");
				String name = parcel.readString();
				String title = parcel.readString();
				String subtitle = parcel.readString();
				String description = parcel.readString();
				String icon = parcel.readString();
				// Booleans are stored as ints; any nonzero value reads as true.
				boolean activeTemplate = parcel.readInt() != 0;
				TheoryType type = (TheoryType) parcel.readParcelable(TheoryListItem.class.getClassLoader());
				int totalSize = parcel.readInt();
				int size = parcel.readInt();
				int childCount = parcel.readInt();
				// Children are whole TheoryListItem records read through TheoryListItem.CREATOR,
				// so each child is read completely, its own children included, before the next
				// sibling. A child with childCount 0 ends its branch.
				List children = new ArrayList<>(childCount);
				int i = 0;
				while (i != childCount) {
					children.add(TheoryListItem.CREATOR.createFromParcel(parcel));
					i++;
				}
				boolean isAvailable = parcel.readInt() != 0;
				int totalCount = parcel.readInt();
				boolean isNew = parcel.readInt() != 0;
				boolean popular = parcel.readInt() != 0;
				return new TheoryListItem(
					name,
					title,
					subtitle,
					description,
					icon,
					activeTemplate,
					type,
					totalSize,
					size,
					children,
					isAvailable,
					totalCount,
					isNew,
					popular
				);
			}
            default: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
				// Any kind outside 0 to 5 lands here: two strings, then a Subject read with
				// TheoryModel's class loader.
				return new TheoryModel(parcel.readString(), parcel.readString(), (Subject)parcel.readParcelable(TheoryModel.class.getClassLoader()));
			}
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Must stay in step with the kind mapping in createFromParcel; the new array holds size
        // null entries.
        switch (this.kind) {
            case 0: {
                return new QuestionAudioModel[size];
            }
            case 1: {
                return new QuestionModel[size];
            }
            case 2: {
                return new SurveyQuestionModel[size];
            }
            case 3: {
                return new VisualComponentModel[size];
            }
            case 4: {
                return new CalculatedResultModel[size];
            }
            case 5: {
                return new TheoryListItem[size];
            }
            default: {
                return new TheoryModel[size];
            }
        }
    }
}
