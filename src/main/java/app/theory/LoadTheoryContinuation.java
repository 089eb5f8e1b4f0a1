/*
 * Continuation state for the suspend function TheoryContentViewModel.loadTheory: it keeps the
 * owning view model, the value it was resumed with and the label, and on resume calls loadTheory
 * again with itself.
 */
package app.theory;

public final class LoadTheoryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public TheoryContentViewModel theory;
    public Object result;
    public int label;
    public final TheoryContentViewModel owner;

    public LoadTheoryContinuation(TheoryContentViewModel owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // The top bit of label is set before re-entering loadTheory, marking this object as a
        // resumed continuation rather than a fresh call.
        label |= Integer.MIN_VALUE;
        return TheoryContentViewModel.loadTheory(owner, this);
    }
}
