/*
 * Declares an internal abstract subclass of app.internal.k_2 with an empty body.
 */
package refs

internal abstract class AbstractRefE : app.internal.k_2()
