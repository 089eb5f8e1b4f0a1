/*
 * A small text label: it inflates view_label, whose root is the text view itself, and keeps it in
 * the c1_2 binding. Its text is changed through setLabelText.
 */
package ua.com.mivodex.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.c1_2;

import ua.com.mivodex.R;

public final class LabelView extends FrameLayout
{
    public final c1_2 binding;
    
    public LabelView(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
        final View inflate = LayoutInflater.from(context).inflate(R.layout.view_label, this, false);
        this.addView(inflate);
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        // The inflated root is cast directly, so the layout root must be an AppCompatTextView or
        // construction fails with ClassCastException.
        this.binding = new c1_2((AppCompatTextView)inflate, 2);
    }
    
    public final void setLabelText(final String text) {
        this.binding.c().setText(text);
    }
}
