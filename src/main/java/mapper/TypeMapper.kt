package mapper

import ua.com.mivodex.theory.api.model.TheoryType

/** The theory type whose API value this is, or null. */
object TypeMapper {
    fun map(value: String?): TheoryType? = TheoryType.values().firstOrNull { it.value == value }
}
