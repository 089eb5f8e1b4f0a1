package ua.com.mivodex.models.subject

import ua.com.mivodex.subject.api.AdditionalCategory

/** The mode groups of SubjectModelKt under the names Kotlin callers read. */
val EXAM_SIMULATION_MODES: List<AdditionalCategory> get() = SubjectModelKt.getEXAM_SIMULATION_MODES()

val THEORY_AND_PRACTICE: List<AdditionalCategory> get() = SubjectModelKt.getTHEORY_AND_PRACTICE()
