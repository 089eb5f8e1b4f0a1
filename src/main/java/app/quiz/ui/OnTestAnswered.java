/*
 * A test event that carries an ActualAnswerData, with equality, hash and text all based on that
 * data.
 */
package app.quiz.ui;

import kotlin.jvm.internal.Intrinsics;

import ua.com.mivodex.models.subject.test.ActualAnswerData;

public final class OnTestAnswered extends TestEvent {
    public final ActualAnswerData actualAnswer;

    public OnTestAnswered(ActualAnswerData actualAnswer) {
        // Rejects null at construction, so hashCode can call the data without a guard.
        Intrinsics.checkNotNullParameter(actualAnswer, "actualAnswerData");
        this.actualAnswer = actualAnswer;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OnTestAnswered)) return false;
        OnTestAnswered onTestAnswered = (OnTestAnswered)other;
        if (!Intrinsics.areEqual(this.actualAnswer, onTestAnswered.actualAnswer)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.actualAnswer.hashCode();
    }

    @Override
    public final String toString() {
        // The label reads actualAnswerData, which matches the name checked in the constructor
        // rather than the field name.
        return new StringBuilder().append("OnTestAnswered(actualAnswerData=").append(this.actualAnswer).append(')').toString();
    }
}
