/*
 * Builds a menu whose avatar, user-name and dashboard buttons all start DashboardActivity, while
 * the other buttons start the new-sighting, validated, history and wiki screens. After wiring the
 * listeners, it labels the user-name button from the User stored in SharedPrefs and then calls
 * AppUtils.getLang.
 */
package it.szn.sharkapp.activities.menu;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import it.szn.sharkapp.activities.new_sighting.NewSightingActivity;
import it.szn.sharkapp.activities.sightings.DashboardActivity;
import it.szn.sharkapp.activities.sightings.HistoryActivity;
import it.szn.sharkapp.activities.sightings.ValidatedActivity;
import it.szn.sharkapp.activities.wikishark.WikiSharksActivity;
import it.szn.sharkapp.databinding.ActivityMenuLoggedBinding;
import it.szn.sharkapp.model.User;
import it.szn.sharkapp.utils.AppUtils;
import it.szn.sharkapp.utils.SharedPrefs;

import timber.log.Timber;

public class MainLoggedActivity extends AppCompatActivity {

    private ActivityMenuLoggedBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMenuLoggedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        init();
    }

    private void init() {

        // Three separate views lead to the same DashboardActivity, so changing that target means
        // editing all three listeners.
        binding.avatarButton.setOnClickListener(view -> {
            Intent intent = new Intent(this, DashboardActivity.class);
            startActivity(intent);
        });

        binding.userNameButton.setOnClickListener(view -> {
            Intent intent = new Intent(this, DashboardActivity.class);
            startActivity(intent);
        });

        binding.dashboardButton.setOnClickListener(view -> {
            Intent intent = new Intent(this, DashboardActivity.class);
            startActivity(intent);
        });

        binding.newSightingButton.setOnClickListener(view -> {
            Intent intent = new Intent(this, NewSightingActivity.class);
            startActivity(intent);
        });

        binding.validatedSightingButton.setOnClickListener(view -> {
            Intent intent = new Intent(this, ValidatedActivity.class);
            startActivity(intent);
        });

        binding.historyOfSightingsButton.setOnClickListener(view -> {
            Intent intent = new Intent(this, HistoryActivity.class);
            startActivity(intent);
        });

        binding.wikisharksButton.setOnClickListener(view -> {
            Intent intent = new Intent(this, WikiSharksActivity.class);
            startActivity(intent);
        });

        // The name is read only once, in onCreate, so a user stored later does not appear until
        // the activity is recreated. A null user or username leaves the button's layout text and
        // only logs an error.
        User user = SharedPrefs.getUser();
        if (user != null && user.getUsernameUtente() != null) {
            binding.userNameButton.setText(user.getUsernameUtente());
        } else {
            Timber.e("Si è verificato un problema con il nome utente");
        }

        AppUtils.getLang(this);
    }
}
