/*
 * Binds the activity_main layout to typed button fields. inflate builds the view tree and passes
 * it to bind, which looks up each required button by id in a fixed order. The binding is
 * constructed only when every lookup succeeds. A labeled block sends each failed lookup to one
 * shared error path that names the missing id, and the root view is cast to LinearLayout.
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
 * Typed references to the buttons of activity_main, the menu for users without a stored session.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to LinearLayout, so a different root type in
   * the layout fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button historyOfSightingsButton;

  @NonNull
  public final Button infoButton;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final Button logoButton;

  @NonNull
  public final Button newSightingButton;

  @NonNull
  public final Button registrationButton;

  @NonNull
  public final Button wikisharksButton;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull Button historyOfSightingsButton, @NonNull Button infoButton,
      @NonNull Button loginButton, @NonNull Button logoButton, @NonNull Button newSightingButton,
      @NonNull Button registrationButton, @NonNull Button wikisharksButton) {
    this.rootView = rootView;
    this.historyOfSightingsButton = historyOfSightingsButton;
    this.infoButton = infoButton;
    this.loginButton = loginButton;
    this.logoButton = logoButton;
    this.newSightingButton = newSightingButton;
    this.registrationButton = registrationButton;
    this.wikisharksButton = wikisharksButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the parent only supplies layout parameters; if attached here,
    // inflate would return the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, even though it is marked
      // nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the error path can name whichever one failed.
    int id;
    missingId: {
      id = R.id.history_of_sightings_button;
      // The search runs among the root's descendants, not on the root itself.
      Button historyOfSightingsButton = ViewBindings.findChildViewById(rootView, id);
      if (historyOfSightingsButton == null) {
        break missingId;
      }

      id = R.id.info_button;
      Button infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.logo_button;
      Button logoButton = ViewBindings.findChildViewById(rootView, id);
      if (logoButton == null) {
        break missingId;
      }

      id = R.id.new_sighting_button;
      Button newSightingButton = ViewBindings.findChildViewById(rootView, id);
      if (newSightingButton == null) {
        break missingId;
      }

      id = R.id.registration_button;
      Button registrationButton = ViewBindings.findChildViewById(rootView, id);
      if (registrationButton == null) {
        break missingId;
      }

      id = R.id.wikisharks_button;
      Button wikisharksButton = ViewBindings.findChildViewById(rootView, id);
      if (wikisharksButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups have returned non-null views.
      return new ActivityMainBinding((LinearLayout) rootView, historyOfSightingsButton, infoButton,
          loginButton, logoButton, newSightingButton, registrationButton, wikisharksButton);
    }
    // For example, if login_button is absent, id still equals R.id.login_button when the break
    // lands here, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
