package app.navigation3

/** What the round results screens are told: a session is being made, or one to open. */
abstract class CardsEvent
