package app.theory.list

/** A state of the theory list screen. */
abstract class TheoryListEvent

/** The state before any level is built. */
object InitialUiState : TheoryListEvent()
