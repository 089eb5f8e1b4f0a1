/*
 * A CardsEvent carrying one CardsSessionModel, with value equality over that session. equals
 * compares sessions through Intrinsics.areEqual and hashCode returns the session's own hash, so
 * two events for equal sessions are interchangeable.
 */
package app.navigation3;

import kotlin.jvm.internal.Intrinsics;

import ua.com.mivodex.cards.api.model.local.CardsSessionModel;

public final class NavigateToCardSession extends CardsEvent {
    public final CardsSessionModel session;

    public NavigateToCardSession(CardsSessionModel session) {
        this.session = session;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToCardSession)) {
            return false;
        }
        NavigateToCardSession navigateToCardSession = (NavigateToCardSession) obj;
        return Intrinsics.areEqual(this.session, navigateToCardSession.session);
    }

    @Override
    public final int hashCode() {
        return this.session.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigateToCardSession(session=" + this.session + ")";
    }
}
