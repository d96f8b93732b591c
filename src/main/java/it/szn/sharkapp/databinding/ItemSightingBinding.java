/*
 * Holds typed references to the item_sighting layout: a RelativeLayout root with two TextViews and
 * an ImageView. inflate produces a fresh view tree and passes its root to bind. bind checks the
 * three children in order and builds the binding only when all are present. A failed lookup raises
 * NullPointerException whose message names the missing view's resource.
 */
package it.szn.sharkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.szn.sharkapp.R;

public final class ItemSightingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemSightingCoordTextView;

  @NonNull
  public final TextView itemSightingDateTextView;

  @NonNull
  public final ImageView itemSightingImageView;

  /**
   * Private; bind is the only caller, and it has already checked each view for null.
   */
  private ItemSightingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemSightingCoordTextView, @NonNull TextView itemSightingDateTextView,
      @NonNull ImageView itemSightingImageView) {
    this.rootView = rootView;
    this.itemSightingCoordTextView = itemSightingCoordTextView;
    this.itemSightingDateTextView = itemSightingDateTextView;
    this.itemSightingImageView = itemSightingImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSightingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSightingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters; the root is added to it only on request, and parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sighting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSightingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go coordinate text, date text, image; if the date text view and the image view are
    // both missing, id stops at item_sighting_date_text_view and that is the name reported.
    missingId: {
      id = R.id.item_sighting_coord_text_view;
      TextView itemSightingCoordTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemSightingCoordTextView == null) {
        break missingId;
      }

      id = R.id.item_sighting_date_text_view;
      TextView itemSightingDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemSightingDateTextView == null) {
        break missingId;
      }

      id = R.id.item_sighting_image_view;
      ImageView itemSightingImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemSightingImageView == null) {
        break missingId;
      }

      return new ItemSightingBinding((RelativeLayout) rootView, itemSightingCoordTextView,
          itemSightingDateTextView, itemSightingImageView);
    }
    // Runs only after a break, with id set to the ID of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
