/*
 * Binds the activity_validated layout, a ConstraintLayout root, to typed fields for a bottom
 * navigation view, a fragment container, a linear layout, a recycler view and a text view. inflate
 * creates the tree from the layout resource and forwards it to bind; bind can also wrap a tree
 * inflated elsewhere. bind checks the five children in a fixed order and returns a binding only
 * when every one is present, so no field of an instance is null.
 */
package it.szn.sharkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import it.szn.sharkapp.R;

public final class ActivityValidatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView validatedBnv;

  @NonNull
  public final FragmentContainerView validatedMapFcv;

  @NonNull
  public final LinearLayout validatedMapLl;

  @NonNull
  public final RecyclerView validatedSightingsRv;

  @NonNull
  public final TextView validatesNoSightingsTv;

  private ActivityValidatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView validatedBnv,
      @NonNull FragmentContainerView validatedMapFcv, @NonNull LinearLayout validatedMapLl,
      @NonNull RecyclerView validatedSightingsRv, @NonNull TextView validatesNoSightingsTv) {
    this.rootView = rootView;
    this.validatedBnv = validatedBnv;
    this.validatedMapFcv = validatedMapFcv;
    this.validatedMapLl = validatedMapLl;
    this.validatedSightingsRv = validatedSightingsRv;
    this.validatesNoSightingsTv = validatesNoSightingsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityValidatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityValidatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to inflate only so the root gets layout parameters suited to it; the
    // root is added to the parent afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_validated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityValidatedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its resource id in id before the lookup, and a null result breaks out of
    // the labeled block with id still holding that value. For example, if validated_map_ll is
    // absent, the first two lookups succeed, id is left at R.id.validated_map_ll and the message
    // names that view.
    missingId: {
      id = R.id.validated_bnv;
      BottomNavigationView validatedBnv = ViewBindings.findChildViewById(rootView, id);
      if (validatedBnv == null) {
        break missingId;
      }

      id = R.id.validated_map_fcv;
      FragmentContainerView validatedMapFcv = ViewBindings.findChildViewById(rootView, id);
      if (validatedMapFcv == null) {
        break missingId;
      }

      id = R.id.validated_map_ll;
      LinearLayout validatedMapLl = ViewBindings.findChildViewById(rootView, id);
      if (validatedMapLl == null) {
        break missingId;
      }

      id = R.id.validated_sightings_rv;
      RecyclerView validatedSightingsRv = ViewBindings.findChildViewById(rootView, id);
      if (validatedSightingsRv == null) {
        break missingId;
      }

      id = R.id.validates_no_sightings_tv;
      TextView validatesNoSightingsTv = ViewBindings.findChildViewById(rootView, id);
      if (validatesNoSightingsTv == null) {
        break missingId;
      }

      return new ActivityValidatedBinding((ConstraintLayout) rootView, validatedBnv,
          validatedMapFcv, validatedMapLl, validatedSightingsRv, validatesNoSightingsTv);
    }
    // getResourceName turns the numeric id into its full resource name so the exception message is
    // readable; this runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
