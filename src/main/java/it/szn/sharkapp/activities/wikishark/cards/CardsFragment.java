/*
 * Lists sharks in a searchable RecyclerView and opens CardActivity for the tapped one.
 * onViewCreated must run initAdapter before initUi, because both the search listener and the
 * RecyclerView use the adapter it creates. The shark list is cached in WikiSharksSupport. When the
 * cache is empty, a progress dialog shows, GetSharksAsyncTask fetches the list,
 * GetSharksImagesAsyncTask adds images, and the result fills both the adapter and the cache.
 * Otherwise the cached list is shown at once.
 */
package it.szn.sharkapp.activities.wikishark.cards;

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
import it.szn.sharkapp.adapters.CardsAdapter;
import it.szn.sharkapp.asynctasks.GetSharksAsyncTask;
import it.szn.sharkapp.asynctasks.GetSharksImagesAsyncTask;
import it.szn.sharkapp.databinding.FragmentCardsBinding;
import it.szn.sharkapp.model.Shark;
import it.szn.sharkapp.utils.Const;
import it.szn.sharkapp.utils.DialogUtils;

import java.util.List;

public class CardsFragment extends Fragment {
    /**
     * Created on the first getInstance call and returned by every later one.
     */
    private static CardsFragment cardsFragment;
    private FragmentCardsBinding binding;
    private CardsAdapter cardsAdapter;
    /**
     * Assigned only on the empty-cache path of downloadSharks, which is also the only path that
     * reaches downloadSharkImages, where it is read.
     */
    private ProgressDialog progressDialog;

    public CardsFragment() {
        // Empty constructor, also used when the system recreates the fragment
    }

    public static CardsFragment getInstance() {
        if (cardsFragment == null) {
            cardsFragment = new CardsFragment();
        }
        return cardsFragment;
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = FragmentCardsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initAdapter();
        initUi();
        downloadSharks();
    }

    private void initAdapter() {
        // Each tapped Shark goes as a parcelable extra under Const.INTENT_SHARK, the key
        // CardActivity reads back.
        cardsAdapter = new CardsAdapter(shark -> startActivity(new Intent(requireContext(), CardActivity.class)
                .putExtra(Const.INTENT_SHARK, shark)));
    }

    private void initUi() {
        initSearchView();
        initRecyclerView();
    }

    private void initSearchView() {
        // Gives the keyboard a Done action rather than a search action.
        binding.searchView.setImeOptions(EditorInfo.IME_ACTION_DONE);
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling; filtering
                // has already happened as the text changed.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each keystroke runs the adapter's filter, which matches on name or description
                // and republishes the visible rows.
                cardsAdapter.getFilter().filter(newText);
                return true;
            }
        });
    }

    private void initRecyclerView() {
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(binding.recyclerView.getContext(),
                linearLayoutManager.getOrientation()));
        binding.recyclerView.setAdapter(cardsAdapter);
    }

    private void downloadSharks() {
        final List<Shark> sharkList = WikiSharksSupport.getSharkList();
        // An empty cache starts the task chain; a filled one is shown without a dialog or new
        // task.
        if (sharkList.isEmpty()) {
            progressDialog = DialogUtils.showProgressDialog(requireContext(), getString(R.string.caricamento_squali), getString(R.string.si_prega_di_attendere));
            // The task passes its list to downloadSharkImages as a callback, which chains the two
            // tasks.
            new GetSharksAsyncTask(this::downloadSharkImages).execute();
        } else {
            cardsAdapter.notifyListDownloaded(sharkList);
        }
    }

    private void downloadSharkImages(final List<Shark> sharkList) {
        // The list may arrive after the fragment has left its activity.
        if (!isAdded()) return;
        // The image task gets the Application rather than the activity. Its callback closes the
        // dialog, shows the list and stores it in WikiSharksSupport for later visits.
        new GetSharksImagesAsyncTask(requireActivity().getApplication(), sharkList, list -> {
            // Skips dismissing a dialog that is no longer showing.
            if (progressDialog.isShowing()) {
                DialogUtils.dismissProgressDialog(progressDialog);
            }
            cardsAdapter.notifyListDownloaded(list);
            WikiSharksSupport.addToSharkList(list);
        }).execute();
    }
}
