/*
 * Holds the state of a mode-selection screen: a progress flow that starts at ProgressInitial, an
 * event flow, the chosen subject and category, a premium flag and the built mode cards. Picking a
 * question type or subtype hands this view model to a loading function in ModeSelectionJobsKt.
 * createModeItem turns each AdditionalCategory into a card, reading subject for the ZNO image.
 * Errors go to the base class's error dialog.
 */
package app.survey.state;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function1;
import ua.com.mivodex.repository.base.Repository;

import ua.com.mivodex.R;
import ua.com.mivodex.subject.api.AdditionalCategory;
import ua.com.mivodex.subject.api.Subject;
import ua.com.mivodex.survey.api.model.response.question.QuestionSubtype;
import ua.com.mivodex.survey.api.model.response.question.QuestionType;
import app.cards.model.AdditionalItem;
import app.cards.model.CardItem;
import app.cards.model.MainItem;
import app.cards.model.SpecialItem;
import app.survey.BaseViewModel;

public final class ModeSelectionViewModel extends BaseViewModel {

    /**
     * Assigned in the constructor rather than inline; it starts at ProgressInitial.INSTANCE.
     */
    public final MutableStateFlow progress;
    /**
     * Built with no replay and no extra buffer, so an emit suspends until current collectors take
     * it, and a collector that subscribes later never sees earlier events.
     */
    public final MutableSharedFlow events;

    /**
     * Read by createModeItem for the ZNO card image, so set it before building cards for another
     * subject.
     */
    public Subject subject = Subject.UKRAINIAN;

    public AdditionalCategory category = AdditionalCategory.RANDOM_20;

    /** Non-premium users see the courses promo. */
    public final MutableStateFlow<Boolean> isPremium = StateFlowKt.MutableStateFlow(isSubscribed());

    /** The mode cards (a ModeList) once built. */
    public final MutableLiveData<ModeList> screenState = new MutableLiveData<>();

    public ModeSelectionViewModel() {
        super();
        progress = StateFlowKt.MutableStateFlow(ProgressInitial.INSTANCE);
        events = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    }

    /**
     * Hands both values unchanged to showErrorDialog; onClosed is not called here.
     */
    public final void processError(Repository.Resource.MivoDexError error, Function1 onClosed) {
        showErrorDialog(error, onClosed);
    }

    /**
     * Passes this view model and the subtype to the loading function and returns at once.
     */
    public final void onQuestionSubtypeSelected(QuestionSubtype questionSubtype) {
        ModeSelectionJobsKt.loadSurveyBySubtype(this, questionSubtype);
    }

    /**
     * Same as the subtype path, but it loads by question type.
     */
    public final void onQuestionTypeSelected(QuestionType questionType) {
        ModeSelectionJobsKt.loadSurveyByType(this, questionType);
    }

    /**
     * Theory, multi-test and ZNO categories become MainItem, CARDS becomes SpecialItem, and the
     * other listed categories become AdditionalItem with fixed icon and string resources. For
     * example, ZNO takes its image from subject.getSubjectImageResId(), so the same category gives
     * a different picture per subject. ONE_OF_THREE shares the three-of-seven icon.
     * THEORY_CONSPECTUS is the only case that passes the extra true flag.
     */
    public final CardItem createModeItem(AdditionalCategory type) {
        CardItem additionalItem;
        switch (type) {
            case THEORY:
                additionalItem = new MainItem(type, R.drawable.ic_theory, R.string.theory_title, R.string.theory_description);
                break;
            case MULTI_TEST:
                additionalItem = new MainItem(type, R.drawable.ic_multitest, R.string.multi_test_title, R.string.multi_test_description);
                break;
            case ZNO:
                additionalItem = new MainItem(type, subject.getSubjectImageResId(), R.string.zno_mode_title, R.string.zno_mode_description);
                break;
            case THEORY_VOCABULARY:
                additionalItem = new MainItem(type, R.drawable.ic_theory_vocabulary, R.string.theory_vocabulary_title, R.string.theory_vocabulary_description);
                break;
            case THEORY_GRAMMAR:
                additionalItem = new MainItem(type, R.drawable.ic_theory_grammar, R.string.theory_grammar_title, R.string.theory_grammar_description);
                break;
            case THEORY_CONSPECTUS:
                additionalItem = new MainItem(type, R.drawable.ic_theory_conspectus, R.string.theory_conspectus_title, R.string.theory_conspectus_description, true);
                break;
            case LISTENING:
                additionalItem = new AdditionalItem(type, R.drawable.ic_listening, R.string.listening_title, R.string.listening_description);
                break;
            case GRAMMAR:
                additionalItem = new AdditionalItem(type, R.drawable.ic_grammar, R.string.grammar_title, R.string.grammar_description);
                break;
            case READING:
                additionalItem = new AdditionalItem(type, R.drawable.ic_reading, R.string.reading_title, R.string.reading_description);
                break;
            case WRITING:
                additionalItem = new AdditionalItem(type, R.drawable.ic_writing, R.string.writing_title, R.string.writing_description);
                break;
            case THREE_OF_SEVEN:
                additionalItem = new AdditionalItem(type, R.drawable.ic_three_of_seven, R.string.three_of_seven_tests_title, R.string.three_of_seven_tests_description);
                break;
            case ONE_OF_THREE:
                additionalItem = new AdditionalItem(type, R.drawable.ic_three_of_seven, R.string.one_of_three_tests_title, R.string.one_of_three_tests_description);
                break;
            case CORRESPONDENCE:
                additionalItem = new AdditionalItem(type, R.drawable.ic_correspondence, R.string.correspondence_tests_title, R.string.correspondence_tests_description);
                break;
            case OPEN_ANSWER:
                additionalItem = new AdditionalItem(type, R.drawable.ic_open_answer, R.string.open_answer_title, R.string.open_answer_description);
                break;
            case RANDOM_20:
                additionalItem = new AdditionalItem(type, R.drawable.ic_random_20, R.string.random_20_title, R.string.random_20_description);
                break;
            case CARDS:
                additionalItem = new SpecialItem(type);
                break;
            case COMBINED_TEST:
                additionalItem = new AdditionalItem(type, R.drawable.ic_random_20, R.string.combined_test_title, R.string.combined_test_description);
                break;
            case THEMED_TESTS:
                additionalItem = new AdditionalItem(type, R.drawable.ic_random_20, R.string.random_20_title, R.string.random_20_description);
                break;
            case SURVIVAL_TESTS:
                additionalItem = new AdditionalItem(type, R.drawable.ic_dead_game, R.string.dead_test_title, R.string.dead_test_description);
                break;
            // Reached by any AdditionalCategory constant not named above, which then fails with
            // NoWhenBranchMatchedException instead of returning a card.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return additionalItem;
    }
}
