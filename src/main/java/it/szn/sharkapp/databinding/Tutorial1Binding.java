/*
 * Binds the tutorial_1 layout, a ConstraintLayout containing one ImageView, to typed fields.
 * inflate creates the tree and bind verifies the image view, throwing NullPointerException with
 * its resource name if it is absent.
 */
package it.szn.sharkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.szn.sharkapp.R;

public final class Tutorial1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tutorial1ImageView;

  private Tutorial1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView tutorial1ImageView) {
    this.rootView = rootView;
    this.tutorial1ImageView = tutorial1ImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tutorial1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tutorial1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent, if given, only shapes layout parameters; addView
    // below attaches the root on request.
    View root = inflater.inflate(R.layout.tutorial_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tutorial1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single child, id can only hold R.id.tutorial_1_image_view when the block is left by
    // break.
    missingId: {
      id = R.id.tutorial_1_image_view;
      ImageView tutorial1ImageView = ViewBindings.findChildViewById(rootView, id);
      if (tutorial1ImageView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new Tutorial1Binding((ConstraintLayout) rootView, tutorial1ImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
