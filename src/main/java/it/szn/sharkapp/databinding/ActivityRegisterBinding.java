/*
 * Binds the activity_register layout to the email field, the two password fields and the register
 * button. inflate builds the tree and forwards the root to bind, which resolves the four views in
 * a fixed order. bind constructs the binding only when none is missing and otherwise throws with
 * the first missing id. The root must be a LinearLayout because bind casts it.
 */
package it.szn.sharkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.szn.sharkapp.R;

/**
 * Typed references to the email and the two password fields and the register button of
 * activity_register.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * The layout root exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final EditText ripetiPasswordEditText;

  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull EditText emailEditText,
      @NonNull EditText passwordEditText, @NonNull Button registerButton,
      @NonNull EditText ripetiPasswordEditText) {
    this.rootView = rootView;
    this.emailEditText = emailEditText;
    this.passwordEditText = passwordEditText;
    this.registerButton = registerButton;
    this.ripetiPasswordEditText = ripetiPasswordEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from XML are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always unattached here, so the returned view is the layout root that bind searches, not a
    // parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Set before each lookup so a break leaves it naming the view that was not found.
    int id;
    missingId: {
      id = R.id.email_edit_text;
      // Lookups search the root's descendants; a view of a different type under this id would
      // throw ClassCastException on assignment.
      EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.password_edit_text;
      EditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.register_button;
      Button registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.ripeti_password_edit_text;
      EditText ripetiPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (ripetiPasswordEditText == null) {
        break missingId;
      }

      // Built only once all four views are found.
      return new ActivityRegisterBinding((LinearLayout) rootView, emailEditText, passwordEditText,
          registerButton, ripetiPasswordEditText);
    }
    // For example, a layout lacking ripeti_password_edit_text reaches here with that id, and the
    // message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
