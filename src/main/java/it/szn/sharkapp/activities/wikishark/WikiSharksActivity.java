/*
 * Hosts the shark wiki sections in one fragment container. onCreate inflates the layout and calls
 * init, which wires the bottom navigation to swap sections and shows the cards section first.
 * Every swap goes through showFragment, which replaces whatever fragment the container currently
 * holds.
 */
package it.szn.sharkapp.activities.wikishark;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import it.szn.sharkapp.R;
import it.szn.sharkapp.activities.wikishark.anatomy.AnatomyFragment;
import it.szn.sharkapp.activities.wikishark.cards.CardsFragment;
import it.szn.sharkapp.activities.wikishark.glossary.GlossaryFragment;
import it.szn.sharkapp.databinding.ActivityWikiSharksBinding;

/**
 * The shark wiki: the bottom navigation switches the cards, the glossary and the anatomy.
 */
public class WikiSharksActivity extends AppCompatActivity {

    private ActivityWikiSharksBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWikiSharksBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        init();
    }

    private void init() {
        binding.bottomNavigationView.setOnItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.menu_wiki_sharks_cards:
                    // Cards and glossary come from getInstance, while anatomy gets a fresh
                    // instance on each selection.
                    showFragment(CardsFragment.getInstance());
                    break;
                case R.id.menu_wiki_sharks_glossary:
                    showFragment(GlossaryFragment.getInstance());
                    break;
                case R.id.menu_wiki_sharks_anatomy:
                    showFragment(new AnatomyFragment());
                    break;
                default:
                    break;
            }
            // Returning true marks the tapped item as selected even for an id that fell to the
            // default branch and showed nothing new.
            return true;
        });
        showFragment(CardsFragment.getInstance());
    }

    private void showFragment(Fragment fragment) {
        // replace removes the fragment currently in the container before adding the new one;
        // commit schedules the transaction rather than running it at once.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container_view, fragment)
                .commit();
    }
}
