/*
 * Lists glossary entries in a searchable RecyclerView and opens GlossaryActivity for the tapped
 * one. onViewCreated creates the adapter before initUi, which hands it to the search listener and
 * the RecyclerView. The entries are cached in WikiSharksSupport. If that cache is empty, a
 * progress dialog appears while GetGlossaryAsyncTask fetches the list and
 * GetGlossaryImagesAsyncTask adds images, and the result goes to both the adapter and the cache. A
 * filled cache is shown directly.
 */
package it.szn.sharkapp.activities.wikishark.glossary;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import it.szn.sharkapp.R;
import it.szn.sharkapp.activities.wikishark.WikiSharksSupport;
import it.szn.sharkapp.adapters.GlossaryAdapter;
import it.szn.sharkapp.asynctasks.GetGlossaryAsyncTask;
import it.szn.sharkapp.asynctasks.GetGlossaryImagesAsyncTask;
import it.szn.sharkapp.databinding.FragmentGlossaryBinding;
import it.szn.sharkapp.model.Glossary;
import it.szn.sharkapp.utils.Const;
import it.szn.sharkapp.utils.DialogUtils;

import java.util.List;

public class GlossaryFragment extends Fragment {
    /**
     * Built on the first getInstance call and reused by every later one.
     */
    private static GlossaryFragment glossaryFragment;
    private FragmentGlossaryBinding binding;
    private GlossaryAdapter glossaryAdapter;
    /**
     * Set only when downloadGlossary takes the empty-cache path, the only path that leads to
     * downloadGlossaryImages, which reads it.
     */
    private ProgressDialog progressDialog;

    public GlossaryFragment() {
        // Empty constructor, also used when the system recreates the fragment
    }

    /**
     * Declared to return Fragment, so callers see only the Fragment API of the shared instance.
     */
    public static Fragment getInstance() {
        if (glossaryFragment == null) {
            glossaryFragment = new GlossaryFragment();
        }
        return glossaryFragment;
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = FragmentGlossaryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initAdapter();
        initUi();
        downloadGlossary();
    }

    private void initAdapter() {
        // The tapped Glossary goes as a parcelable extra under Const.INTENT_GLOSSARY, the key
        // GlossaryActivity reads.
        glossaryAdapter = new GlossaryAdapter(glossary -> startActivity(new Intent(requireContext(), GlossaryActivity.class)
                .putExtra(Const.INTENT_GLOSSARY, glossary)));
    }

    private void initUi() {
        initSearchView();
        initRecyclerView();
    }

    private void initSearchView() {
        // Shows a Done action on the keyboard instead of a search action.
        binding.searchView.setImeOptions(EditorInfo.IME_ACTION_DONE);
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // False lets the SearchView handle submit itself; the list is already filtered
                // while typing.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each change of text reruns the adapter's filter over entry and description.
                glossaryAdapter.getFilter().filter(newText);
                return true;
            }
        });
    }

    private void initRecyclerView() {
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(binding.recyclerView.getContext(),
                linearLayoutManager.getOrientation()));
        binding.recyclerView.setAdapter(glossaryAdapter);
    }

    private void downloadGlossary() {
        final List<Glossary> glossaryList = WikiSharksSupport.getGlossaryList();
        // An empty cache starts the download chain; otherwise the cached entries fill the adapter
        // with no dialog.
        if (glossaryList.isEmpty()) {
            progressDialog = DialogUtils.showProgressDialog(requireContext(), getString(R.string.caricamento_glossario), getString(R.string.si_prega_di_attendere));
            // The fetched list flows into downloadGlossaryImages through this method reference.
            new GetGlossaryAsyncTask(this::downloadGlossaryImages).execute();
        } else {
            glossaryAdapter.notifyListDownloaded(glossaryList);
        }
    }

    private void downloadGlossaryImages(final List<Glossary> glossaryList) {
        // The list may arrive after the fragment has left its activity.
        if (!isAdded()) return;
        // The image task receives the Application. Its callback hides the dialog, fills the
        // adapter and saves the list in WikiSharksSupport so a later visit skips the download.
        new GetGlossaryImagesAsyncTask(requireActivity().getApplication(), glossaryList, list -> {
            // Dismisses only a dialog that is still on screen.
            if (progressDialog.isShowing()) {
                DialogUtils.dismissProgressDialog(progressDialog);
            }
            glossaryAdapter.notifyListDownloaded(list);
            WikiSharksSupport.addToGlossaryList(list);
        }).execute();
    }
}
