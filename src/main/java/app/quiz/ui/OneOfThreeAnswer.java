/*
 * An Answer variant that holds one string, with equality, hash and text based on that string.
 */
package app.quiz.ui;

import android.support.v4.media.session.d_2;

import kotlin.jvm.internal.Intrinsics;

public final class OneOfThreeAnswer extends Answer {
    public final String userAnswer;

    public OneOfThreeAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OneOfThreeAnswer)) return false;
        OneOfThreeAnswer oneOfThreeAnswer = (OneOfThreeAnswer)other;
        if (!Intrinsics.areEqual(this.userAnswer, oneOfThreeAnswer.userAnswer)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The constructor accepts a null userAnswer, but hashing it then throws
        // NullPointerException.
        return this.userAnswer.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OneOfThreeAnswer(userAnswer=");
        return d_2.o(sb, this.userAnswer, ")");
    }
}
