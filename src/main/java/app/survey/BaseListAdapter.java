package app.survey;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A ListAdapter whose items compare themselves through ItemDiffCallback; subclasses create holders
 * from the RecyclerView they are shown in.
 */
public abstract class BaseListAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    public final LayoutInflater inflater;

    public BaseListAdapter(Context context) {
        super(new DiffUtil.ItemCallback<Object>() {
            @Override
            @SuppressWarnings("unchecked")
            public boolean areItemsTheSame(@NonNull Object a, @NonNull Object b) {
                return a instanceof ItemDiffCallback ? ((ItemDiffCallback<Object>) a).areItemsTheSame(b) : a.equals(b);
            }

            @Override
            @SuppressWarnings({"unchecked", "EqualsReplaceableByObjectsCall"})
            public boolean areContentsTheSame(@NonNull Object a, @NonNull Object b) {
                return a instanceof ItemDiffCallback ? ((ItemDiffCallback<Object>) a).areContentsTheSame(b) : a.equals(b);
            }
        });
        inflater = LayoutInflater.from(context);
    }

    @Override
    public Object getItem(int position) {
        return super.getItem(position);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void submitList(List list) {
        super.submitList(list);
    }

    public final Object getItem2(int position) {
        return getItem(position);
    }

    public abstract RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }
}
