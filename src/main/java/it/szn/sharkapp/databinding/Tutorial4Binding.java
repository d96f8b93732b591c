/*
 * Binds the tutorial_4 layout, whose root is a LinearLayout, and exposes no child views. Both
 * inflate overloads end in bind, which only rejects a null root and casts it.
 */
package it.szn.sharkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import it.szn.sharkapp.R;

/**
 * ViewBinding class for tutorial_4.xml layout
 */
public final class Tutorial4Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private Tutorial4Binding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Tutorial4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Tutorial4Binding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // The inflater never attaches here. parent only provides layout params, and it must be
        // non-null when attachToParent is true because addView is called on it.
        View root = inflater.inflate(R.layout.tutorial_4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Tutorial4Binding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a LinearLayout.
        return new Tutorial4Binding((LinearLayout) rootView);
    }
}
