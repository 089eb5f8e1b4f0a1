/*
 * A Single that wraps a source and chooses the subscriber by index. Index 0 wraps the downstream
 * in a ForwardingObserver with mode 1, and index 1 uses mode 2. Any other index subscribes a
 * SingleResumeNextObserver built from value, and only that case reads value.
 */
package rx.single;

import observers.ForwardingObserver;

import reactive.Single;
import reactive.SingleObserver;

public final class SingleOperator extends Single {
    public final int index;
    public final Single source;
    public final Object value;

    public SingleOperator(Single source, Object value, int index) {
        super();
        this.index = index;
        this.source = source;
        this.value = value;
    }

    @Override
    public final void subscribeActual(SingleObserver observer) {
        switch (index) {
            case 0:
                this.source.subscribe(new ForwardingObserver(this, observer, 1));
                return;
            case 1:
                this.source.subscribe(new ForwardingObserver(this, observer, 2));
                return;
            default:
                // value must be a Function here; any other type fails with ClassCastException.
                this.source.subscribe(new SingleResumeNextObserver(observer, (functions.Function) this.value));
                return;
        }
    }
}
