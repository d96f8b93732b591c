/*
 * Routes start-up to one of three screens, chosen from values read through SharedPrefs after the
 * launcher layout is set.
 */
package it.szn.sharkapp.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import it.szn.sharkapp.activities.menu.MainActivity;
import it.szn.sharkapp.activities.tutorial.TutorialActivity;
import it.szn.sharkapp.databinding.ActivityLauncherBinding;
import it.szn.sharkapp.utils.AppUtils;
import it.szn.sharkapp.utils.SharedPrefs;

public class LauncherActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityLauncherBinding binding = ActivityLauncherBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // When getUser returns non-null the first-time flag is never read; the tutorial opens only
        // with no stored user and isFirstTime true, and MainActivity opens otherwise.
        if (SharedPrefs.getUser() != null) {
            AppUtils.openMenuLogged(this);
        } else if (SharedPrefs.isFirstTime()) {
            Intent intent = new Intent(this, TutorialActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }
    }
}
