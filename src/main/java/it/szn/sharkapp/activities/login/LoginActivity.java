/*
 * Collects an email and password, checks that the device has internet access and that both fields
 * are filled, then runs CallUtils.login off the main thread in a nested AsyncTask. The task holds
 * the activity only through a weak reference. On a true result it passes the activity to
 * AppUtils.openMenuLogged, and on false it shows a dialog.
 */
package it.szn.sharkapp.activities.login;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import it.szn.sharkapp.R;
import it.szn.sharkapp.databinding.ActivityLoginBinding;
import it.szn.sharkapp.utils.AppUtils;
import it.szn.sharkapp.utils.CallUtils;
import it.szn.sharkapp.utils.DialogUtils;
import it.szn.sharkapp.utils.NetUtils;

import java.lang.ref.WeakReference;

public class LoginActivity extends AppCompatActivity {

    private ActivityLoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        init();
    }

    private void init() {

        // Connectivity is checked before the fields, so with no internet and empty fields the user
        // sees only the internet dialog.
        binding.loginButton.setOnClickListener(view -> {
            if (NetUtils.hasInternetAccess(this)) {
                if (checkFields()) {
                    String email = binding.emailEditText.getText().toString();
                    String password = binding.passwordEditText.getText().toString();
                    new LoginTask(this, email, password).execute();
                } else {
                    DialogUtils.showDismissDialog(this, getResources().getString(R.string.attenzione), getResources().getString(R.string.devi_compilare_i_campi), getResources().getString(R.string.conferma));
                }
            } else {
                DialogUtils.showDismissDialog(this, getResources().getString(R.string.attenzione), getResources().getString(R.string.devi_avere_accesso_ad_internet), getResources().getString(R.string.conferma));
            }
        });
    }

    /**
     * True only when both fields are non-empty; whitespace counts as filled, so a single space
     * passes.
     */
    private boolean checkFields() {
        boolean emailEmpty = binding.emailEditText.getText().toString().isEmpty();
        boolean passwordFilled = !binding.passwordEditText.getText().toString().isEmpty();
        return !emailEmpty && passwordFilled;
    }

    /**
     * Static, so it keeps no implicit reference to the activity; the weak reference lets the
     * activity be collected while the call runs.
     */
    private static class LoginTask extends AsyncTask<Void, Void, Boolean> {
        private final WeakReference<Activity> loginActivityWeakReference;
        private final String email;
        private final String password;

        LoginTask(Activity loginActivity, String email, String password) {
            loginActivityWeakReference = new WeakReference<>(loginActivity);
            this.email = email;
            this.password = password;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            Activity loginActivity = loginActivityWeakReference.get();
            // A collected or finishing activity returns false without calling login.
            if (loginActivity == null || loginActivity.isFinishing()) {
                return false;
            }
            return CallUtils.login(email, password);
        }

        @Override
        protected void onPostExecute(Boolean loginSuccessful) {
            Activity loginActivity = loginActivityWeakReference.get();
            // The activity is checked again because it may have been destroyed during the call; a
            // null result is also dropped, since unboxing it in the if below would throw.
            if (loginSuccessful == null || loginActivity == null || loginActivity.isFinishing()) {
                return;
            }
            if (loginSuccessful) {
                AppUtils.openMenuLogged(loginActivity);
            } else {
                DialogUtils.showDismissDialog(loginActivity, loginActivity.getResources().getString(R.string.attenzione), loginActivity.getResources().getString(R.string.dati_non_corretti_server_offline), loginActivity.getResources().getString(R.string.conferma));
            }
        }
    }
}
