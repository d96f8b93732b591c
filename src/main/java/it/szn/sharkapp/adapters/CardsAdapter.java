/*
 * Backs the shark list with two lists. sharkListAll holds everything last given to
 * notifyListDownloaded, and sharkListFiltered holds what the RecyclerView shows.
 * notifyListDownloaded resets both to the new list. The Filter from getFilter picks a subset of
 * sharkListAll, and publishResults copies that subset into sharkListFiltered before the refresh.
 * Row taps go to the listener passed to the constructor.
 */
package it.szn.sharkapp.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import it.szn.sharkapp.databinding.ItemSharkCardBinding;
import it.szn.sharkapp.interfaces.OnItemClickedListener;
import it.szn.sharkapp.model.Shark;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class CardsAdapter extends RecyclerView.Adapter<CardsAdapter.ViewHolder> implements Filterable {
    private final OnItemClickedListener<Shark> onItemClickedListener;
    private final List<Shark> sharkListAll;
    /**
     * Every position and item count the RecyclerView uses refers to this list.
     */
    private final List<Shark> sharkListFiltered;

    public CardsAdapter(final OnItemClickedListener<Shark> onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
        sharkListAll = new ArrayList<>();
        sharkListFiltered = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // The item binding is inflated here and bound again from its root in ViewHolder, so the
        // holder's binding points at the same views.
        return new ViewHolder(ItemSharkCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final Shark shark = sharkListFiltered.get(position);
        if (shark != null) {
            if (shark.getNome() != null) {
                holder.binding.itemCardTextView.setText(shark.getNome());
            } else {
                Timber.e("onBindViewHolder: Shark name is null " + shark.toString());
            }
            if (shark.getImageBitmap() != null){
                holder.binding.itemCardImageView.setImageBitmap(shark.getImageBitmap());
            } else {
                // Views are recycled, so the bitmap is cleared first; without this, a row would
                // keep the previous shark's picture.
                holder.binding.itemCardImageView.setImageBitmap(null);
                holder.binding.itemCardImageView.setBackgroundColor(Color.GRAY);
                Timber.e("onBindViewHolder: Shark bitmap is null " + shark.toString());
            }
            // Set on every bind, so a recycled row reports the shark it now shows.
            holder.binding.itemCardLayout.setOnClickListener(v -> onItemClickedListener.onItemClicked(shark));
        }
    }

    @Override
    public int getItemCount() {
        return sharkListFiltered.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected FilterResults performFiltering(final CharSequence constraint) {
                final List<Shark> filteredList = new ArrayList<>();
                for (final Shark shark : sharkListAll) {
                    // Name, description and keyword are all lowercased and trimmed, so case and
                    // outer spaces are ignored: a query of "  Blue " becomes "blue" and matches
                    // the name "Blue shark".
                    final String sharkName = shark.getNome().toLowerCase().trim();
                    final String sharkDescription = shark.getDescrizione().toLowerCase().trim();
                    final String filterKeyword = constraint.toString().toLowerCase().trim();
                    if (sharkName.contains(filterKeyword) || sharkDescription.contains(filterKeyword)) {
                        filteredList.add(shark);
                    }
                }
                final FilterResults filterResults = new FilterResults();
                // An empty query returns the full list, and the matches built above are discarded.
                if (constraint == null || constraint.length() <= 0) {
                    filterResults.values = sharkListAll;
                } else {
                    filterResults.values = filteredList;
                }
                return filterResults;
            }

            @Override
            protected void publishResults(final CharSequence constraint, final FilterResults results) {
                // Filter delivers this on the main thread, so the shown list is cleared and
                // refilled before the RecyclerView redraws.
                sharkListFiltered.clear();
                sharkListFiltered.addAll((List<Shark>) results.values);
                notifyDataSetChanged();
            }
        };
    }

    public void notifyListDownloaded(final List<Shark> sharkList) {
        // Both lists are refilled from the same source, so any active query is dropped and every
        // shark shows until the search text changes again.
        sharkListAll.clear();
        sharkListFiltered.clear();
        sharkListAll.addAll(sharkList);
        sharkListFiltered.addAll(sharkList);
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemSharkCardBinding binding;

        public ViewHolder(@NonNull final View itemView) {
            super(itemView);
            binding = ItemSharkCardBinding.bind(itemView);
        }
    }
}
