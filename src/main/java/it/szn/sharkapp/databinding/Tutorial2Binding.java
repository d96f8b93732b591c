/*
 * Gives typed access to the tutorial_2 layout: a ConstraintLayout root and one ImageView. inflate
 * builds the views and forwards the root to bind, which returns a binding when the image view is
 * found and otherwise throws, naming the missing view.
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

public final class Tutorial2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tutorial2ImageView;

  private Tutorial2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView tutorial2ImageView) {
    this.rootView = rootView;
    this.tutorial2ImageView = tutorial2ImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tutorial2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tutorial2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false here, because attaching during inflation would return the
    // parent rather than the new root; addView does the attaching on request so that bind still
    // receives the inflated root.
    View root = inflater.inflate(R.layout.tutorial_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tutorial2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tutorial_2_image_view;
      // findChildViewById searches the views under rootView; a null result here means the tree
      // lacks this ID.
      ImageView tutorial2ImageView = ViewBindings.findChildViewById(rootView, id);
      if (tutorial2ImageView == null) {
        break missingId;
      }

      return new Tutorial2Binding((ConstraintLayout) rootView, tutorial2ImageView);
    }
    // Reached only when the image view lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
