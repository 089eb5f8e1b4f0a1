package support;

import kotlin.enums.EnumEntries;

/** Kotlin's enum-entries factory under the name its callers use. */
public final class GuideDialogHolder {
    private GuideDialogHolder() {
    }

    public static EnumEntries enumEntries(Object[] values) {
        return l7.d0_2.q(values);
    }
}
