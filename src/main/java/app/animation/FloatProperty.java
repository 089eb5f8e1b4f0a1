/*
 * An abstract PropertyAccessor whose constructor passes 0 to its superclass.
 */
package app.animation;

import properties.PropertyAccessor;

public abstract class FloatProperty extends PropertyAccessor {
    public FloatProperty() {
        super(0);
    }
}
