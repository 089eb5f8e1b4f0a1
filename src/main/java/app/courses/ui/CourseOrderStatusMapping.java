/*
 * Builds a lookup table from CourseOrderStatus ordinals to switch case numbers, where CREATED maps
 * to 1 and every other constant stays 0.
 */
package app.courses.ui;

import ua.com.mivodex.courses.api.model.CourseOrderStatus;

// Switch case indices for CourseOrderStatus constants.
public abstract class CourseOrderStatusMapping {
    public static final int[] $SwitchMap$ua$com$mivodex$courses$api$model$CourseOrderStatus;

    static {
        int[] is = new int[CourseOrderStatus.values().length];
        try {
            is[CourseOrderStatus.CREATED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ua$com$mivodex$courses$api$model$CourseOrderStatus = is;
    }
}
