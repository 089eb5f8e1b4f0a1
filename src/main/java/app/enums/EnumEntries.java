package app.enums;

/** The entries of an enum class: Kotlin's EnumEntries. */
public interface EnumEntries<E extends Enum<E>> extends kotlin.enums.EnumEntries<E> {
}
