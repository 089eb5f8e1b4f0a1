package app.survey;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * A ListAdapter over items that may compare themselves (ItemDiffCallback); lists are diffed in the
 * background and the first list is shown without diffing.
 */
public abstract class BaseListAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    public final LayoutInflater inflater;

    public BaseListAdapter(Context context) {
        super(new ItemCallback());
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater from = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        inflater = from;
    }

    /** Takes a list of any item type (Kotlin callers hand over their own lists). */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void submitList(java.util.List list) {
        super.submitList(list);
    }

    public final Object getItem2(int position) {
        return getItem(position);
    }

    public final Object getItemAt(int position) {
        return getItem(position);
    }

    /** Items implementing ItemDiffCallback decide for themselves; others compare with equals. */
    static final class ItemCallback extends DiffUtil.ItemCallback<Object> {
        @Override
        @SuppressWarnings("unchecked")
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return oldItem instanceof ItemDiffCallback ? ((ItemDiffCallback<Object>) oldItem).areItemsTheSame(newItem) : oldItem.equals(newItem);
        }

        @Override
        @SuppressWarnings("unchecked")
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return oldItem instanceof ItemDiffCallback ? ((ItemDiffCallback<Object>) oldItem).areContentsTheSame(newItem) : oldItem.equals(newItem);
        }
    }
}
