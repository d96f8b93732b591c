/*
 * Binds the activity_send_sighting layout to typed fields for the place, description, mode and
 * tool inputs, two spinners and the send button. inflate builds the tree and passes it to bind,
 * which resolves seven views in a fixed order. The binding is built only if every lookup succeeds.
 * A labeled break routes any failure to one error path that throws with the first missing id. The
 * root is cast to LinearLayout.
 */
package it.szn.sharkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.szn.sharkapp.R;

/**
 * Typed references to the place, mode,
     tool and description fields and the send button of activity_send_sighting.
 */
public final class ActivitySendSightingBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind requires the layout root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText descriptionEditText;

  @NonNull
  public final EditText modeEditText;

  @NonNull
  public final Spinner modeSpinner;

  @NonNull
  public final EditText placeEditText;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final EditText toolEditText;

  @NonNull
  public final Spinner toolSpinner;

  /**
   * Private, so a binding exists only after bind has found all seven views.
   */
  private ActivitySendSightingBinding(@NonNull LinearLayout rootView,
      @NonNull EditText descriptionEditText, @NonNull EditText modeEditText,
      @NonNull Spinner modeSpinner, @NonNull EditText placeEditText, @NonNull Button sendButton,
      @NonNull EditText toolEditText, @NonNull Spinner toolSpinner) {
    this.rootView = rootView;
    this.descriptionEditText = descriptionEditText;
    this.modeEditText = modeEditText;
    this.modeSpinner = modeSpinner;
    this.placeEditText = placeEditText;
    this.sendButton = sendButton;
    this.toolEditText = toolEditText;
    this.toolSpinner = toolSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendSightingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so XML layout parameters on the root are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendSightingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; with attachment here, inflate
    // would return the parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_send_sighting, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendSightingBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the error path can report which one broke out.
    int id;
    missingId: {
      id = R.id.description_edit_text;
      EditText descriptionEditText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEditText == null) {
        break missingId;
      }

      id = R.id.mode_edit_text;
      EditText modeEditText = ViewBindings.findChildViewById(rootView, id);
      if (modeEditText == null) {
        break missingId;
      }

      id = R.id.mode_spinner;
      // Each result is cast to its declared type on assignment; a view under this id that is not a
      // Spinner throws ClassCastException instead of the missing-id error.
      Spinner modeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (modeSpinner == null) {
        break missingId;
      }

      id = R.id.place_edit_text;
      EditText placeEditText = ViewBindings.findChildViewById(rootView, id);
      if (placeEditText == null) {
        break missingId;
      }

      id = R.id.send_button;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.tool_edit_text;
      EditText toolEditText = ViewBindings.findChildViewById(rootView, id);
      if (toolEditText == null) {
        break missingId;
      }

      id = R.id.tool_spinner;
      Spinner toolSpinner = ViewBindings.findChildViewById(rootView, id);
      if (toolSpinner == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new ActivitySendSightingBinding((LinearLayout) rootView, descriptionEditText,
          modeEditText, modeSpinner, placeEditText, sendButton, toolEditText, toolSpinner);
    }
    // For example, if only tool_spinner is absent, the first six lookups pass, id is left at
    // R.id.tool_spinner, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
