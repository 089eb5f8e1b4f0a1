package refs

/**
 * Declares no members, so all behaviour comes from the superclass.
 */
internal abstract class AbstractRefE : kotlin.jvm.internal.k_2()
