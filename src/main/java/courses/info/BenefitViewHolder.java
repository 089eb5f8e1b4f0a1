/*
 * Keeps the text-row binding for one benefit row so the adapter can set its text.
 */
package courses.info;

import androidx.recyclerview.widget.RecyclerView;

import binding.TextRowBinding;

public final class BenefitViewHolder extends RecyclerView.ViewHolder {
    public final TextRowBinding binding;

    public BenefitViewHolder(TextRowBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
