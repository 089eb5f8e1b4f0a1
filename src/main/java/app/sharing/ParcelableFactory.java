/*
 * Implements a single Parcelable.Creator that rebuilds many unrelated types, picked by an integer
 * kind fixed at construction. createFromParcel switches on the kind to read one object of the
 * matching type, and newArray switches on the same kind to allocate a matching typed array, so one
 * instance always pairs a reader with its array type. Kinds 0 to 12 call Facebook share model
 * Parcel constructors, 13 delegates to BadgeState.State's creator, 14 and 15 rebuild material
 * sparse arrays, and 16 to 28 plus every other value read card, billing and analytics models field
 * by field. Each case's read order must mirror the order the type's fields were written to the
 * parcel.
 */
package app.sharing;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import com.facebook.share.model.CameraEffectArguments;
import com.facebook.share.model.CameraEffectTextures;
import com.facebook.share.model.GameRequestContent;
import com.facebook.share.model.ShareCameraEffectContent;
import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.ShareMediaContent;
import com.facebook.share.model.ShareMessengerURLActionButton;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.model.ShareStoryContent;
import com.facebook.share.model.ShareVideo;
import com.facebook.share.model.ShareVideoContent;
import com.google.android.material.badge.BadgeState;
import com.google.android.material.internal.ParcelableSparseBooleanArray;
import com.google.android.material.internal.ParcelableSparseIntArray;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import ua.com.mivodex.analytics.SellingPoint;
import ua.com.mivodex.billing.models.ConfirmOrderRequest;
import ua.com.mivodex.billing.models.CreateOrderRequest;
import ua.com.mivodex.billing.models.DiscountModel;
import ua.com.mivodex.billing.models.OrderIdResponse;
import ua.com.mivodex.billing.models.StoreItemApiModel;
import ua.com.mivodex.billing.models.StoreItemsResponse;
import ua.com.mivodex.cards.api.model.item.CardUiModel;
import ua.com.mivodex.cards.api.model.local.AvailableCardsAmount;
import ua.com.mivodex.cards.api.model.local.AvailableCardsMethod;
import ua.com.mivodex.cards.api.model.local.CardContentModel;
import ua.com.mivodex.cards.api.model.local.CardContentType;
import ua.com.mivodex.cards.api.model.local.CardSessionConditionsModel;
import ua.com.mivodex.cards.api.model.local.CardSessionResultsInfoModel;

public final class ParcelableFactory implements Parcelable.Creator {
    /**
     * Chooses the built type; 0 to 28 map to specific types and any other value, including
     * negatives, falls into the default card session results branch.
     */
    public final int kind;

    /**
     * The kind is stored unchecked, so a value such as 40 is not rejected but silently produces
     * CardSessionResultsInfoModel objects.
     */
    public ParcelableFactory(int n) {
        this.kind = n;
    }

