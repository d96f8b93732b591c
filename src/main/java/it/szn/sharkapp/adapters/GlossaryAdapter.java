/*
 * Backs the glossary list with two lists. glossaryListAll holds the full set from
 * notifyListDownloaded, and glossaryListFiltered holds the rows on screen. The Filter from
 * getFilter matches queries against entry and description and copies the hits into the shown list.
 * Taps on a row go to the listener given at construction.
 */
package it.szn.sharkapp.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import it.szn.sharkapp.databinding.ItemGlossaryBinding;
import it.szn.sharkapp.interfaces.OnItemClickedListener;
import it.szn.sharkapp.model.Glossary;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class GlossaryAdapter extends RecyclerView.Adapter<GlossaryAdapter.ViewHolder> implements Filterable {
    private final OnItemClickedListener<Glossary> onItemClickedListener;
    private final List<Glossary> glossaryListAll;
    /**
     * Source of every position and item count the RecyclerView reads.
     */
    private final List<Glossary> glossaryListFiltered;

    public GlossaryAdapter(final OnItemClickedListener<Glossary> onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
        glossaryListAll = new ArrayList<>();
        glossaryListFiltered = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // Inflated here and rebound from its root in ViewHolder, so the holder's binding refers to
        // these same views.
        return new ViewHolder(ItemGlossaryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final Glossary glossary = glossaryListFiltered.get(position);
        if (glossary != null) {
            if (glossary.getVoce() != null) {
                holder.binding.itemGlossaryTextView.setText(glossary.getVoce());
            } else {
                Timber.e("onBindViewHolder: Glossary voce is null " + glossary.toString());
            }
            // Reset on each bind, so a recycled row hands the listener the entry it currently
            // shows.
            holder.binding.itemGlossaryLinearLayout.setOnClickListener(v -> onItemClickedListener.onItemClicked(glossary));
        }
    }

    @Override
    public int getItemCount() {
        return glossaryListFiltered.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected FilterResults performFiltering(final CharSequence constraint) {
                final List<Glossary> filteredList = new ArrayList<>();
                for (final Glossary glossary : glossaryListAll) {
                    // Lowercasing and trimming both sides makes matching ignore case and outer
                    // spaces; for example, " Fin" becomes "fin" and matches "Dorsal fin".
                    final String glossaryVoce = glossary.getVoce().toLowerCase().trim();
                    final String glossaryDescrizione = glossary.getDescrizione().toLowerCase().trim();
                    final String filterKeyword = constraint.toString().toLowerCase().trim();
                    if (glossaryVoce.contains(filterKeyword) || glossaryDescrizione.contains(filterKeyword)) {
                        filteredList.add(glossary);
                    }
                }
                final FilterResults filterResults = new FilterResults();
                // With no text, the whole list is returned instead of the computed matches.
                if (constraint == null || constraint.length() <= 0) {
                    filterResults.values = glossaryListAll;
                } else {
                    filterResults.values = filteredList;
                }
                return filterResults;
            }

            @Override
            protected void publishResults(final CharSequence constraint, final FilterResults results) {
                // Runs on the main thread: it replaces the visible rows and then asks for a full
                // redraw.
                glossaryListFiltered.clear();
                glossaryListFiltered.addAll((List<Glossary>) results.values);
                notifyDataSetChanged();
            }
        };
    }

    public void notifyListDownloaded(final List<Glossary> glossaryList) {
        // A null list is ignored, leaving both lists and the display unchanged.
        if (glossaryList != null) {
            glossaryListAll.clear();
            glossaryListFiltered.clear();
            glossaryListAll.addAll(glossaryList);
            glossaryListFiltered.addAll(glossaryList);
            notifyDataSetChanged();
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemGlossaryBinding binding;

        public ViewHolder(@NonNull final View itemView) {
            super(itemView);
            binding = ItemGlossaryBinding.bind(itemView);
        }
    }
}
