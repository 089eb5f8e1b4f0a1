/*
 * An Answer variant that wraps an ActualAnswerData, with equality, hash and text all based on that
 * data.
 */
package app.quiz.ui;

import kotlin.jvm.internal.Intrinsics;

import ua.com.mivodex.models.subject.test.ActualAnswerData;

public final class OkAnswer extends Answer {
    public final ActualAnswerData data;

    public OkAnswer(ActualAnswerData data) {
        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OkAnswer)) return false;
        OkAnswer okAnswer = (OkAnswer)other;
        if (!Intrinsics.areEqual(this.data, okAnswer.data)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The constructor does not check for null, so building with null data makes this call
        // throw NullPointerException.
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("OkAnswer(data=").append(this.data).append(')').toString();
    }
}
