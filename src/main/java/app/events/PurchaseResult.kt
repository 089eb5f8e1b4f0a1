package app.events

/** A result that MainViewModel posts on its result channel for the activity. */
abstract class PurchaseResult
