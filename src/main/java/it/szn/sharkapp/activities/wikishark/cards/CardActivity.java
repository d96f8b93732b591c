/*
 * Shows one shark in detail: onCreate inflates the view binding, then init reads the Shark parcel
 * sent under Const.INTENT_SHARK, loads its bitmap through AppUtils, and fills the image, the title
 * and the HTML description.
 */
package it.szn.sharkapp.activities.wikishark.cards;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;

import androidx.appcompat.app.AppCompatActivity;

import it.szn.sharkapp.databinding.ActivityCardBinding;
import it.szn.sharkapp.model.Shark;
import it.szn.sharkapp.utils.AppUtils;
import it.szn.sharkapp.utils.Const;

import timber.log.Timber;

public class CardActivity extends AppCompatActivity {
    private ActivityCardBinding binding;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }

    private void init() {
        // Set before any text is added, so a long description scrolls inside its own TextView.
        binding.descriptionTextView.setMovementMethod(new ScrollingMovementMethod());
        final Shark shark = getIntent().getParcelableExtra(Const.INTENT_SHARK);
        // With no parcel, the screen stays as the layout inflated it, and nothing is logged.
        if (shark != null) {
            Timber.d("init: %s", shark.toString());
            final Bitmap bitmap = AppUtils.getImageBitmap(this, AppUtils.getSafeName(shark));
            // If no bitmap is found, the image view keeps its layout default.
            if (bitmap != null) {
                binding.imageView.setImageBitmap(bitmap);
            }
            binding.titleTextView.setText(shark.getNome());
            // Compact mode turns the stored HTML markup into styled text, with single line breaks
            // between block elements.
            final Spanned spannedDescription = Html.fromHtml(shark.getDescrizione(), Html.FROM_HTML_MODE_COMPACT);
            if (spannedDescription != null) {
                binding.descriptionTextView.setText(spannedDescription);
            }
        }
    }
}
