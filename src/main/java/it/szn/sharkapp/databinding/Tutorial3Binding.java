/*
 * Binds the tutorial_3 layout, a ConstraintLayout root with one TextView and one ImageView, to
 * typed fields. Both inflate overloads end in bind, which can also be called on a view that is
 * already inflated. bind looks up each child by ID and throws if one is missing, so every instance
 * it returns holds both views.
 */
package it.szn.sharkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.szn.sharkapp.R;

/**
 * ViewBinding class for tutorial_3.xml layout
 */
public final class Tutorial3Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView thirdSlideTextView;

    @NonNull
    public final ImageView tutorial3ImageView;

    private Tutorial3Binding(@NonNull ConstraintLayout rootView,
                             @NonNull TextView thirdSlideTextView,
                             @NonNull ImageView tutorial3ImageView) {
        this.rootView = rootView;
        this.thirdSlideTextView = thirdSlideTextView;
        this.tutorial3ImageView = tutorial3ImageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Tutorial3Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params and is not attached to
        // anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Tutorial3Binding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // The inflater is never asked to attach. parent only supplies layout params, and the root
        // is added by hand below, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.tutorial_3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Tutorial3Binding bind(@NonNull View rootView) {
        int id;
        // id keeps the last ID looked up, so after a break it names the first child not found,
        // checking the text view before the image view.
        missingId:
        {
            id = R.id.third_slide_text_view;
            TextView thirdSlideTextView = ViewBindings.findChildViewById(rootView, id);
            if (thirdSlideTextView == null) {
                break missingId;
            }

            id = R.id.tutorial_3_image_view;
            ImageView tutorial3ImageView = ViewBindings.findChildViewById(rootView, id);
            if (tutorial3ImageView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new Tutorial3Binding((ConstraintLayout) rootView, thirdSlideTextView,
                    tutorial3ImageView);
        }
        // getResourceName turns the numeric ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
