/*
 * Maps an integer id to one property of an Android View and reads or writes it as a float: 2 is
 * alpha, 8 and 9 are scaleX and scaleY, 10 is rotation, 11 is rotationX, and every other id is
 * rotationY. getValue and setValue cast their target to View and delegate to readProperty and
 * writeProperty, which switch on the same id.
 */
package app.animation;

import android.view.View;

public final class ViewProperty extends FloatProperty {
    /**
     * An id outside 2, 8, 9, 10 and 11, such as 0, is not rejected; it reads and writes rotationY.
     */
    public final int propertyId;

    public ViewProperty(int id) {
        this.propertyId = id;
    }

    public final float readProperty(View view) {
        switch (this.propertyId) {
            case 2:
                return view.getAlpha();
            case 8:
                return view.getScaleX();
            case 9:
                return view.getScaleY();
            case 10:
                return view.getRotation();
            case 11:
                return view.getRotationX();
            default:
                return view.getRotationY();
        }
    }

    public final void writeProperty(View view, float value) {
        switch (this.propertyId) {
            case 2:
                view.setAlpha(value);
                return;
            case 8:
                view.setScaleX(value);
                return;
            case 9:
                view.setScaleY(value);
                return;
            case 10:
                view.setRotation(value);
                return;
            case 11:
                view.setRotationX(value);
                return;
            default:
                view.setRotationY(value);
                return;
        }
    }

    @Override
    public final float getValue(Object object) {
        switch (this.propertyId) {
            case 2:
                return readProperty((View) object);
            case 8:
                return readProperty((View) object);
            case 9:
                return readProperty((View) object);
            case 10:
                return readProperty((View) object);
            case 11:
                return readProperty((View) object);
            default:
                return readProperty((View) object);
        }
    }

    @Override
    public final void setValue(Object object, float f) {
        switch (this.propertyId) {
            case 2:
                writeProperty((View) object, f);
                return;
            case 8:
                writeProperty((View) object, f);
                return;
            case 9:
                writeProperty((View) object, f);
                return;
            case 10:
                writeProperty((View) object, f);
                return;
            case 11:
                writeProperty((View) object, f);
                return;
            default:
                writeProperty((View) object, f);
                return;
        }
    }
}
