package events

import ua.com.mivodex.subject.api.Subject

/** What a tap on the subject grid asks for. */
interface SubjectListEvent

/** The collapsed (first) or the expanded (second) subject grid. */
enum class ContentTab : SubjectListEvent { first, second }

/** A subject card was tapped. */
class SubjectSelectedEvent(val subject: Subject) : SubjectListEvent
