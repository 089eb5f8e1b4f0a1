/*
 * Wraps one ArrayList whose starting capacity depends on the argument: 2 reserves room for 20
 * items, and every other value, 1 included, uses the default capacity.
 */
package app.viewmodel.factory;

import java.util.ArrayList;

public final class BucketList {
    public final ArrayList items;

    public BucketList(int i) {
        switch (i) {
            case 1:
                this.items = new ArrayList<>();
                return;
            case 2:
                this.items = new ArrayList<>(20);
                return;
            default:
                this.items = new ArrayList<>();
                return;
        }
    }
}
