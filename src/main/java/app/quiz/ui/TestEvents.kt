package app.quiz.ui

/** What a question card reports to the test screen: an answer, a full text or an image to zoom. */
abstract class TestEvent

/** What an answer view reports to its question card. */
abstract class Answer
