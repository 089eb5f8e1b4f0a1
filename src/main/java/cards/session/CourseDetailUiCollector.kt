package cards.session

/** A state of the card round: saving, the three cards shown, the saved round, or back to the settings. */
abstract class CourseDetailUiCollector
