package app.theory

/** What the themed-test request of a theory document reports: progress, then the survey to start. */
abstract class Call
