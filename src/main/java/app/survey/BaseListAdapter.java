package app.survey;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.c_2;
import androidx.recyclerview.widget.d_2;
import androidx.recyclerview.widget.f_2;
import androidx.recyclerview.widget.l0_2;
import androidx.recyclerview.widget.m0_2;
import androidx.recyclerview.widget.n0_2;
import androidx.recyclerview.widget.v0_2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import l7.u1_2;

public abstract class BaseListAdapter extends v0_2 {
    public final LayoutInflater inflater;
    public final f_2 differ;

    public BaseListAdapter(Context context) {
        super();
        u1_2.m(context, "context");
        r3.a_2 itemCallback = new r3.a_2();
        l0_2 adapterCallback = new l0_2(this);
        differ = new f_2(
                new n0_2(this),
                new c_2(itemCallback).a()
        );
        differ.d.add(adapterCallback);
        LayoutInflater from = LayoutInflater.from(context);
        u1_2.l(from, "from(...)");
        inflater = from;
        u1_2.l(context.getResources(), "getResources(...)");
        u1_2.l(com.bumptech.glide.b_2.b(context).c(context), "with(...)");
    }

    public final Object getItem2(int position) {
        return differ.f.get(position);
    }

    @Override
    public final int a() {
        return differ.f.size();
    }

    public final void submitList(List<?> commitCallback) {
        f_2 listDiffer = differ;
        // Every call advances the generation, even a repeated list; the new value goes to the
        // background diff task.
        int i = listDiffer.g + 1;
        listDiffer.g = i;
        List list = listDiffer.e;
        // Only reference identity is checked, so resubmitting the same list object does nothing
        // even if its contents changed.
        if (commitCallback == list) {
            return;
        }
        final m0_2 listUpdateCallback = listDiffer.a;
        // A null list with no current list already returned above, so list is non-null here and
        // its old size is reported.
        if (commitCallback == null) {
            int size = list.size();
            listDiffer.e = null;
            listDiffer.f = Collections.emptyList();
            listUpdateCallback.c(0, size);
            listDiffer.a(null);
            return;
        }
        // The first list skips diffing; f is an unmodifiable view, so later changes to the
        // caller's list still show through it.
        if (list == null) {
            listDiffer.e = commitCallback;
            listDiffer.f = Collections.unmodifiableList(commitCallback);
            listUpdateCallback.b(0, commitCallback.size());
            listDiffer.a(null);
            return;
        }
        ((Executor) listDiffer.b.c).execute(new d_2(listDiffer, list, commitCallback, i));
    }
}
