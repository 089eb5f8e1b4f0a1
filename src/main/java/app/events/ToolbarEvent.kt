package app.events

/** An event posted on MainViewModel's card channel; Java subclasses, so not sealed. */
abstract class ToolbarEvent
