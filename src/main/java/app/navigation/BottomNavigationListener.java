/*
 * Interface that declares nothing beyond what it inherits from j_2, letting this package refer to
 * it by its own name.
 */
package app.navigation;

import com.google.android.material.navigation.j_2;

public interface BottomNavigationListener extends j_2 {
}
