/*
 * Binds the item_glossary layout, whose ConstraintLayout root contains one TextView. The root is
 * also exposed as the public field itemGlossaryLinearLayout, so that field and getRoot return the
 * same object. inflate creates a new view tree on each call and bind wraps it, throwing if the
 * text view is absent.
 */
package it.szn.sharkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.szn.sharkapp.R;

public final class ItemGlossaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemGlossaryLinearLayout;

  @NonNull
  public final TextView itemGlossaryTextView;

  private ItemGlossaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemGlossaryLinearLayout, @NonNull TextView itemGlossaryTextView) {
    this.rootView = rootView;
    this.itemGlossaryLinearLayout = itemGlossaryLinearLayout;
    this.itemGlossaryTextView = itemGlossaryTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGlossaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGlossaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_glossary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGlossaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    ConstraintLayout itemGlossaryLinearLayout = (ConstraintLayout) rootView;

    // The root cast above happens before any lookup, so a root that is not a ConstraintLayout
    // throws ClassCastException even when the text view is present.
    int id;
    missingId: {
      // Only one child is looked up; its absence is the sole way to reach the exception below.
      id = R.id.item_glossary_text_view;
      TextView itemGlossaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemGlossaryTextView == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so both fields hold the same instance.
      return new ItemGlossaryBinding((ConstraintLayout) rootView, itemGlossaryLinearLayout,
          itemGlossaryTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
