package properties;

import androidx.dynamicanimation.animation.FloatPropertyCompat;

/** dynamicanimation's FloatPropertyCompat; the int is R8's class-merge kind, the name is the kind. */
public abstract class PropertyAccessor extends FloatPropertyCompat<Object> {
    public PropertyAccessor(int kind) {
        super(String.valueOf(kind));
    }
}
