// Stand-in for Play services' androidx.annotation.RecentlyNonNull: marks a value recently declared non-null.
package androidx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNonNull {
}
