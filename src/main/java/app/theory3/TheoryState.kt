package app.theory3

import java.io.File

/** Where a document download stands. */
sealed class TheoryState

/** Nothing loaded yet. */
object TheoryStates : TheoryState()

/** The document is on the device. */
class TheoryLoadedEvent(val file: File) : TheoryState()

/** The document could not be written. */
class NotEnoughSpaceEvent : TheoryState()

/** One document to load: [subject] is its file url (also the key of its stored path), [name] the theory id, [category] the subject. */
data class TheoryRequest(val category: String, val name: String, val subject: String)
