package app.cards.model

/** A list screen's state: ProgressState while loading, then ReadyState with its items. */
abstract class ViewState
