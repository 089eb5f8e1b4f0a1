package app.survey;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List adapter over AsyncListDiffer; items that are ItemDiffCallback decide sameness themselves.
 * Subclasses build holders in onCreateViewHolder(RecyclerView, int) or e, bind in onBindViewHolder or d.
 */
public abstract class BaseListAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    public final LayoutInflater inflater;

    @SuppressWarnings("unchecked")
    static final DiffUtil.ItemCallback<Object> DIFF = new DiffUtil.ItemCallback<Object>() {
        @Override
        public boolean areItemsTheSame(@NonNull Object a, @NonNull Object b) {
            return a instanceof ItemDiffCallback ? ((ItemDiffCallback<Object>) a).areItemsTheSame(b) : a.equals(b);
        }

        @Override
        public boolean areContentsTheSame(@NonNull Object a, @NonNull Object b) {
            return a instanceof ItemDiffCallback ? ((ItemDiffCallback<Object>) a).areContentsTheSame(b) : a.equals(b);
        }
    };

    public BaseListAdapter(Context context) {
        super(DIFF);
        inflater = LayoutInflater.from(context);
    }

    public final Object getItem2(int position) {
        return getItem(position);
    }

    public final Object getItemAt(int position) {
        return getItem(position);
    }

    public final int a() {
        return getItemCount();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        return e(parent, viewType);
    }

    public RecyclerView.ViewHolder e(RecyclerView parent, int viewType) {
        throw new IllegalStateException("no holder for view type " + viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        d(holder, position);
    }

    public void d(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemViewType(int position) {
        return c(position);
    }

    public int c(int position) {
        return 0;
    }
}
