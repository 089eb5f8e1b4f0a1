package app.guide

/** Steps of the test guide overlay, in order. */
enum class GuideStep { Initial, Started, InProgress, Completed }
