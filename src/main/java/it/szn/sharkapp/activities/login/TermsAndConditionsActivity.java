/*
 * Shows scrollable terms text and, when the button is pressed, stores acceptance in SharedPrefs
 * and then hands off to AppUtils.openMenuLogged.
 */
package it.szn.sharkapp.activities.login;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;

import androidx.appcompat.app.AppCompatActivity;

import it.szn.sharkapp.databinding.ActivityTermsAndConditionsBinding;
import it.szn.sharkapp.utils.AppUtils;
import it.szn.sharkapp.utils.SharedPrefs;

public class TermsAndConditionsActivity extends AppCompatActivity {

    private ActivityTermsAndConditionsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityTermsAndConditionsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }

    private void init() {
        binding.button.setOnClickListener(view -> {
            SharedPrefs.setTacAccepted(true);
            // The handoff depends on reading the flag back after writing it, so it runs only if
            // SharedPrefs reports the flag as stored.
            if (SharedPrefs.isTacAccepted()) {
                AppUtils.openMenuLogged(this);
            }
        });

        // Lets the TextView scroll its own text when it is longer than the view.
        binding.textView.setMovementMethod(new ScrollingMovementMethod());
    }
}
