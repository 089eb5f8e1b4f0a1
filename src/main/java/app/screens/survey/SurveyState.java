package app.screens.survey;

/** What a lesson test asks of its screen: Progress, AskToProceedWithTest or StartLessonSurvey. */
public abstract class SurveyState {
}
