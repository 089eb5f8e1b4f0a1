package app.survey.test

/** What the test view model asks of its screen: progress, hide the keyboard, confirm the end, show results. */
abstract class TestConfig

object ConfirmFinish : TestConfig()
