/*
 * Holds the views of the theory list layout once they have been found by id. The inflate overloads
 * build the layout and pass its root to bind. bind looks up the ad, both recyclers and the search
 * field in that order, and either wraps them with the root or throws. The fields are final and set
 * only by the constructor, so a binding made through bind holds all four child views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.mivodex.R;

/**
 * View binding of fragment_theory_list: search field, theory list, search results and the ad (a
 * com.google.android.gms.ads.AdView, held as AdView).
 */
public final class TheoryListBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a root of any other class fails there with
   * ClassCastException.
   */
  private final LinearLayout rootView;

  public final com.google.android.gms.ads.AdView theoryListAd;

  public final RecyclerView theoryListRecycler;

  public final RecyclerView theoryListRecyclerForSearch;

  public final AppCompatEditText theoryListSearchEdit;

  public TheoryListBinding(LinearLayout rootView, com.google.android.gms.ads.AdView theoryListAd,
      RecyclerView theoryListRecycler, RecyclerView theoryListRecyclerForSearch,
      AppCompatEditText theoryListSearchEdit) {
    this.rootView = rootView;
    this.theoryListAd = theoryListAd;
    this.theoryListRecycler = theoryListRecycler;
    this.theoryListRecyclerForSearch = theoryListRecyclerForSearch;
    this.theoryListSearchEdit = theoryListSearchEdit;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TheoryListBinding inflate(LayoutInflater inflater) {
    // With no parent and no attaching, the root comes back detached, for the caller to place.
    return inflate(inflater, null, false);
  }

  public static TheoryListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach even when attaching is asked for. That way it returns the
    // layout's own root rather than the parent, and the parent only lends its layout params. With
    // attachToParent true and a null parent, the addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_theory_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view the code relies on; the first one missing is named in the exception. */
  public static TheoryListBinding bind(View rootView) {
    int id;
    // Any lookup that finds nothing breaks out with id still naming that view, so the code after
    // the block reports the first one missing. Success returns from inside the block. For example,
    // if the ad and the main list exist but the search recycler does not, id holds
    // R.id.theory_list_recycler_for_search when the block ends.
    missingId: {
      id = R.id.theory_list_ad;
      com.google.android.gms.ads.AdView theoryListAd = ViewBindings.findChildViewById(rootView, id);
      if (theoryListAd == null) {
        break missingId;
      }

      id = R.id.theory_list_recycler;
      RecyclerView theoryListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (theoryListRecycler == null) {
        break missingId;
      }

      id = R.id.theory_list_recycler_for_search;
      RecyclerView theoryListRecyclerForSearch = ViewBindings.findChildViewById(rootView, id);
      if (theoryListRecyclerForSearch == null) {
        break missingId;
      }

      id = R.id.theory_list_search_edit;
      AppCompatEditText theoryListSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (theoryListSearchEdit == null) {
        break missingId;
      }
      return new TheoryListBinding((LinearLayout) rootView, theoryListAd, theoryListRecycler,
          theoryListRecyclerForSearch, theoryListSearchEdit);
    }
    // The resource name comes back in package:type/entry form, which makes the message readable.
    String missing = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
