/*
 * Builds the menu the launcher opens when no user is stored. Each button starts one activity with
 * an explicit intent, except the logo, which opens the homepage through NetUtils. setLayout only
 * wires listeners, so nothing runs until a button is tapped. This activity is not finished, so it
 * stays on the back stack below each screen it starts.
 */
package it.szn.sharkapp.activities.menu;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import it.szn.sharkapp.activities.login.LoginActivity;
import it.szn.sharkapp.activities.new_sighting.NewSightingActivity;
import it.szn.sharkapp.activities.register.RegisterActivity;
import it.szn.sharkapp.activities.sightings.HistoryActivity;
import it.szn.sharkapp.activities.tutorial.TutorialActivity;
import it.szn.sharkapp.activities.wikishark.WikiSharksActivity;
import it.szn.sharkapp.databinding.ActivityMainBinding;
import it.szn.sharkapp.utils.Const;
import it.szn.sharkapp.utils.NetUtils;

public class MainActivity extends AppCompatActivity {

    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setLayout();
    }

    /**
     * Called once from onCreate after setContentView, since binding must be set before any
     * listener is attached.
     */
    private void setLayout() {

        // Passes the homepage address to NetUtils. Nothing here checks connectivity first.
        binding.logoButton.setOnClickListener(view -> {
            NetUtils.goToUrl(this, Const.HOMEPAGE_URL);
        });

        // The info button reopens the same tutorial that the launcher shows on first run.
        binding.infoButton.setOnClickListener(view -> {
            Intent intent = new Intent(this, TutorialActivity.class);
            startActivity(intent);
        });

        binding.newSightingButton.setOnClickListener(view -> {
            Intent intent = new Intent(this, NewSightingActivity.class);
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

        // Registration and login are offered only here; MainLoggedActivity has neither button.
        binding.registrationButton.setOnClickListener(view -> {
            Intent intent = new Intent(this, RegisterActivity.class);
            startActivity(intent);
        });

        binding.loginButton.setOnClickListener(view -> {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        });


    }
}
