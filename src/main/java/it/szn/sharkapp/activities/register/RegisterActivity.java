/*
 * Registers a new account with email and password, then logs in and opens the logged-in menu. The
 * button first checks network access and then the fields, showing a dialog for either failure. A
 * background task calls register and login in that order and passes both outcomes to the UI thread
 * as a two-element array.
 */
package it.szn.sharkapp.activities.register;

import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import it.szn.sharkapp.R;
import it.szn.sharkapp.databinding.ActivityRegisterBinding;
import it.szn.sharkapp.utils.AppUtils;
import it.szn.sharkapp.utils.CallUtils;
import it.szn.sharkapp.utils.DialogUtils;
import it.szn.sharkapp.utils.NetUtils;

import java.lang.ref.WeakReference;

public class RegisterActivity extends AppCompatActivity {

    private ActivityRegisterBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }

    private void init() {
        binding.registerButton.setOnClickListener(view -> {
            if(NetUtils.hasInternetAccess(this)) {
                if(checkFields()) {
                    String email = binding.emailEditText.getText().toString();
                    String password = binding.passwordEditText.getText().toString();
                    new RegisterTask(this, email, password).execute();
                } else {
                    DialogUtils.showDismissDialog(this,
                            getResources().getString(R.string.attenzione),
                            getResources().getString(R.string.compilare_tutti_i_campi_password_corrispondere),
                            getResources().getString(R.string.conferma));
                }
            } else {
                DialogUtils.showDismissDialog(this,
                        getResources().getString(R.string.attenzione),
                        getResources().getString(R.string.devi_avere_accesso_ad_internet),
                        getResources().getString(R.string.conferma));
            }
        });
    }

    /**
     * All three fields must be non-empty and both passwords equal; there is no trimming, so "abc"
     * and "abc " do not match.
     */
    private boolean checkFields() {
        boolean emailField =  !binding.emailEditText.getText().toString().isEmpty();
        String passwordString = binding.passwordEditText.getText().toString();
        String repeatPasswordString = binding.ripetiPasswordEditText.getText().toString();
        boolean passwordField =  !passwordString.isEmpty();
        boolean repeatPasswordField =  !repeatPasswordString.isEmpty();
        boolean matchPassword = passwordString.equals(repeatPasswordString);
        return emailField && passwordField && repeatPasswordField && matchPassword;
    }

    /**
     * Result array: index 0 is the registration outcome, index 1 the login outcome. Static with a
     * weak activity reference, so a running task does not keep a closed screen alive.
     */
    private static class RegisterTask extends AsyncTask<Void, Boolean, boolean[]> {

        private final WeakReference<RegisterActivity> registerActivityWeakReference;
        private final String email;
        private final String password;

        RegisterTask(RegisterActivity activity, String email, String password) {
            this.registerActivityWeakReference = new WeakReference<>(activity);
            this.email = email;
            this.password = password;
        }

        @Override
        protected boolean[] doInBackground(Void... voids) {
            boolean registered = false;
            boolean logged = false;
            RegisterActivity activity = registerActivityWeakReference.get();
            // Both calls are skipped when the activity is gone, leaving both outcomes false.
            if(activity != null && !activity.isFinishing()) {
                registered = CallUtils.register(email, password);
                // Login runs even when registration failed; its outcome is read only after a
                // successful registration.
                logged = CallUtils.login(email, password);
            }
            return new boolean[]{registered, logged};
        }

        @Override
        protected void onPostExecute(boolean[] result) {
            RegisterActivity activity = registerActivityWeakReference.get();
            // Results are dropped when the activity has gone away.
            if(activity == null || activity.isFinishing()) return;

            // A successful registration shows a toast and opens the menu only if the follow-up
            // login also worked; otherwise the user stays on this screen. A failed registration
            // shows the error dialog whatever the login outcome.
            if(result[0]) {
                Toast.makeText(activity, activity.getResources().getString(R.string.registrazione_avvenuta), Toast.LENGTH_SHORT).show();
                if(result[1]) {
                    AppUtils.openMenuLogged(activity);
                }
            } else {
                DialogUtils.showDismissDialog(activity,
                        activity.getResources().getString(R.string.attenzione),
                        activity.getResources().getString(R.string.problema_registrazione),
                        activity.getResources().getString(R.string.conferma));
            }
        }
    }
}
