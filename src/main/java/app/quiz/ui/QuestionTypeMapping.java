/*
 * A table that maps QuestionType ordinals to small switch case numbers from 1 to 4.
 */
package app.quiz.ui;

import ua.com.mivodex.survey.api.model.response.question.QuestionType;

public abstract class QuestionTypeMapping {
    public static final int[] $SwitchMap$ua$com$mivodex$survey$api$model$response$question$QuestionType;

    static {
        // Types not listed keep the value 0, which matches no case.
        int[] mapping = new int[QuestionType.values().length];
        try {
            // Each entry is guarded, so a constant missing at run time (NoSuchFieldError) just
            // leaves its slot at 0.
            mapping[QuestionType.CORRESPONDENCE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[QuestionType.OPEN.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[QuestionType.THREE_OF_SEVEN.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[QuestionType.ONE_OF_THREE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$ua$com$mivodex$survey$api$model$response$question$QuestionType = mapping;
    }
}