    /**
     * Reads one object from the parcel's current position and advances it; most branches first run
     * the Kotlin null check, which throws naming "parcel" or "source", while kinds 13 to 15 skip
     * it.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String string2;
        Parcel parcel2 = parcel;
        // Starts true and is cleared only in the CardUiModel branch when the stored boolean int is
        // zero.
        boolean bl2 = true;
        int n = 0;
        // Defaults to null so the CardUiModel flag stays null when its presence marker is zero;
        // other branches reuse it as a scratch holder.
        Object object = null;
        switch (this.kind) {
            // Any unmatched kind, for example 29 or -1, reads three consecutive ints into a
            // CardSessionResultsInfoModel.
            default: {
                Intrinsics.checkNotNullParameter(parcel2, "parcel");
                object = new CardSessionResultsInfoModel(parcel.readInt(), parcel.readInt(), parcel.readInt());
                return object;
            }
            case 28: {
                Intrinsics.checkNotNullParameter(parcel2, "parcel");
                // Nullable int layout: a leading 0 means null, otherwise the next int is the
                // value, so null costs one int and a present value two.
                Integer n2 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                AvailableCardsMethod availableCardsMethod = null;
                // The nested method uses the same presence marker and is then read inline by its
                // own creator before the trailing string.
                if (parcel.readInt() != 0) {
                    availableCardsMethod = AvailableCardsMethod.CREATOR.createFromParcel(parcel2);
                }
                return new CardSessionConditionsModel(n2, availableCardsMethod, parcel.readString());
            }
            case 27: {
                Intrinsics.checkNotNullParameter(parcel2, "parcel");
                // Enum constants travel by name; valueOf throws on an unknown name, and a null
                // string also makes it throw.
                return CardContentType.valueOf(parcel.readString());
            }
            case 26: {
                Intrinsics.checkNotNullParameter(parcel2, "parcel");
                // Three strings, then two nullable ints each behind a marker; a stream 1,5,0
                // yields 5 for the first and null for the second.
                return new CardContentModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
            }
            case 25: {
                Intrinsics.checkNotNullParameter(parcel2, "parcel");
                return AvailableCardsMethod.valueOf(parcel.readString());
            }
            case 24: {
                Intrinsics.checkNotNullParameter(parcel2, "parcel");
                return AvailableCardsAmount.valueOf(parcel.readString());
            }
            case 23: {
                Intrinsics.checkNotNullParameter(parcel2, "parcel");
                string2 = parcel.readString();
                String string3 = parcel.readString();
                // The first content model is optional behind a marker; the second has no marker
                // and is always read.
                CardContentModel cardContentModel = parcel.readInt() != 0 ? CardContentModel.CREATOR.createFromParcel(parcel2) : null;
                CardContentModel cardContentModel2 = CardContentModel.CREATOR.createFromParcel(parcel2);
                // The optional flag stays null unless a presence marker precedes it
                if (parcel.readInt() != 0) {
                    // Boolean stored as an int: zero gives false, any non-zero value keeps true.
                    if (parcel.readInt() == 0) {
                        bl2 = false;
                    }
                    object = bl2;
                }
                return new CardUiModel(string2, string3, cardContentModel, cardContentModel2, (Boolean)object);
            }
            case 22: {
                Intrinsics.checkNotNullParameter(parcel2, "parcel");
                // Count-prefixed list; the count presizes the ArrayList, where a negative count
                // would throw, and then counts down once per item read.
                n = parcel.readInt();
                ArrayList<StoreItemApiModel> arrayList = new ArrayList<StoreItemApiModel>(n);
                do {
                    // A count of 0 returns an empty list without reading any item.
                    if (n == 0) return new StoreItemsResponse(arrayList);
                    arrayList.add(StoreItemApiModel.CREATOR.createFromParcel(parcel2));
                    --n;
                } while (true);
            }
            case 21: {
                Intrinsics.checkNotNullParameter(parcel2, "parcel");
                string2 = parcel.readString();
                // Reuses the shared holder for the second string field before the int and the last
                // string.
                object = parcel.readString();
                n = parcel.readInt();
                String string4 = parcel.readString();
                // The discount is optional; a zero marker leaves it null without reading any
                // discount fields.
                return new StoreItemApiModel(string2, (String)object, n, string4, (DiscountModel)(parcel.readInt() == 0 ? null : DiscountModel.CREATOR.createFromParcel(parcel2)));
            }
            case 20: {
                Intrinsics.checkNotNullParameter(parcel2, "parcel");
                return new OrderIdResponse(parcel.readInt());
            }
            case 19: {
                Intrinsics.checkNotNullParameter(parcel2, "parcel");
                return new DiscountModel(parcel.readString(), parcel.readInt());
            }
            case 18: {
                Intrinsics.checkNotNullParameter(parcel2, "parcel");
                return new CreateOrderRequest(parcel.readString());
            }
            case 17: {
                Intrinsics.checkNotNullParameter(parcel2, "parcel");
                // Order is int first, then string; swapping them would misread the stream.
                return new ConfirmOrderRequest(parcel.readInt(), parcel.readString());
            }
            case 16: {
                Intrinsics.checkNotNullParameter(parcel2, "parcel");
                return SellingPoint.valueOf(parcel.readString());
            }
            case 15: {
                // Layout is a size, then a key array and a value array; readIntArray into a
                // preallocated array throws if the stored length differs from the size.
                n = parcel.readInt();
                object = new ParcelableSparseIntArray(n);
                int[] nArray = new int[n];
                // Keeps the size because n is reused as the loop index below.
                int size = n;
                int[] nArray2 = new int[n];
                parcel2.readIntArray(nArray);
                parcel2.readIntArray(nArray2);
                n = 0;
                // Pairs keys with values by index; keys {3,7} and values {10,20} give 3→10 and
                // 7→20, and a size of 0 yields an empty array.
                do {
                    if (!(n < size)) return (ParcelableSparseIntArray)object;
                    ((SparseIntArray)object).put(nArray[n], nArray2[n]);
                    ++n;
                } while (true);
            }
            case 14: {
                // Same layout as the int variant, but the values are a boolean array read with
                // readBooleanArray.
                n = parcel.readInt();
                object = new ParcelableSparseBooleanArray(n);
                int[] nArray = new int[n];
                int size = n;
                boolean[] blArray = new boolean[n];
                parcel2.readIntArray(nArray);
                parcel2.readBooleanArray(blArray);
                n = 0;
                do {
                    if (!(n < size)) return (ParcelableSparseBooleanArray)object;
                    ((SparseBooleanArray)object).put(nArray[n], blArray[n]);
                    ++n;
                } while (true);
            }
            case 13: {
                // Delegates entirely to BadgeState.State's own creator, with no null check here.
                return BadgeState.State.CREATOR.createFromParcel(parcel2);
            }
            case 12: {
                Intrinsics.checkNotNullParameter(parcel2, "parcel");
                // Share model types parse their own fields through Parcel constructors; the
                // checked name only labels the exception message.
                return new ShareVideoContent(parcel2);
            }
            case 11: {
                Intrinsics.checkNotNullParameter(parcel2, "source");
                return new ShareVideo(parcel2);
            }
            case 10: {
                Intrinsics.checkNotNullParameter(parcel2, "parcel");
                return new ShareStoryContent(parcel2);
            }
            case 9: {
                Intrinsics.checkNotNullParameter(parcel2, "parcel");
                return new SharePhotoContent(parcel2);
            }
            case 8: {
                Intrinsics.checkNotNullParameter(parcel2, "source");
                return new SharePhoto(parcel2);
            }
            case 7: {
                Intrinsics.checkNotNullParameter(parcel2, "parcel");
                return new ShareMessengerURLActionButton(parcel2);
            }
            case 6: {
                Intrinsics.checkNotNullParameter(parcel2, "source");
                return new ShareMediaContent(parcel2);
            }
            case 5: {
                Intrinsics.checkNotNullParameter(parcel2, "source");
                return new ShareLinkContent(parcel2);
            }
            case 4: {
                Intrinsics.checkNotNullParameter(parcel2, "source");
                return new ShareHashtag(parcel2);
            }
            case 3: {
                Intrinsics.checkNotNullParameter(parcel2, "parcel");
                return new ShareCameraEffectContent(parcel2);
            }
            case 2: {
                Intrinsics.checkNotNullParameter(parcel2, "parcel");
                return new GameRequestContent(parcel2);
            }
            case 1: {
                Intrinsics.checkNotNullParameter(parcel2, "parcel");
                return new CameraEffectTextures(parcel2);
            }
            // Kind 0 has no body and leaves the switch, reaching the CameraEffectArguments read
            // after it.
            case 0: 
        }
        Intrinsics.checkNotNullParameter(parcel2, "parcel");
        return new CameraEffectArguments(parcel2);
    }

    /**
     * Allocates a length-n array whose component type matches createFromParcel for the same kind;
     * a negative n throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int n) {
        switch (this.kind) {
            default: {
                // Mirrors the read default, so out-of-range kinds consistently produce
                // CardSessionResultsInfoModel arrays.
                return new CardSessionResultsInfoModel[n];
            }
            case 28: {
                return new CardSessionConditionsModel[n];
            }
            case 27: {
                return new CardContentType[n];
            }
            case 26: {
                return new CardContentModel[n];
            }
            case 25: {
                return new AvailableCardsMethod[n];
            }
            case 24: {
                return new AvailableCardsAmount[n];
            }
            case 23: {
                return new CardUiModel[n];
            }
            case 22: {
                return new StoreItemsResponse[n];
            }
            case 21: {
                return new StoreItemApiModel[n];
            }
            case 20: {
                return new OrderIdResponse[n];
            }
            case 19: {
                return new DiscountModel[n];
            }
            case 18: {
                return new CreateOrderRequest[n];
            }
            case 17: {
                return new ConfirmOrderRequest[n];
            }
            case 16: {
                return new SellingPoint[n];
            }
            case 15: {
                return new ParcelableSparseIntArray[n];
            }
            case 14: {
                return new ParcelableSparseBooleanArray[n];
            }
            case 13: {
                return new BadgeState.State[n];
            }
            case 12: {
                return new ShareVideoContent[n];
            }
            case 11: {
                return new ShareVideo[n];
            }
            case 10: {
                return new ShareStoryContent[n];
            }
            case 9: {
                return new SharePhotoContent[n];
            }
            case 8: {
                return new SharePhoto[n];
            }
            case 7: {
                return new ShareMessengerURLActionButton[n];
            }
            case 6: {
                return new ShareMediaContent[n];
            }
            case 5: {
                return new ShareLinkContent[n];
            }
            case 4: {
                return new ShareHashtag[n];
            }
            case 3: {
                return new ShareCameraEffectContent[n];
            }
            case 2: {
                return new GameRequestContent[n];
            }
            case 1: {
                return new CameraEffectTextures[n];
            }
            // Kind 0 falls out of the switch to the CameraEffectArguments array below.
            case 0: 
        }
        return new CameraEffectArguments[n];
    }
}
