package app.survey;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps itemView in a field so subclasses can reach it inside bind.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public final View itemView;
    public BaseViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
    }

    public void bind(Object item) {
        // Base class does nothing, derived class should override
    }

}
