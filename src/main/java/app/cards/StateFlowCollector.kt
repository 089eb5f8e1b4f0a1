package app.cards

/** What an error report is doing: sending, or sent. */
abstract class StateFlowCollector
