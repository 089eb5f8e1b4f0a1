/*
 * Inflates dialog_account_message and finds its close icon, title, message text and action button
 * once, keeping them as public fields for the dialog code. Unlike the bindings that have a bind
 * method, a child missing from the layout here leaves its field null instead of throwing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ua.com.mivodex.R;

/** Binding of dialog_account_message. */
public final class AccountMessageBinding implements ViewBinding {
  public final LinearLayout root;
  public final ImageView close;
  public final AppCompatTextView title;
  public final AppCompatTextView text;
  public final MaterialButton action;

  private AccountMessageBinding(LinearLayout root) {
    this.root = root;
    this.close = ViewBindings.findChildViewById(root, R.id.close);
    this.title = ViewBindings.findChildViewById(root, R.id.message_title);
    this.text = ViewBindings.findChildViewById(root, R.id.message_text);
    this.action = ViewBindings.findChildViewById(root, R.id.message_action);
  }

  public static AccountMessageBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // The parent only supplies layout params; the view is not attached, so whoever shows it adds
    // it. The root must be a LinearLayout or the cast throws.
    return new AccountMessageBinding((LinearLayout) inflater.inflate(R.layout.dialog_account_message, parent, false));
  }

  @Override
  public View getRoot() {
    return root;
  }
}
