package app.theory.cache

/** A state shown by a screen: loading, ready, failed, or the main toolbar's click states. */
abstract class CacheState

object ToolbarIdle : CacheState()

object ToolbarPrimaryClick : CacheState()

object ToolbarSecondaryClick : CacheState()
