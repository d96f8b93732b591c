/*
 * Binds the fragment_anatomy layout, a ConstraintLayout holding three ImageViews and one TextView,
 * to final fields. inflate creates the view tree and delegates to bind. bind resolves the four
 * children in order and either returns a fully populated binding or throws NullPointerException
 * naming the first child it could not find.
 */
package it.szn.sharkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.szn.sharkapp.R;

public final class FragmentAnatomyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView blackImageView;

  @NonNull
  public final ImageView coloredImageView;

  @NonNull
  public final ImageView helpImageView;

  @NonNull
  public final TextView textView;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentAnatomyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView blackImageView, @NonNull ImageView coloredImageView,
      @NonNull ImageView helpImageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.blackImageView = blackImageView;
    this.coloredImageView = coloredImageView;
    this.helpImageView = helpImageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnatomyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent decides whether the new root is added to parent; parent may be null only when
   * it is false, since addView is then skipped.
   */
  @NonNull
  public static FragmentAnatomyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_anatomy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnatomyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup; when text_view alone is missing, three lookups succeed
    // and id ends as R.id.text_view, which the message after the block reports.
    missingId: {
      id = R.id.black_image_view;
      ImageView blackImageView = ViewBindings.findChildViewById(rootView, id);
      if (blackImageView == null) {
        break missingId;
      }

      id = R.id.colored_image_view;
      ImageView coloredImageView = ViewBindings.findChildViewById(rootView, id);
      if (coloredImageView == null) {
        break missingId;
      }

      id = R.id.help_image_view;
      ImageView helpImageView = ViewBindings.findChildViewById(rootView, id);
      if (helpImageView == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new FragmentAnatomyBinding((ConstraintLayout) rootView, blackImageView,
          coloredImageView, helpImageView, textView);
    }
    // Reached only through a break; the path that returns inside the block never gets here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
