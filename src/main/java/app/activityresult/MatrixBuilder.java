/*
 * Holds four loosely typed fields that its four constructors fill for different jobs. The
 * string-and-size constructor builds a byte grid for setModule and setFinderModules. Those methods
 * copy single bits of source characters into that grid. The view constructor supplies a View and
 * two offsets for onApplyWindowInsets. Each method casts source and data to the type its own
 * constructor stored, so an instance built by another constructor fails with ClassCastException.
 */
package app.activityresult;

import android.util.SparseArray;
import android.view.View;

import androidx.appcompat.widget.TintTypedArray;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.EndCompoundLayout;

import coreview.OnApplyWindowInsetsListener;
import coreview.WindowInsetsCompat;

import java.util.Arrays;

public final class MatrixBuilder implements OnApplyWindowInsetsListener {
    public final Object source;
    public int heightOffset;
    public int paddingOffset;
    public Object data;

    /**
     * The grid is version columns by i rows, stored row-major, and every cell starts at -1 to mark
     * it as not yet written.
     */
    public MatrixBuilder(String text, int version, int i) {
        this.source = text;
        this.paddingOffset = version;
        this.heightOffset = i;
        byte[] array = new byte[version * i];
        this.data = array;
        Arrays.fill(array, (byte) -1);
    }

    public MatrixBuilder(MaterialDatePicker dialog, int textureView, View contentView, int maxHeight) {
        this.data = dialog;
        this.heightOffset = textureView;
        this.source = contentView;
        this.paddingOffset = maxHeight;
    }

    public MatrixBuilder(EndCompoundLayout textInputLayout, TintTypedArray colorStateList) {
        this.source = new SparseArray<>();
        this.data = textInputLayout;
        this.heightOffset = colorStateList.getResourceId(26, 0);
        this.paddingOffset = colorStateList.getResourceId(47, 0);
    }

    public MatrixBuilder(Object dialog) {
        this.heightOffset = 4;
        this.source = new Object[5];
        this.data = this.source;
    }

    /**
     * Negative coordinates wrap to the opposite edge and shift along the other axis. With 10 rows,
     * y = -1 becomes 9 and x moves by 4 - (14 % 8) = -2.
     */
    public final void setModule(int y, int x, int segmentIndex, int bitMaskIndex) {
        boolean splatMask2;
        if (y < 0) {
            int localHeightOffset = this.heightOffset;
            y += localHeightOffset;
            x += 4 - ((localHeightOffset + 4) % 8);
        }

        if (x < 0) {
            x += this.paddingOffset;
            y += 4 - ((this.paddingOffset + 4) % 8);
        }

        // bitMaskIndex 1 selects the highest bit of the character (128) and 8 selects the lowest
        // (1); index 3 gives 1 << 5 = 32.
        int splatMask = 1 << 8 - bitMaskIndex;
        int currentChar = ((CharSequence) this.source).charAt(segmentIndex);

        if ((currentChar & splatMask) == 0) {
            splatMask2 = false;
        } else {
            splatMask2 = true;
        }

        ((byte[]) this.data)[y * this.paddingOffset + x] = splatMask2 ? (byte) 1 : 0;
    }

    /**
     * Writes all eight bits of one character in a 2 + 3 + 3 shape that ends at (col, row), highest
     * bit first. col is passed as setModule's y and row as its x.
     */
    public final void setFinderModules(int col, int row, int segmentIndex) {
        setModule(col - 2, row - 2, segmentIndex, 1);
        setModule(col - 2, row - 1, segmentIndex, 2);

        setModule(col - 1, row - 2, segmentIndex, 3);
        setModule(col - 1, row - 1, segmentIndex, 4);
        setModule(col - 1, row, segmentIndex, 5);

        setModule(col, row - 2, segmentIndex, 6);
        setModule(col, row - 1, segmentIndex, 7);
        setModule(col, row, segmentIndex, 8);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // type mask 7 covers the system bars
        int topInset = insets.mImpl.getInsets(7).top;

        // A negative heightOffset leaves the view's height alone and only the top padding is
        // adjusted.
        if (this.heightOffset >= 0) {
            View view = (View) this.source;
            view.getLayoutParams().height = this.heightOffset + topInset;
            // setLayoutParams is called again with the mutated params so the view is laid out with
            // the new height.
            view.setLayoutParams(view.getLayoutParams());
        }

        View view = (View) this.source;
        view.setPadding(view.getPaddingLeft(), this.paddingOffset + topInset, view.getPaddingRight(), view.getPaddingBottom());

        // The insets are returned unchanged, so they still reach other listeners.
        return insets;
    }
}
