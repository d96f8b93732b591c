/*
 * Binds the activity_new_sighting layout to a preview image and four buttons. inflate builds the
 * tree and passes it to bind, which resolves each view by id in a fixed order. Any missing id
 * breaks out of a labeled block to a shared error that names it. The result exposes each widget as
 * a typed final field, with a LinearLayout root.
 */
package it.szn.sharkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.szn.sharkapp.R;

/**
 * Typed references to the picture preview and the photo, gallery,
     share and send buttons of activity_new_sighting.
 */
public final class ActivityNewSightingBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind's cast requires the layout's root element to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button galleryButton;

  @NonNull
  public final Button pictureButton;

  @NonNull
  public final ImageView selectedPictureImageView;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final Button shareButton;

  private ActivityNewSightingBinding(@NonNull LinearLayout rootView, @NonNull Button galleryButton,
      @NonNull Button pictureButton, @NonNull ImageView selectedPictureImageView,
      @NonNull Button sendButton, @NonNull Button shareButton) {
    this.rootView = rootView;
    this.galleryButton = galleryButton;
    this.pictureButton = pictureButton;
    this.selectedPictureImageView = selectedPictureImageView;
    this.sendButton = sendButton;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewSightingBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root's XML layout parameters are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewSightingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so that inflate returns the layout root itself; attachment, if asked for,
    // happens separately below.
    View root = inflater.inflate(R.layout.activity_new_sighting, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewSightingBinding bind(@NonNull View rootView) {
    // Records the lookup in progress, which the error path turns into a resource name.
    int id;
    missingId: {
      id = R.id.gallery_button;
      Button galleryButton = ViewBindings.findChildViewById(rootView, id);
      if (galleryButton == null) {
        break missingId;
      }

      id = R.id.picture_button;
      Button pictureButton = ViewBindings.findChildViewById(rootView, id);
      if (pictureButton == null) {
        break missingId;
      }

      id = R.id.selected_picture_image_view;
      // The generic lookup's result is cast on assignment, so a view with this id of another
      // widget type fails with ClassCastException, not with the missing-id error.
      ImageView selectedPictureImageView = ViewBindings.findChildViewById(rootView, id);
      if (selectedPictureImageView == null) {
        break missingId;
      }

      id = R.id.send_button;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.share_button;
      Button shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null.
      return new ActivityNewSightingBinding((LinearLayout) rootView, galleryButton, pictureButton,
          selectedPictureImageView, sendButton, shareButton);
    }
    // If picture_button is the first absent view, id still holds R.id.picture_button here, and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
