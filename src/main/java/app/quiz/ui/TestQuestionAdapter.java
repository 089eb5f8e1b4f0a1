/*
 * Renders each test question of a RecyclerView list into one reusable item layout, switching on
 * the question's data to show exactly one answer style. onCreateViewHolder inflates
 * R.layout.item_test, requires every named child view to be present, and wraps them in an
 * ItemTestBinding held by an AudioQuestionsAdapter holder. onBindViewHolder draws the question
 * text, clears and hides every answer container left over from a recycled item, and then fills
 * only the container that fits the question. Saved answers come from a map keyed by the question's
 * msg string and go, with per-branch EventHandler and QueryDispatcher objects built on the
 * holder's controller, to the renderer of that branch.
 */
package app.quiz.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.w_2;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.play.core.assetpacks.p0_2;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import ua.com.mivodex.R;
import ua.com.mivodex.models.subject.test.ActualAnswerData;
import ua.com.mivodex.models.subject.test.AnswerOptionModel;
import ua.com.mivodex.models.subject.test.AudioModel;
import ua.com.mivodex.models.subject.test.TestInfo;
import ua.com.mivodex.models.subject.test.TextModel;
import ua.com.mivodex.subject.api.AdditionalCategory;
import ua.com.mivodex.survey.api.model.response.question.QuestionType;
import ua.com.mivodex.ui.screens.survey.model.survey.question.QuestionModel;

import app.ui.binding.ItemTestBinding;
import app.playback.TrackModel;
import app.survey.BaseListAdapter;
import app.test.ui.AnswerOptionsAdapter;
import items.QuestionItem;
import correspondence.CorrespondenceAnswersAdapter;
import correspondence.CorrespondenceTableAdapter;
import correspondence.CorrespondenceTableModel;
import correspondence.CorrespondenceTextAdapter;
import kotlin.jvm.functions.Function1;
import grpc.internal.ViewUtilsKt;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import app.multichoice.MultiChoiceState;

/**
 * Adapter for test questions. Depending on the question, an item shows:
 * 1. A single answer with an audio track.
 * 2. Correspondence - a table of answer options with their numbers, and lists of questions and answers.
 * 3. Lists of answer options.
 * 4. Open answer - one or two fields for entering text.
 * 5. A question with a full-length text.
 */

public final class TestQuestionAdapter extends BaseListAdapter {
    /**
     * Previously given answers, keyed by the question's msg string; onBindViewHolder reads it
     * through the holder's controller, and a missing key yields null, which is passed on to the
     * renderer as is.
     */
    public final Map<String, ActualAnswerData> actualAnswers;
    /**
     * Receives a ShowFullText event when the full-text row of a question with texts is clicked.
     */
    public final Function1 listener;
    public final Context context;
    /**
     * Set to null in the constructor and not assigned again anywhere in this class.
     */
    public TrackModel model;
    public MediaPlayer mediaPlayer;

    /**
     * The context is stored both in the superclass and in the context field; the field is what
     * onCreateViewHolder uses to get its LayoutInflater.
     */
    public TestQuestionAdapter(Context context, LinkedHashMap<String, ActualAnswerData> actualAnswers, Function1 listener) {
        super(context);
        this.context = context;
        model = null;
        this.actualAnswers = actualAnswers;
        this.listener = listener;
    }

