package app.survey;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * List adapter over an AsyncListDiffer whose items compare themselves (ItemDiffCallback). Subclasses
 * give holders either through the short names c/d/e or the RecyclerView ones taking the list as parent.
 */
public abstract class BaseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final LayoutInflater inflater;
    public final AsyncListDiffer<Object> differ;

    public BaseListAdapter(Context context) {
        super();
        inflater = LayoutInflater.from(context);
        differ = new AsyncListDiffer<>(this, new DiffUtil.ItemCallback<Object>() {
            @Override
            public boolean areItemsTheSame(Object oldItem, Object newItem) {
                return ((ItemDiffCallback<Object>) oldItem).areItemsTheSame(newItem);
            }

            @Override
            public boolean areContentsTheSame(Object oldItem, Object newItem) {
                return ((ItemDiffCallback<Object>) oldItem).areContentsTheSame(newItem);
            }
        });
    }

    public Object getItem(int position) {
        return differ.getCurrentList().get(position);
    }

    public final Object getItem2(int position) {
        return getItem(position);
    }

    public final Object f(int position) {
        return getItem(position);
    }

    public int a() {
        return differ.getCurrentList().size();
    }

    @Override
    public int getItemCount() {
        return a();
    }

    public int c(int position) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return c(position);
    }

    public void d(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        d(holder, position);
    }

    public RecyclerView.ViewHolder e(RecyclerView parent, int viewType) {
        throw new IllegalStateException("No holder for view type " + viewType);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        return e(parent, viewType);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }

    public final void submitList(List<?> list) {
        differ.submitList((List<Object>) list);
    }
}
