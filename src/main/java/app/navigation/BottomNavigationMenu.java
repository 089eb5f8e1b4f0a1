/*
 * Subclass of d_2 that supplies the bottom-navigation item margin dimension and item layout
 * resource; its constructor passes null to the superclass.
 */
package app.navigation;

public final class BottomNavigationMenu extends com.google.android.material.navigation.d_2 {
    protected BottomNavigationMenu() {
        super(null);
    }

    @Override
    public int getItemDefaultMarginResId() {
        return ua.com.mivodex.R.dimen.design_bottom_navigation_margin;
    }

    @Override
    public int getItemLayoutResId() {
        return ua.com.mivodex.R.layout.design_bottom_navigation_item;
    }
}
