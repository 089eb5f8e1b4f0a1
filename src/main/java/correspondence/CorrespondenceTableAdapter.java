/*
 * Shows a correspondence answer table as a flat RecyclerView list of cells. Each run of
 * columnCount cells forms one row, and getRowNumber maps a position to its 1-based row. The
 * constructor preselects cells that match earlier answers, and onCreateViewHolder builds
 * TableChildViewHolder instances whose radio button calls choose. choose keeps one selected marker
 * per row in selectedAnswers and reports it through the listener. onBindViewHolder colours each
 * radio button from the selection and, once the answer has been checked, from the given and actual
 * answer maps read through the holder.
 */
package correspondence;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemBinding;

import app.util.BaseStream;

import com.android.billingclient.api.e0_2;
import com.google.android.play.core.assetpacks.p0_2;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.quiz.ui.EventHandler;

import kotlin.text.StringsKt;

import markers.MarkersKt;

import ua.com.mivodex.R;
import ua.com.mivodex.models.subject.test.ActualAnswerData;
import ua.com.mivodex.models.subject.test.TestInfo;
import ua.com.mivodex.subject.api.AdditionalCategory;

import grpc.internal.ViewUtilsKt;

public final class CorrespondenceTableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<CorrespondenceTableModel> items;
    public final TestInfo testInfo;
    public final ActualAnswerData actualAnswers;
    public final Function1 listener;
    /**
     * Maps a 1-based row number to the marker chosen in that row; the constructor and choose keep
     * it in step with each model's isSelected flag.
     */
    public final LinkedHashMap<Integer, String> selectedAnswers = new LinkedHashMap<>();

    public CorrespondenceTableAdapter(Context context, List<CorrespondenceTableModel> list, TestInfo testInfo, AdditionalCategory testMode, ActualAnswerData actualAnswers, EventHandler listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(testInfo, "testInfo");
        Intrinsics.checkNotNullParameter(testMode, "testMode");
        this.context = context;
        this.items = list;
        this.testInfo = testInfo;
        this.actualAnswers = actualAnswers;
        this.listener = listener;
        // Without earlier answers, every cell starts unselected and selectedAnswers stays empty.
        if (actualAnswers != null) {
            int index = 0;
            for (Object next : list) {
                int nextIndex = index + 1;
                // index becomes negative only after int overflow, so this branch does not run for
                // real list sizes.
                if (index < 0) {
                    e0_2.e0();
                    throw null;
                }
                CorrespondenceTableModel model = (CorrespondenceTableModel) next;
                // Preselect the cells that match the already given answers
                if (Intrinsics.areEqual(actualAnswers.getCorrespondenceAnswers().get(getRowNumber(index)), model.marker)) {
                    // XOR with true flips the flag; each model starts unselected and is visited
                    // once, so a match leaves it selected.
                    model.isSelected ^= true;
                    this.selectedAnswers.put(getRowNumber(index), model.marker);
                }
                index = nextIndex;
            }
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TableChildViewHolder holder = (TableChildViewHolder) viewHolder;
        CorrespondenceTableAdapter adapter = holder.adapter;
        CorrespondenceTableModel model = adapter.items.get(position);
        int adapterPosition = holder.getBindingAdapterPosition();
        int columnCount = model.columnCount;
        // Only the first columnCount positions show their marker, so the markers act as column
        // headers. With 4 columns, positions 0 to 3 show a marker and position 5 does not.
        boolean inFirstRow = adapterPosition < columnCount;
        ItemBinding binding = holder.binding;
        AppCompatTextView markerView = (AppCompatTextView) binding.marker;
        Intrinsics.checkNotNullExpressionValue(markerView, "itemCorrespondenceTableMarker");
        ViewUtilsKt.setVisible(markerView, inFirstRow, true);
        ((AppCompatTextView) binding.marker).setText(MarkersKt.toUkrainianMarker(model.marker, true));
        ImageView radioButton = (ImageView) binding.radioButton;
        boolean selected = model.isSelected;
        List<CorrespondenceTableModel> adapterItems = adapter.items;
        // A cell shows as selected when its flag is set, or when its marker equals, ignoring case,
        // the answer previously given for its row.
        radioButton.setSelected(selected || StringsKt.equals(adapterItems.get(holder.getBindingAdapterPosition()).marker, holder.getCorrespondenceAnswerText(), true));
        Context viewContext = binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(viewContext, "getContext(...)");
        ActualAnswerData answers = adapter.actualAnswers;
        int colorAttr;
        // Once the answer has been checked (isRight is non-null), a cell holding the given answer
        // turns wrongColor when that answer differs from the row's actual answer.
        if ((answers != null ? answers.isRight() : null) != null
                && !StringsKt.equals(holder.getActualAnswerText(), holder.getCorrespondenceAnswerText(), true)
                && StringsKt.equals(holder.getCorrespondenceAnswerText(), adapterItems.get(holder.getBindingAdapterPosition()).marker, true)) {
            colorAttr = R.attr.wrongColor;
        } else {
            ActualAnswerData checkedAnswers = adapter.actualAnswers;
            // Otherwise, a checked answer paints the cell whose marker matches the row's actual
            // answer rightColor. Remaining cells use the accent colour when selected and the
            // inactive text colour when not.
            colorAttr = (checkedAnswers != null ? checkedAnswers.isRight() : null) != null
                    && StringsKt.equals(holder.getActualAnswerText(), adapterItems.get(holder.getBindingAdapterPosition()).marker, true)
                    ? R.attr.rightColor
                    : adapterItems.get(holder.getBindingAdapterPosition()).isSelected ? R.attr.customColorAccent : R.attr.customUnactiveTextColor;
        }
        radioButton.setColorFilter(BaseStream.getColorFromAttr(viewContext, colorAttr));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(this.context);
        // answered is never changed, so the radio button below is disabled whenever isRight is
        // non-null.
        boolean answered = false;
        View view = inflater.inflate(R.layout.item_correspondence_table_child, parent, false);
        // missingId tracks the next lookup, so the exception names the first view for which p0_2.d
        // returned null.
        int missingId = R.id.item_correspondence_table_marker;
        AppCompatTextView markerView = (AppCompatTextView) p0_2.d(view, R.id.item_correspondence_table_marker);
        if (markerView != null) {
            missingId = R.id.item_correspondence_table_radio_button;
            View radioButton = (ImageView) p0_2.d(view, R.id.item_correspondence_table_radio_button);
            if (radioButton != null) {
                // The inflated root must be a LinearLayout for this cast to succeed.
                ItemBinding binding = new ItemBinding((LinearLayout) view, markerView, radioButton, 0);
                ActualAnswerData answers = this.actualAnswers;
                // Selection stays possible until the answer has been checked
                radioButton.setEnabled((answers != null ? answers.isRight() : null) == null ? true : answered);
                return new TableChildViewHolder(this, binding);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * A tapped cell becomes its row's answer, or clears it if it was already chosen; another cell
     * picked earlier in the same row is cleared, so each row keeps one choice.
     */
    public final void choose(TableChildViewHolder target) {
        int position = target.getBindingAdapterPosition();
        // The row bounds below are computed from the tapped cell's own columnCount.
        int columnNumber = items.get(position).columnCount;
        int row = getRowNumber(position);
        if (selectedAnswers.get(row) != null) {
            // Scans the positions of the tapped row. With 4 columns and a tap at position 6, row
            // is 2 and i runs from 4 to 7; any other selected cell there is cleared and redrawn.
            for (int i = (row - 1) * columnNumber; i < columnNumber * row; i++) {
                CorrespondenceTableModel child = items.get(i);
                if (child.isSelected && i != position) {
                    child.isSelected = false;
                    notifyItemChanged(i);
                }
            }
        }
        // Flipping after the clear means a second tap on the chosen cell deselects it, which
        // removes the row from selectedAnswers.
        items.get(position).isSelected = !items.get(position).isSelected;
        if (items.get(position).isSelected) {
            selectedAnswers.put(row, items.get(position).marker);
        } else {
            selectedAnswers.remove(row);
        }
        notifyItemChanged(position);
        // The listener gets an OkAnswer whose ActualAnswerData carries testInfo, an empty list,
        // the selectedAnswers map itself, an empty map and null.
        listener.invoke(new app.quiz.ui.OkAnswer(new ActualAnswerData(testInfo, java.util.Collections.emptyList(), selectedAnswers, new LinkedHashMap(), null)));
    }

    /**
     * Integer division gives a 1-based row: with 4 columns, positions 0 to 3 map to row 1 and
     * position 5 maps to 5/4+1 = 2. position must be a valid index, because its cell supplies the
     * column count.
     */
    public final int getRowNumber(int position) {
        return position / this.items.get(position).columnCount + 1;
    }
}
