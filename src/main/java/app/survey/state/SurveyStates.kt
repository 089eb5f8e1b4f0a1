package app.survey.state

/** State of the subject's mode list: ProgressInitial, then ModeList. */
abstract class Call

typealias ScreenState = Call

/** State of a test-mode survey: ProgressFinal while it is created, then ReadyState. */
abstract class SurveyState
