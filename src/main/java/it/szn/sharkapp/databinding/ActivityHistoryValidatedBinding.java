/*
 * Holds typed references to the views of the activity_history_validated layout: a ConstraintLayout
 * root with a bottom navigation bar, a map container inside a LinearLayout, a list of sightings
 * and a text view used for the no-sightings case. inflate builds the layout and passes its root to
 * bind. bind resolves all five children by ID in alphabetical order and throws on the first that
 * is absent, naming its resource.
 */
package it.szn.sharkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import it.szn.sharkapp.R;

public final class ActivityHistoryValidatedBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final BottomNavigationView bottomNavigationView;

  public final FragmentContainerView googleMap;

  public final LinearLayout googleMapLayout;

  /**
   * A view of its own, separate from the recycler view; bind requires it in the layout.
   */
  public final TextView noSightingsTextView;

  /**
   * The list view for sightings; this binding only finds it, and no adapter or layout manager is
   * set here.
   */
  public final RecyclerView sightingsRecyclerView;

  private ActivityHistoryValidatedBinding(ConstraintLayout rootView,
      BottomNavigationView bottomNavigationView, FragmentContainerView googleMap,
      LinearLayout googleMapLayout, TextView noSightingsTextView,
      RecyclerView sightingsRecyclerView) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.googleMap = googleMap;
    this.googleMapLayout = googleMapLayout;
    this.noSightingsTextView = noSightingsTextView;
    this.sightingsRecyclerView = sightingsRecyclerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityHistoryValidatedBinding inflate(LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout parameters.
    return inflate(inflater, null, false);
  }

  public static ActivityHistoryValidatedBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated detached and added by hand afterwards, so attachToParent as true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_history_validated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityHistoryValidatedBinding bind(View rootView) {
    // Any missing view leaves the block with its ID kept for the error message.
    int id;
    // Each step sets id before the lookup so the error can name it. If only
    // sightings_recycler_view is missing, the first four lookups succeed and the message names
    // that last ID.
    missingId: {
      id = R.id.bottom_navigation_view;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.google_map;
      FragmentContainerView googleMap = ViewBindings.findChildViewById(rootView, id);
      if (googleMap == null) {
        break missingId;
      }

      id = R.id.google_map_layout;
      LinearLayout googleMapLayout = ViewBindings.findChildViewById(rootView, id);
      if (googleMapLayout == null) {
        break missingId;
      }

      id = R.id.no_sightings_text_view;
      TextView noSightingsTextView = ViewBindings.findChildViewById(rootView, id);
      if (noSightingsTextView == null) {
        break missingId;
      }

      id = R.id.sightings_recycler_view;
      RecyclerView sightingsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sightingsRecyclerView == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout; any other top element makes this cast throw
      // ClassCastException.
      return new ActivityHistoryValidatedBinding((ConstraintLayout) rootView, bottomNavigationView,
          googleMap, googleMapLayout, noSightingsTextView, sightingsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
