/*
 * Binds the activity_menu_logged layout to typed button fields for the logged-in menu. The
 * single-argument inflate delegates to the three-argument one, which inflates the layout and hands
 * the root to bind. bind resolves seven buttons in a fixed order and builds the binding only if
 * all are present. Otherwise a labeled break jumps to a shared error path that throws with the
 * first id that failed. The root is cast to LinearLayout, so the layout's root must be one.
 */
package it.szn.sharkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.szn.sharkapp.R;

/**
 * Typed references to the buttons of activity_menu_logged, the menu for a logged-in user.
 */
public final class ActivityMenuLoggedBinding implements ViewBinding {
  /**
   * The layout root exposed through getRoot; bind casts to LinearLayout when constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button avatarButton;

  @NonNull
  public final Button dashboardButton;

  @NonNull
  public final Button historyOfSightingsButton;

  @NonNull
  public final Button newSightingButton;

  @NonNull
  public final Button userNameButton;

  @NonNull
  public final Button validatedSightingButton;

  @NonNull
  public final Button wikisharksButton;

  /**
   * Private, so instances are created only through bind once every view has been found.
   */
  private ActivityMenuLoggedBinding(@NonNull LinearLayout rootView, @NonNull Button avatarButton,
      @NonNull Button dashboardButton, @NonNull Button historyOfSightingsButton,
      @NonNull Button newSightingButton, @NonNull Button userNameButton,
      @NonNull Button validatedSightingButton, @NonNull Button wikisharksButton) {
    this.rootView = rootView;
    this.avatarButton = avatarButton;
    this.dashboardButton = dashboardButton;
    this.historyOfSightingsButton = historyOfSightingsButton;
    this.newSightingButton = newSightingButton;
    this.userNameButton = userNameButton;
    this.validatedSightingButton = validatedSightingButton;
    this.wikisharksButton = wikisharksButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuLoggedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means XML layout parameters on the root are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuLoggedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, because attaching here would make inflate return the parent
    // rather than the layout root that bind must inspect.
    View root = inflater.inflate(R.layout.activity_menu_logged, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuLoggedBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so that after a break it names the failed view.
    int id;
    missingId: {
      id = R.id.avatar_button;
      // findChildViewById searches below the root; a view carrying this id as the root itself
      // would not be found.
      Button avatarButton = ViewBindings.findChildViewById(rootView, id);
      if (avatarButton == null) {
        break missingId;
      }

      id = R.id.dashboard_button;
      Button dashboardButton = ViewBindings.findChildViewById(rootView, id);
      if (dashboardButton == null) {
        break missingId;
      }

      id = R.id.history_of_sightings_button;
      Button historyOfSightingsButton = ViewBindings.findChildViewById(rootView, id);
      if (historyOfSightingsButton == null) {
        break missingId;
      }

      id = R.id.new_sighting_button;
      Button newSightingButton = ViewBindings.findChildViewById(rootView, id);
      if (newSightingButton == null) {
        break missingId;
      }

      id = R.id.user_name_button;
      Button userNameButton = ViewBindings.findChildViewById(rootView, id);
      if (userNameButton == null) {
        break missingId;
      }

      id = R.id.validated_sighting_button;
      Button validatedSightingButton = ViewBindings.findChildViewById(rootView, id);
      if (validatedSightingButton == null) {
        break missingId;
      }

      id = R.id.wikisharks_button;
      Button wikisharksButton = ViewBindings.findChildViewById(rootView, id);
      if (wikisharksButton == null) {
        break missingId;
      }

      // Only reached when all seven buttons are non-null; the lookup order above decides which id
      // is reported when several are missing.
      return new ActivityMenuLoggedBinding((LinearLayout) rootView, avatarButton, dashboardButton,
          historyOfSightingsButton, newSightingButton, userNameButton, validatedSightingButton,
          wikisharksButton);
    }
    // For example, if both avatar_button and wikisharks_button are absent, the loop breaks at the
    // first, so the message names avatar_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
