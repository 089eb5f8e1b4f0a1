package app.theory2

/** What a theory row asks for: open a document, load a level, expand or collapse a row. */
abstract class TheoryAction
