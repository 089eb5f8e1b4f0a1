/*
 * UI state for a ready card stack. It holds data for the top, center and bottom slots, any of
 * which may be null, plus the round info, which copy and hashCode treat as required. copy builds a
 * new instance in which each bit of a mask keeps one existing field, so callers can replace only
 * some slots. equals compares all four fields.
 */
package cards.session;

import kotlin.jvm.internal.Intrinsics;

import ua.com.mivodex.cards.api.model.item.CardUiModel;
import ua.com.mivodex.cards.api.model.local.CardSessionResultsInfoModel;

public final class CardsReady extends CourseDetailUiCollector {
    public final CardUiModel topCardData;
    public final CardUiModel centerCardData;
    public final CardUiModel bottomCardData;
    public final CardSessionResultsInfoModel cardsRoundInfo;

    public CardsReady(CardUiModel topCardData, CardUiModel centerCardData, CardUiModel bottomCardData, CardSessionResultsInfoModel cardsRoundInfo) {
        this.topCardData = topCardData;
        this.centerCardData = centerCardData;
        this.bottomCardData = bottomCardData;
        this.cardsRoundInfo = cardsRoundInfo;
    }

    /**
     * Mask bits: 1 keeps topCardData, 2 keeps centerCardData, 4 keeps bottomCardData and 8 keeps
     * cardsRoundInfo. A field whose bit is clear takes the passed argument, even a null one.
     * Example: mask 3 keeps top and center and uses the given bottom and round info.
     */
    public static CardsReady copy(CardsReady cardsReady, CardUiModel topCardData, CardUiModel centerCardData, CardUiModel bottomCardData, CardSessionResultsInfoModel cardsRoundInfo, int i) {
        if ((i & 1) != 0) {
            topCardData = cardsReady.topCardData;
        }
        if ((i & 2) != 0) {
            centerCardData = cardsReady.centerCardData;
        }
        if ((i & 4) != 0) {
            bottomCardData = cardsReady.bottomCardData;
        }
        if ((i & 8) != 0) {
            cardsRoundInfo = cardsReady.cardsRoundInfo;
        }
        // Round info must be non-null once the mask has been applied; otherwise this check throws
        // before any object is built.
        Intrinsics.checkNotNullParameter(cardsRoundInfo, "cardsRoundInfo");
        return new CardsReady(topCardData, centerCardData, bottomCardData, cardsRoundInfo);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardsReady)) {
            return false;
        }
        CardsReady cardsReady = (CardsReady) other;
        if (!Intrinsics.areEqual(this.topCardData, cardsReady.topCardData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.centerCardData, cardsReady.centerCardData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bottomCardData, cardsReady.bottomCardData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardsRoundInfo, cardsReady.cardsRoundInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        CardUiModel cardUiModel = this.topCardData;
        // Combines the fields in declaration order with multiplier 31, and null card slots count
        // as 0. Example: with all three slots null the result is just cardsRoundInfo.hashCode().
        int hashCode = (cardUiModel == null ? 0 : cardUiModel.hashCode()) * 31;
        CardUiModel cardUiModel2 = this.centerCardData;
        int hashCode2 = (hashCode + (cardUiModel2 == null ? 0 : cardUiModel2.hashCode())) * 31;
        CardUiModel cardUiModel3 = this.bottomCardData;
        // cardsRoundInfo is dereferenced without a null test, matching the non-null check in copy.
        return this.cardsRoundInfo.hashCode() + ((hashCode2 + (cardUiModel3 != null ? cardUiModel3.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "CardsReady(topCardData=" + this.topCardData + ", centerCardData=" + this.centerCardData + ", bottomCardData=" + this.bottomCardData + ", cardsRoundInfo=" + this.cardsRoundInfo + ")";
    }
}
