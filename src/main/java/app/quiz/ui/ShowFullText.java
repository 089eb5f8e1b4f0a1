/*
 * A test event that carries a TextModel, with equality, hash and text all based on that model.
 */
package app.quiz.ui;

import kotlin.jvm.internal.Intrinsics;

import ua.com.mivodex.models.subject.test.TextModel;

public final class ShowFullText extends TestEvent {
    public final TextModel textModel;

    public ShowFullText(TextModel textModel) {
        this.textModel = textModel;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShowFullText)) return false;
        ShowFullText showFullText = (ShowFullText)other;
        if (!Intrinsics.areEqual(this.textModel, showFullText.textModel)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The constructor accepts a null textModel, but hashing it then throws
        // NullPointerException.
        return this.textModel.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("ShowFullText(textModel=").append(this.textModel).append(')').toString();
    }
}
