/*
 * Interface that declares nothing beyond what it inherits from i_2, letting this package refer to
 * it by its own name.
 */
package app.navigation;

import com.google.android.material.navigation.i_2;

public interface BottomNavigationCallback extends i_2 {
}
