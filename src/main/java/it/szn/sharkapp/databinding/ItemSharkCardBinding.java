/*
 * Provides typed fields for the item_shark_card layout: an ImageView and a TextView inside a
 * LinearLayout root. inflate creates the views and bind resolves them; the root is stored twice,
 * as rootView and as the public itemCardLayout. A missing image or text view makes bind throw,
 * naming that view.
 */
package it.szn.sharkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.szn.sharkapp.R;

public final class ItemSharkCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemCardImageView;

  @NonNull
  public final LinearLayout itemCardLayout;

  @NonNull
  public final TextView itemCardTextView;

  private ItemSharkCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemCardImageView,
      @NonNull LinearLayout itemCardLayout, @NonNull TextView itemCardTextView) {
    this.rootView = rootView;
    this.itemCardImageView = itemCardImageView;
    this.itemCardLayout = itemCardLayout;
    this.itemCardTextView = itemCardTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSharkCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSharkCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters from it; addView
    // follows only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_shark_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSharkCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.item_card_image_view;
      ImageView itemCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemCardImageView == null) {
        break missingId;
      }

      // The root cast sits between the two lookups, so a wrong root type surfaces as
      // ClassCastException only after the image view was found; if the image view is missing, the
      // missing-view exception comes first.
      LinearLayout itemCardLayout = (LinearLayout) rootView;

      id = R.id.item_card_text_view;
      TextView itemCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemCardTextView == null) {
        break missingId;
      }

      // itemCardLayout and the first argument are the same root object.
      return new ItemSharkCardBinding((LinearLayout) rootView, itemCardImageView,
          itemCardLayout, itemCardTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
