package app.cards.model

/** A list screen's state: loading, or the rows to show. */
abstract class ViewState
