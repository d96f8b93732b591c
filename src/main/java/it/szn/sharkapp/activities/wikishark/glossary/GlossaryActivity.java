/*
 * Shows one glossary entry in detail: onCreate inflates the binding, then init reads the Glossary
 * parcel sent under Const.INTENT_GLOSSARY, loads its bitmap through AppUtils, and fills the image,
 * the title from getVoce and the HTML description.
 */
package it.szn.sharkapp.activities.wikishark.glossary;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;

import androidx.appcompat.app.AppCompatActivity;

import it.szn.sharkapp.databinding.ActivityGlossaryBinding;
import it.szn.sharkapp.model.Glossary;
import it.szn.sharkapp.utils.AppUtils;
import it.szn.sharkapp.utils.Const;

import timber.log.Timber;

public class GlossaryActivity extends AppCompatActivity {
    private ActivityGlossaryBinding binding;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGlossaryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }

    private void init() {
        // Lets a long description scroll inside the TextView itself.
        binding.descriptionTextView.setMovementMethod(new ScrollingMovementMethod());
        final Glossary glossary = getIntent().getParcelableExtra(Const.INTENT_GLOSSARY);
        // With no parcel, the layout stays as inflated, and nothing is logged.
        if (glossary != null) {
            Timber.d("init: %s", glossary.toString());
            final Bitmap bitmap = AppUtils.getImageBitmap(this, AppUtils.getSafeName(glossary));
            if (bitmap != null) {
                binding.imageView.setImageBitmap(bitmap);
            } else {
                // A missing image leaves a gray block in place of the picture, the same look
                // CardsAdapter gives rows that have no bitmap.
                binding.imageView.setBackgroundColor(Color.GRAY);
            }
            binding.titleTextView.setText(glossary.getVoce());
            // Compact mode turns the stored HTML into styled text, with single line breaks between
            // block elements.
            final Spanned spannedDescription = Html.fromHtml(glossary.getDescrizione(), Html.FROM_HTML_MODE_COMPACT);
            if (spannedDescription != null) {
                binding.descriptionTextView.setText(spannedDescription);
            }
        }
    }
}
