/*
 * Saves a suspended call's state; on resume it stores the result, sets the sign bit of label and
 * calls u1_2.f again with this frame and null arguments.
 */
package app.channel;

import functions.Action;

import l7.u1_2;

import suspension.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Action block;
    public int label;
    public Object result;

    protected SuspendContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return u1_2.f(null, null, this);
    }
}
