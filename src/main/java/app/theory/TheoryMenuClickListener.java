/*
 * Handles two click actions on the theory content screen's menu. Action 0 closes the menu when its
 * overlay is fully opaque and otherwise toggles the floating menu button; any other action opens
 * the menu through the fragment.
 */
package app.theory;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ua.com.mivodex.ui.screens.theory.content.TheoryContentFragment;

import app.ui.binding.TheoryContentBinding;

public final class TheoryMenuClickListener implements View.OnClickListener {
    public final int action;
    public final TheoryContentFragment fragment;
    public final TheoryContentBinding binding;

    public TheoryMenuClickListener(TheoryContentFragment fragment, TheoryContentBinding binding, int action) {
        this.action = action;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                float alpha = binding.menuOverlay.getAlpha();
                // Only an alpha of exactly 1.0 counts as open; any other value, including one
                // mid-animation, takes the toggle branch.
                if (alpha == 1.0F) {
                    fragment.setMenuVisible(binding, false);
                } else {
                    // 8 is View.GONE and 0 is View.VISIBLE; with fromCourses true the button ends
                    // up GONE whatever its previous visibility.
                    FloatingActionButton theoryMenu = binding.theoryMenu;
                    // Hidden when it was shown or when opened from courses, shown otherwise
                    theoryMenu.setVisibility(theoryMenu.getVisibility() == 0 || fragment.getArgs().fromCourses ? 8 : 0);
                }
                return;
            }
            // Every action code other than 0 opens the menu.
            default:
                fragment.setMenuVisible(binding, true);
                return;
        }
    }
}
