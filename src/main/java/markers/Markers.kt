package markers

private val UKRAINIAN_MARKERS = mapOf('a' to 'А', 'b' to 'Б', 'c' to 'В', 'd' to 'Г', 'e' to 'Д')

/** A Latin answer marker (a..e) as the Ukrainian one (А..Д), upper case unless told otherwise; other text unchanged. */
fun String.toUkrainianMarker(shouldCapitalize: Boolean = true): String {
    val marker = UKRAINIAN_MARKERS[trim().lowercase().singleOrNull()] ?: return this
    return if (shouldCapitalize) marker.toString() else marker.lowercaseChar().toString()
}
