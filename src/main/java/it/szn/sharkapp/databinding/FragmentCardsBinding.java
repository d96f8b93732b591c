/*
 * Wraps the fragment_cards layout, a LinearLayout root containing a RecyclerView and an AppCompat
 * SearchView, in a binding with typed fields. inflate builds the views and passes them to bind,
 * which finds both children or throws naming the first missing one.
 */
package it.szn.sharkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.szn.sharkapp.R;

public final class FragmentCardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  private FragmentCardsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent and nothing attached, so the root is left without parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The RecyclerView is checked first, so if both views are absent the exception names
      // recycler_view.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; the root is cast to LinearLayout, which
      // must match the layout's root type.
      return new FragmentCardsBinding((LinearLayout) rootView, recyclerView, searchView);
    }
    // The numeric id is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