    /**
     * Inflates item_test without attaching it to the parent, since RecyclerView attaches item
     * views itself. The required views are checked in a fixed order; the first null result stops
     * the chain and throws a NullPointerException naming that view's resource. Views inside the
     * listening sub-layout are tracked in missingListeningId and reported through listeningView's
     * resources, while all other views use missingId. For example, a missing audio_progress gives
     * a message ending with the resource name of R.id.audio_progress.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_test, parent, false);
        // Views are looked up one by one; the id of the first missing view is reported.
        int missingId = R.id.correspondence_recycler_table;
        RecyclerView correspondenceRecyclerTable = (RecyclerView) p0_2.d(view, R.id.correspondence_recycler_table);
        bind:
        {
            if (correspondenceRecyclerTable != null) {
                missingId = R.id.correspondence_table_numbers;
                LinearLayout correspondenceTableNumbers = (LinearLayout) p0_2.d(view, R.id.correspondence_table_numbers);
                if (correspondenceTableNumbers != null) {
                    missingId = R.id.correspondence_table_root;
                    LinearLayout correspondenceTableRoot = (LinearLayout) p0_2.d(view, R.id.correspondence_table_root);
                    if (correspondenceTableRoot != null) {
                        missingId = R.id.english_listening_root;
                        FrameLayout englishListeningRoot = (FrameLayout) p0_2.d(view, R.id.english_listening_root);
                        if (englishListeningRoot != null) {
                            missingId = R.id.full_length_text_root;
                            LinearLayout fullLengthTextRoot = (LinearLayout) p0_2.d(view, R.id.full_length_text_root);
                            if (fullLengthTextRoot != null) {
                                missingId = R.id.item_see_full_text;
                                // item_see_full_text must exist but is not kept in the binding;
                                // only its presence is checked.
                                if ((AppCompatTextView) p0_2.d(view, R.id.item_see_full_text) != null) {
                                    // The inflated root is cast directly, so item_test must have a
                                    // NestedScrollView as its root element or a ClassCastException
                                    // is thrown here.
                                    NestedScrollView root = (NestedScrollView) view;
                                    missingId = R.id.listening_binding;
                                    // The listening sub-layout is checked child by child before
                                    // the outer views that follow it, so its own children are
                                    // reported with missingListeningId.
                                    View listeningView = p0_2.d(view, R.id.listening_binding);
                                    if (listeningView != null) {
                                        int missingListeningId = R.id.audio_description;
                                        AppCompatTextView audioDescription = (AppCompatTextView) p0_2.d(listeningView,
                                                R.id.audio_description);
                                        if (audioDescription != null) {
                                            missingListeningId = R.id.audio_progress;
                                            AppCompatSeekBar audioProgress = (AppCompatSeekBar) p0_2.d(listeningView,
                                                    R.id.audio_progress);
                                            if (audioProgress != null) {
                                                missingListeningId = R.id.audio_title;
                                                AppCompatTextView audioTitle = (AppCompatTextView) p0_2.d(listeningView,
                                                        R.id.audio_title);
                                                if (audioTitle != null) {
                                                    // The listening view is cast to LinearLayout only
                                                    // after its first three children are found, and it
                                                    // is passed to w_2 in two argument positions.
                                                    LinearLayout listeningRoot = (LinearLayout) listeningView;
                                                    missingListeningId = R.id.play_pause_button;
                                                    AppCompatImageView playPauseButton = (AppCompatImageView) p0_2.d(listeningView,
                                                            R.id.play_pause_button);
                                                    if (playPauseButton != null) {
                                                        w_2 listeningBinding = new w_2(listeningRoot, audioDescription,
                                                                audioProgress, audioTitle, listeningRoot, playPauseButton, 9);
                                                        // From here on the outer chain resumes with
                                                        // missingId, because all listening children were
                                                        // found.
                                                        missingId = R.id.ll_answers;
                                                        LinearLayout answersLayout = (LinearLayout) p0_2.d(view,
                                                                R.id.ll_answers);
                                                        if (answersLayout != null) {
                                                            missingId = R.id.ll_answers_three_of_seven;
                                                            RecyclerView threeOfSeven = (RecyclerView) p0_2.d(view,
                                                                    R.id.ll_answers_three_of_seven);
                                                            if (threeOfSeven != null) {
                                                                missingId = R.id.ll_questions_correspondence;
                                                                LinearLayout questionsCorrespondence = (LinearLayout) p0_2.d(view,
                                                                        R.id.ll_questions_correspondence);
                                                                if (questionsCorrespondence != null) {
                                                                    missingId = R.id.test_open_answer_first;
                                                                    TextInputLayout testOpenAnswerFirst = (TextInputLayout) p0_2.d(view,
                                                                            R.id.test_open_answer_first);
                                                                    if (testOpenAnswerFirst != null) {
                                                                        missingId = R.id.test_open_answer_second;
                                                                        TextInputLayout testOpenAnswerSecond = (TextInputLayout) p0_2.d(view,
                                                                                R.id.test_open_answer_second);
                                                                        if (testOpenAnswerSecond != null) {
                                                                            missingId = R.id.test_question_root;
                                                                            LinearLayout testQuestionRoot = (LinearLayout) p0_2.d(view,
                                                                                    R.id.test_question_root);
                                                                            if (testQuestionRoot != null) {
                                                                                ItemTestBinding binding = new ItemTestBinding(root,
                                                                                        correspondenceRecyclerTable, correspondenceTableNumbers,
                                                                                        correspondenceTableRoot, englishListeningRoot,
                                                                                        fullLengthTextRoot, listeningBinding, answersLayout,
                                                                                        threeOfSeven, questionsCorrespondence,
                                                                                        testOpenAnswerFirst, testOpenAnswerSecond,
                                                                                        testQuestionRoot);
                                                                                // Reached only when every required view is non-null;
                                                                                // the holder gets the adapter itself and the
                                                                                // complete binding.
                                                                                return new AudioQuestionsAdapter(this, binding);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        // A missing outer view after the listening block
                                                        // leaves the labeled block, skipping the listening
                                                        // throw, so the outer throw below reports missingId.
                                                        break bind;
                                                    }
                                                }
                                            }
                                        }
                                        // Reached only when a child of the listening sub-layout is
                                        // null; the listening view, not the item root, resolves
                                        // the resource name.
                                        throw new NullPointerException("Missing required view with ID: "
                                                .concat(listeningView.getResources().getResourceName(missingListeningId)));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when an outer view is null, whether before the listening block or after it
        // through the labeled break.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Binding order matters: the question text and full-text row are set first, then every answer
     * container is cleared and hidden, and only then is one branch chosen. Without the reset, a
     * recycled holder would still show the previous question's answer views. Branches are tried in
     * priority order: a single-answer question with audio, then any question that has texts, then
     * a switch on the question type.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final AudioQuestionsAdapter holder2 = (AudioQuestionsAdapter) holder;
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        final QuestionItem question = (QuestionItem) item;
        // The question's msg is used as the key into the saved-answers map in every branch below.
        final String questionId = question.msg;
        Intrinsics.checkNotNullParameter(questionId, "msg");
        ItemTestBinding binding = holder2.binding;
        LinearLayout linearLayout = binding.testQuestionRoot;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "testQuestionRoot");
        final QuestionModel model = question.model;
        // The question text is rendered into testQuestionRoot for every item, whatever its type.
        new QuestionsAdapter(linearLayout, model.getQuestion(), new QueryDispatcher(holder2.controller, 0)).renderItems();
        List<TextModel> texts = model.getTexts();
        LinearLayout fullTextRoot = binding.fullLengthTextRoot;
        // The click listener is installed only when the texts list is non-null and its first
        // element is non-null.
        if (texts != null) {
            TextModel text = (TextModel) CollectionsKt.firstOrNull(texts);
            if (text != null) {
                fullTextRoot.setOnClickListener(v -> listener.invoke(new ShowFullText(text)));
            }
        }
        Intrinsics.checkNotNull(fullTextRoot);
        // Visibility depends only on the texts list being non-null, so an empty list still shows
        // the row even though no listener was set above.
        ViewUtilsKt.setVisible(fullTextRoot, model.getTexts() != null, true);
        LinearLayout onlyOneAnswerLayout = binding.answersLayout;
        // The three answer containers are hidden and emptied before each bind, so each branch
        // starts from an empty container.
        onlyOneAnswerLayout.setVisibility(View.GONE);
        RecyclerView onlyOneAnswerList = binding.threeOfSeven;
        onlyOneAnswerList.setVisibility(View.GONE);
        LinearLayout correspondenceOptionsLayout = binding.questionsCorrespondence;
        correspondenceOptionsLayout.setVisibility(View.GONE);
        onlyOneAnswerLayout.removeAllViews();
        correspondenceOptionsLayout.removeAllViews();
        // removeAllViewsInLayout clears the list's child views without requesting a layout pass;
        // each list branch below then sets a new layout manager and adapter.
        onlyOneAnswerList.removeAllViewsInLayout();
        // The open-answer fields, the answers layout, the correspondence table and the listening
        // block are all passed false for visibility; each branch turns back on only what it uses.
        ViewUtilsKt.setAllVisible(false, true, binding.testOpenAnswerFirst, binding.testOpenAnswerSecond, onlyOneAnswerLayout, binding.correspondenceTableRoot, binding.englishListeningRoot);
        // A single-answer question with a non-null audio list takes this branch even if it also
        // has texts, so it never reaches bindAnswers below.
        if (model.getQuestionType() == QuestionType.SINGLE_ANSWER && model.getAudios() != null) {
            onlyOneAnswerLayout.setVisibility(View.VISIBLE);
            binding.englishListeningRoot.setVisibility(View.VISIBLE);
            List<AudioModel> audios = model.getAudios();
            if (audios != null) {
                AudioModel audio = (AudioModel) CollectionsKt.firstOrNull(audios);
                // Only the first audio of the list is bound; further audios are not shown.
                if (audio != null) {
                    w_2 listening = (w_2) binding.listeningBinding;
                    Intrinsics.checkNotNullExpressionValue(listening, "listeningBinding");
                    String taskNumber = model.getTask();
                    // The holder's audio state for this track is applied before the seek listener
                    // and click handler are attached below.
                    holder2.updateAudioState(listening, audio);
                    if (taskNumber != null) {
                        TextView textView = (AppCompatTextView) listening.c;
                        String string = holder2.controller.context.getResources().getString(R.string.task_number);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        // The task string fills the format placeholder of R.string.task_number; a
                        // null task leaves the earlier text of the view unchanged.
                        String format = String.format(string, Arrays.copyOf(new Object[]{taskNumber}, 1));
                        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                        textView.setText(format);
                    }
                    AppCompatTextView audioDescription = (AppCompatTextView) listening.c;
                    Intrinsics.checkNotNullExpressionValue(audioDescription, "audioDescription");
                    // This is the view that got the formatted text, so a null or blank task, for
                    // example "  ", keeps it hidden.
                    ViewUtilsKt.setVisible(audioDescription, !(taskNumber == null || StringsKt.isBlank(taskNumber)), true);
                    ((AppCompatSeekBar) listening.d).setOnSeekBarChangeListener(holder2.seekListener);
                    ((AppCompatImageView) listening.g).setOnClickListener(new ClickDispatcher(listening, holder2, audio, 1));
                }
            }
            TestInfo testInfo = question.testInfo;
            List<AnswerOptionModel> answerOptions = question.getAnswers();
            AdditionalCategory category = question.category;
            // The saved answer for this question, or null when the map has no entry for its msg.
            ActualAnswerData answerData = holder2.controller.actualAnswers.get(questionId);
            EventHandler eventHandler = new EventHandler(holder2.controller, question, 1);
            QueryDispatcher queryDispatcher = new QueryDispatcher(holder2.controller, 3);
            // The answer options are rendered into the same answers layout that was made visible
            // at the start of this branch.
            new MultiChoiceState(onlyOneAnswerLayout, testInfo, answerOptions, category, answerData, eventHandler, queryDispatcher).render();
        } else if (model.getTexts() != null) {
            holder2.bindAnswers(binding, question);
        } else {
            // The correspondence table is shown only for CORRESPONDENCE questions, and this runs
            // before the switch, so it applies to every case below.
            ViewUtilsKt.setVisible(binding.correspondenceTableRoot, model.getQuestionType() == QuestionType.CORRESPONDENCE, true);
            QuestionType questionType = model.getQuestionType();
            // A null question type gives -1, which matches no case and falls through to
            // bindAnswers; otherwise the type's ordinal is mapped to a case number from 1 to 4.
            int i10 = questionType == null ? -1 : QuestionTypeMapping.$SwitchMap$ua$com$mivodex$survey$api$model$response$question$QuestionType[questionType.ordinal()];
            if (i10 != 1) {
                if (i10 != 2) {
                    if (i10 != 3) {
                        if (i10 != 4) {
                            // Any type not mapped to cases 1 to 4 gets the same answer rendering
                            // as questions with texts.
                            holder2.bindAnswers(binding, question);
                        } else {
                            // Case 4 shows the answers as a vertical list; this constructor call
                            // takes the category before the saved answer.
                            onlyOneAnswerList.setVisibility(View.VISIBLE);
                            Context context = holder2.controller.context;
                            TestInfo testInfo2 = question.testInfo;
                            List<AnswerOptionModel> answerOptions2 = question.getAnswers();
                            AdditionalCategory category2 = question.category;
                            ActualAnswerData answerData2 = holder2.controller.actualAnswers.get(questionId);
                            EventHandler eventHandler2 = new EventHandler(holder2.controller, question, 2);
                            QueryDispatcher queryDispatcher2 = new QueryDispatcher(holder2.controller, 4);
                            // The holder's controller supplies the context, and the EventHandler
                            // and QueryDispatcher get their own integer arguments in this branch.
                            AnswerOptionsAdapter adapter = new AnswerOptionsAdapter(context, testInfo2, answerOptions2, category2, answerData2, eventHandler2, queryDispatcher2);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
                            onlyOneAnswerList.setLayoutManager(linearLayoutManager);
                            onlyOneAnswerList.setAdapter(adapter);
                        }
                    } else {
                        // Case 3 also shows a vertical list but uses the constructor that takes
                        // the saved answer before the category, with different EventHandler and
                        // QueryDispatcher arguments.
                        onlyOneAnswerList.setVisibility(View.VISIBLE);
                        Context context2 = holder2.controller.context;
                        TestInfo testInfo3 = question.testInfo;
                        List<AnswerOptionModel> answerOptions3 = question.getAnswers();
                        ActualAnswerData answerData3 = holder2.controller.actualAnswers.get(questionId);
                        AdditionalCategory category3 = question.category;
                        EventHandler eventHandler3 = new EventHandler(holder2.controller, question, 4);
                        QueryDispatcher queryDispatcher3 = new QueryDispatcher(holder2.controller, 6);
                        AnswerOptionsAdapter adapter2 = new AnswerOptionsAdapter(context2, testInfo3, answerOptions3, answerData3, category3, eventHandler3, queryDispatcher3);
                        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(context2, RecyclerView.VERTICAL, false);
                        onlyOneAnswerList.setLayoutManager(linearLayoutManager2);
                        onlyOneAnswerList.setAdapter(adapter2);
                    }
                } else {
                    // Case 2 binds up to two text fields, index 0 and index 1, both sharing the
                    // same saved answer.
                    ActualAnswerData actualAnswerData = holder2.controller.actualAnswers.get(questionId);
                    // A count of 0 binds no field, 1 binds only the first, and 2 or more binds
                    // both; counts above 2 still use two fields.
                    if (model.getActualAnswerCount() != 0) {
                        holder2.bindOpenAnswer(binding.testOpenAnswerFirst, question, 0, actualAnswerData);
                        if (model.getActualAnswerCount() > 1) {
                            holder2.bindOpenAnswer(binding.testOpenAnswerSecond, question, 1, actualAnswerData);
                        }
                    }
                }
            } else {
                // Case 1 renders two correspondence lists and a table; each list appears only if
                // it has at least one value and isValuesEmptyInside is false.
                AnswerOptionModel correspondenceQuestions = model.getCorrespondenceQuestions();
                if (correspondenceQuestions != null) {
                    List<AnswerOptionModel> values = correspondenceQuestions.getValues();
                    if (values != null && !values.isEmpty() && !correspondenceQuestions.isValuesEmptyInside()) {
                        correspondenceOptionsLayout.setVisibility(View.VISIBLE);
                        List<AnswerOptionModel> questionValues = correspondenceQuestions.getValues();
                        Spanned titleHtmlFormat = correspondenceQuestions.getTitleHtmlFormat();
                        Intrinsics.checkNotNullExpressionValue(titleHtmlFormat, "getTitleHtmlFormat(...)");
                        // The question list goes into the correspondence container with false as
                        // its flag, while the answer list below passes true.
                        new CorrespondenceAnswersAdapter(correspondenceOptionsLayout, (List) questionValues, titleHtmlFormat, false, new QueryDispatcher(holder2.controller, 2)).renderItems();
                    }
                }
                AnswerOptionModel correspondenceAnswers = model.getCorrespondenceAnswers();
                if (correspondenceAnswers != null) {
                    List<AnswerOptionModel> values2 = correspondenceAnswers.getValues();
                    if (values2 != null && !values2.isEmpty() && !correspondenceAnswers.isValuesEmptyInside()) {
                        onlyOneAnswerLayout.setVisibility(View.VISIBLE);
                        List<AnswerOptionModel> answerValues = correspondenceAnswers.getValues();
                        Spanned titleHtmlFormat2 = correspondenceAnswers.getTitleHtmlFormat();
                        Intrinsics.checkNotNullExpressionValue(titleHtmlFormat2, "getTitleHtmlFormat(...)");
                        // The correspondence answers reuse the answers layout, which the reset
                        // above left empty and hidden.
                        new CorrespondenceAnswersAdapter(onlyOneAnswerLayout, (List) answerValues, titleHtmlFormat2, true, new QueryDispatcher(holder2.controller, 1)).renderItems();
                    }
                }
                // The table gets the question's correspondence table models, the saved answer for
                // its msg, and an EventHandler built with argument 0.
                Context context3 = holder2.controller.context;
                List<CorrespondenceTableModel> payloadTable = model.getCorrespondenceTableModels();
                TestInfo testInfo4 = question.testInfo;
                AdditionalCategory additionalCategory = question.category;
                Map<String, ActualAnswerData> map = holder2.controller.actualAnswers;
                CorrespondenceTableAdapter tableAdapter = new CorrespondenceTableAdapter(context3, payloadTable, testInfo4, additionalCategory, map.get(questionId), new EventHandler(holder2.controller, question, 0));
                RecyclerView table = binding.correspondenceRecyclerTable;
                table.getContext();
                int answersCount = model.getCorrespondenceAnswerOptionCount();
                // The grid has one column per answer option, so 4 options give 4 columns; a count
                // below 1 makes GridLayoutManager throw an IllegalArgumentException.
                table.setLayoutManager(new GridLayoutManager(table.getContext(), answersCount));
                table.setAdapter(tableAdapter);
                // The numbers row is built from the values of the first answer option.
                AnswerOptionModel correspondenceTextModel = (AnswerOptionModel) CollectionsKt.firstOrNull(question.getAnswers());
                // The row falls back to an empty list when there is no first answer or its values
                // are null, so renderItems always gets a non-null list.
                List invoke = java.util.Collections.emptyList();
                if (correspondenceTextModel != null) {
                    List values3 = correspondenceTextModel.getValues();
                    if (values3 != null) {
                        invoke = values3;
                    }
                }
                // The numbers are rendered into correspondenceTableNumbers, which sits inside the
                // table root made visible by the CORRESPONDENCE check above.
                new CorrespondenceTextAdapter(invoke, binding.correspondenceTableNumbers, 0).renderItems();
            }
        }
    }
}
