/*
 * Holds typed references to the views of the activity_dashboard layout: a ConstraintLayout root
 * with a bottom navigation bar and a map fragment container inside a LinearLayout. inflate builds
 * the layout and hands its root to bind. bind resolves every child by ID in a fixed order and
 * throws on the first one it cannot find.
 */
package it.szn.sharkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import it.szn.sharkapp.R;

public final class ActivityDashboardBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final BottomNavigationView bottomNavigationView;

  public final FragmentContainerView googleMap;

  public final LinearLayout googleMapLayout;

  private ActivityDashboardBinding(ConstraintLayout rootView,
      BottomNavigationView bottomNavigationView, FragmentContainerView googleMap,
      LinearLayout googleMapLayout) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.googleMap = googleMap;
    this.googleMapLayout = googleMapLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityDashboardBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  public static ActivityDashboardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated detached and attached afterwards, so attachToParent as true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDashboardBinding bind(View rootView) {
    // Any missing view leaves the block with its ID kept for the error message.
    int id;
    // The lookup order decides which ID is reported. For example, if both the map and its layout
    // are absent, the lookup stops at google_map and the error names that ID.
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

      // The cast requires a ConstraintLayout at the top of the layout; any other root throws
      // ClassCastException.
      return new ActivityDashboardBinding((ConstraintLayout) rootView, bottomNavigationView,
          googleMap, googleMapLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
