/*
 * Runs a four-page onboarding walk-through. onCreate inflates the layout and then calls init,
 * which does three things: it gives the ViewPager an adapter that builds each page from its own
 * layout, it keeps the button label in step with the selected page, and it makes the button
 * advance. Past the last page, the button instead records that the first run is done and moves to
 * the main menu. A single page-count constant is shared by the adapter, the label test and the
 * click handler, while inflatePage maps positions to layouts.
 */
package it.szn.sharkapp.activities.tutorial;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import it.szn.sharkapp.R;
import it.szn.sharkapp.activities.menu.MainActivity;
import it.szn.sharkapp.databinding.ActivityTutorialBinding;
import it.szn.sharkapp.databinding.Tutorial1Binding;
import it.szn.sharkapp.databinding.Tutorial2Binding;
import it.szn.sharkapp.databinding.Tutorial3Binding;
import it.szn.sharkapp.databinding.Tutorial4Binding;
import it.szn.sharkapp.utils.SharedPrefs;

/**
 * Four tutorial pages. The button pages on and, on the last page, ends the tutorial: the first-run
 * flag is cleared and the main menu shown.
 */
public class TutorialActivity extends AppCompatActivity {

    /**
     * Shared bound for getCount, the last-page label test (PAGES - 1 = 3) and the advance test in
     * the click handler; raising it without adding a case to inflatePage would make the extra
     * positions fall into the default case and repeat the fourth page.
     */
    private static final int PAGES = 4;

    /**
     * Assigned in onCreate before init runs; every listener set up in init reads it later, so the
     * assignment must come first.
     */
    private ActivityTutorialBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTutorialBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Must follow the binding assignment, since init dereferences binding immediately.
        init();
    }

    private void init() {
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Pages are keyed by the View itself, because instantiateItem returns the inflated
                // page as its key object.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Inflated unattached and then added explicitly, since the pager requires
                // instantiateItem to place the page in the container itself.
                View page = inflatePage(container, position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes the same View that instantiateItem returned, keeping the container free
                // of pages the pager has dropped.
                container.removeView((View) object);
            }
        });

        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Position 3 equals PAGES - 1, so only the fourth page gets the finishing label;
                // earlier pages get the next label.
                binding.nextPageButton.setText(position == PAGES - 1 ? R.string.finito : R.string.avanti);
            }
        });

        binding.nextPageButton.setOnClickListener(view -> {
            // On page 2 this gives next = 3 < 4, so the pager advances; on page 3 it gives 4, so
            // the tutorial ends.
            int next = binding.viewPager.getCurrentItem() + 1;
            if (next < PAGES) {
                binding.viewPager.setCurrentItem(next);
            } else {
                SharedPrefs.setFirstTime(false);
                startActivity(new Intent(this, MainActivity.class));
                // Finishing removes the tutorial from the back stack, so Back from the main menu
                // does not return here.
                finish();
            }
        });
    }

    private View inflatePage(ViewGroup container, int position) {
        switch (position) {
            case 0:
                return Tutorial1Binding.inflate(getLayoutInflater(), container, false).getRoot();
            case 1:
                return Tutorial2Binding.inflate(getLayoutInflater(), container, false).getRoot();
            case 2:
                return Tutorial3Binding.inflate(getLayoutInflater(), container, false).getRoot();
            // Catches position 3 and any other value not matched above.
            default:
                return Tutorial4Binding.inflate(getLayoutInflater(), container, false).getRoot();
        }
    }
}
