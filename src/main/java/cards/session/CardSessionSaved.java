/*
 * Card-screen UI state that carries the info for a completed round. Equality and the hash code
 * depend only on that round, and toString prints it.
 */
package cards.session;

import kotlin.jvm.internal.Intrinsics;

import ua.com.mivodex.cards.api.model.local.CompletedRoundInfoModel;

/**
 * One of the card screen's UI states, along with CardsReady, Progress and MoveBack, which all
 * extend CourseDetailUiCollector.
 */
public final class CardSessionSaved extends CourseDetailUiCollector {
    public final CompletedRoundInfoModel round;

    public CardSessionSaved(CompletedRoundInfoModel round) {
        this.round = round;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardSessionSaved)) {
            return false;
        }
        CardSessionSaved cardSessionSaved = (CardSessionSaved) other;
        // areEqual accepts nulls on either side, so the comparison itself does not throw.
        if (!Intrinsics.areEqual(this.round, cardSessionSaved.round)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Assumes round is non-null, because it is dereferenced directly.
        return this.round.hashCode();
    }

    @Override
    public final String toString() {
        return "CardSessionSaved(round=" + this.round + ")";
    }
}
