/*
 * Compares dotted pointers part by part. When both parts are digits they compare as numbers, so
 * "2" sorts before "10"; otherwise they compare as text. When one pointer is a prefix of the
 * other, the shorter sorts first, so "1" comes before "1.2".
 */
package androidx.coordinatorlayout.widget;

import java.util.Comparator;

import ua.com.mivodex.ui.screens.theory.model.TheoryListItem;

/** Orders theory items by their pointer ("1", "1.2", "10"), number by number. */
public final class h_2 implements Comparator<TheoryListItem> {
    public h_2(int kind) {
    }

    @Override
    public int compare(TheoryListItem a, TheoryListItem b) {
        String[] x = a.getPointer().split("\\.");
        String[] y = b.getPointer().split("\\.");
        for (int i = 0; i < Math.min(x.length, y.length); i++) {
            int c = x[i].matches("\\d+") && y[i].matches("\\d+") ? Long.compare(Long.parseLong(x[i]), Long.parseLong(y[i])) : x[i].compareTo(y[i]);
            if (c != 0) return c;
        }
        return Integer.compare(x.length, y.length);
    }
}
