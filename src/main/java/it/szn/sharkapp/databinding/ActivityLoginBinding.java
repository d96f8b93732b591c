/*
 * Holds typed references to the views of the activity_login layout: a ConstraintLayout root with
 * email and password input fields, a text view beside each, a login button and one more text view.
 * inflate builds the layout and passes its root to bind. bind finds all six children by ID in
 * alphabetical order of ID and throws on the first missing one.
 */
package it.szn.sharkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.szn.sharkapp.R;

public final class ActivityLoginBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final EditText emailEditText;

  public final TextView emailTextView;

  public final Button loginButton;

  public final EditText passwordEditText;

  public final TextView passwordTextView;

  public final TextView textView;

  private ActivityLoginBinding(ConstraintLayout rootView, EditText emailEditText,
      TextView emailTextView, Button loginButton, EditText passwordEditText,
      TextView passwordTextView, TextView textView) {
    this.rootView = rootView;
    this.emailEditText = emailEditText;
    this.emailTextView = emailTextView;
    this.loginButton = loginButton;
    this.passwordEditText = passwordEditText;
    this.passwordTextView = passwordTextView;
    this.textView = textView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater) {
    // Inflating without a parent gives the root no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated detached and then added to the parent by hand, so attachToParent as
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLoginBinding bind(View rootView) {
    // Any missing view leaves the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.email_edit_text;
      EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.email_text_view;
      TextView emailTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTextView == null) {
        break missingId;
      }

      id = R.id.login_button;
      // findChildViewById is generic, so the found view is cast to Button on assignment; a view
      // with this ID but a different type throws ClassCastException here.
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.password_edit_text;
      EditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.password_text_view;
      TextView passwordTextView = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextView == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, emailEditText, emailTextView,
          loginButton, passwordEditText, passwordTextView, textView);
    }
    // getResourceName turns the saved numeric ID into its resource name, so a missing login_button
    // is reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
