/*
 * Three-valued requirement state: unknown, not required or required.
 */
package billing.model;

import androidx.annotation.RecentlyNonNull;

public enum RequirementState {
    @RecentlyNonNull UNKNOWN,
    @RecentlyNonNull NOT_REQUIRED,
    @RecentlyNonNull REQUIRED
}
