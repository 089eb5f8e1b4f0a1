/*
 * Holds one table cell's binding and its owning CorrespondenceTableAdapter, and sends taps on the
 * radio button to the adapter's choose. Its two getters look up, by the cell's 1-based row, the
 * adapter's actual answer and its previously given answer for onBindViewHolder to compare.
 */
package correspondence;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemBinding;


import java.util.Map;

import ua.com.mivodex.models.subject.test.ActualAnswerData;

public final class TableChildViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VALUE;
    public final CorrespondenceTableAdapter adapter;
    public final ItemBinding binding;

    static {
        DEFAULT_VALUE = 0;
    }

    public TableChildViewHolder(CorrespondenceTableAdapter adapter, ItemBinding binding) {
        // The click listener set below captures this holder, so choose reads the holder's current
        // binding position at tap time.
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
        ((ImageView) binding.radioButton).setOnClickListener(v -> adapter.choose(this));
    }

    /**
     * Returns an empty string when there is no answer data, no map, or no entry for the row, so
     * callers never compare against null.
     */
    public final String getActualAnswerText() {
        ActualAnswerData actualAnswers = this.adapter.actualAnswers;
        Map<Integer, String> actualAnswerCorrespondenceMap = actualAnswers != null ? actualAnswers.getActualAnswerCorrespondenceMap() : null;
        if (actualAnswerCorrespondenceMap == null) {
            return "";
        }
        String text = actualAnswerCorrespondenceMap.get(this.adapter.getRowNumber(getBindingAdapterPosition()));
        return text == null ? "" : text;
    }

    /**
     * Performs the same row lookup as getActualAnswerText, but on the correspondence answers map.
     */
    public final String getCorrespondenceAnswerText() {
        ActualAnswerData actualAnswers = this.adapter.actualAnswers;
        Map<Integer, String> correspondenceAnswers = actualAnswers != null ? actualAnswers.getCorrespondenceAnswers() : null;
        if (correspondenceAnswers == null) {
            return "";
        }
        String text = correspondenceAnswers.get(this.adapter.getRowNumber(getBindingAdapterPosition()));
        return text == null ? "" : text;
    }
}
