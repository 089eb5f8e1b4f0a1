package app.internal;

import kotlin.jvm.internal.CallableReference;

/** Kotlin's CallableReference under its short name. */
public abstract class k_2 extends CallableReference {
}
