/*
 * Binds the activity_sighting layout to an image view and two text views. inflate builds the tree
 * and passes the root to bind, which resolves the three views in a fixed order. bind constructs
 * the binding only when all exist and otherwise throws naming the first missing id. The root is
 * cast to LinearLayout.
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

/**
 * Typed references to the image, date and coordinates of activity_sighting.
 */
public final class ActivitySightingBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coordTextView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final ImageView imageView;

  private ActivitySightingBinding(@NonNull LinearLayout rootView, @NonNull TextView coordTextView,
      @NonNull TextView dateTextView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.coordTextView = coordTextView;
    this.dateTextView = dateTextView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySightingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySightingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so inflate returns the layout root itself for bind.
    View root = inflater.inflate(R.layout.activity_sighting, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySightingBinding bind(@NonNull View rootView) {
    // Records the lookup in progress for the error message.
    int id;
    missingId: {
      id = R.id.coord_text_view;
      TextView coordTextView = ViewBindings.findChildViewById(rootView, id);
      if (coordTextView == null) {
        break missingId;
      }

      id = R.id.date_text_view;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Built only when all three lookups succeeded.
      return new ActivitySightingBinding((LinearLayout) rootView, coordTextView, dateTextView,
          imageView);
    }
    // If date_text_view is absent, id holds R.id.date_text_view here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
