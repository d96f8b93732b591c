/*
 * Shows an array of Sighting records. Each row has an image that Glide loads from
 * Const.SIGHTING_IMAGE_BASE_URL plus the record's image name, and two text fields. The adapter and
 * every ViewHolder hold references to an array. addItems replaces the adapter's array, and
 * onBindViewHolder copies the current one into the holder, so a tap opens SightingActivity with
 * that row's record.
 */
package it.szn.sharkapp.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import it.szn.sharkapp.R;
import it.szn.sharkapp.activities.sightings.SightingActivity;
import it.szn.sharkapp.model.Sighting;
import it.szn.sharkapp.utils.Const;

public class SightingsAdapter extends RecyclerView.Adapter<SightingsAdapter.ViewHolder> {
    /**
     * Not final, because addItems swaps in a new array; a null array counts as zero rows.
     */
    private Sighting[] sightings;
    private final Activity activity;

    public SightingsAdapter(final Activity activity, final Sighting[] sightings) {
        this.activity = activity;
        this.sightings = sightings;
    }

    @NonNull
    @Override
    public SightingsAdapter.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sighting, parent, false);
        return new SightingsAdapter.ViewHolder(activity, view, sightings);
    }

    @Override
    public void onBindViewHolder(@NonNull final SightingsAdapter.ViewHolder holder, final int position) {
        // Holders made before addItems still point at the old array; refreshing the reference here
        // makes onClick index into the array that was just bound.
        holder.sightings = sightings;
        // A null array or null entry leaves the row's views untouched.
        if (sightings != null && sightings[position] != null) {
            final Sighting sighting = sightings[position];
            final String imageName = sighting.getImmagineVideo();
            // Glide loads the image asynchronously, with the request tied to the activity's
            // lifecycle.
            Glide.with(activity)
                    .load(Const.SIGHTING_IMAGE_BASE_URL + imageName)
                    .into(holder.sightingImageView);
            if (sighting.getDataIns() != null) {
                holder.sightingDateTextView.setText(sighting.getData());
            }
            if (sighting.getPosizione() != null) {
                holder.sightingCoordTextView.setText(sighting.getPosizione());
            }
        }
    }

    @Override
    public int getItemCount() {
        return sightings != null ? sightings.length : 0;
    }

    public void addItems(final Sighting[] sightings) {
        // notifyDataSetChanged rebinds every visible row, which is what carries the new array into
        // the existing holders.
        this.sightings = sightings;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final Activity activity;
        private Sighting[] sightings;
        private final ImageView sightingImageView;
        private final TextView sightingDateTextView;
        private final TextView sightingCoordTextView;

        ViewHolder(final Activity activity, @NonNull final View itemView, final Sighting[] sightings) {
            super(itemView);
            this.activity = activity;
            this.sightings = sightings;
            sightingImageView = itemView.findViewById(R.id.item_sighting_image_view);
            sightingDateTextView = itemView.findViewById(R.id.item_sighting_date_text_view);
            sightingCoordTextView = itemView.findViewById(R.id.item_sighting_coord_text_view);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(final View v) {
            final Intent intent = new Intent(activity, SightingActivity.class);
            // The Sighting at the holder's adapter position, taken from the array refreshed at
            // bind time, goes as an extra under Const.INTENT_SIGHTING.
            intent.putExtra(Const.INTENT_SIGHTING, sightings[getAdapterPosition()]);
            activity.startActivity(intent);
        }
    }
}
