package refs

/**
 * Declares no members, so all behaviour comes from the superclass.
 */
internal abstract class AbstractRefF : kotlin.jvm.internal.k_2()
