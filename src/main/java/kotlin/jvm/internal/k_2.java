package kotlin.jvm.internal;

/** Kotlin's CallableReference under its short name. */
public abstract class k_2 extends CallableReference {
}
