package courses.info;

import androidx.recyclerview.widget.v1_2;

import binding.TextRowBinding;

/**
 * Keeps the row binding so the text view is not looked up again on each bind.
 */
public final class BenefitViewHolder extends v1_2 {
    public final TextRowBinding binding;

    public BenefitViewHolder(TextRowBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
