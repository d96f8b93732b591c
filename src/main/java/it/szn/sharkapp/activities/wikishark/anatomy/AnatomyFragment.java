/*
 * Lets the user identify shark parts by tapping a picture. onViewCreated attaches a touch listener
 * to the shown image and a help toast to the help icon. showPart maps the touch point onto the
 * bitmap of a second, colour-coded image, reads the pixel there and looks that colour up in three
 * parallel arrays. A match shows the part's name and swaps the shown picture for that part's
 * image; a touch outside the bitmap, or on an unlisted colour, changes nothing.
 */
package it.szn.sharkapp.activities.wikishark.anatomy;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import it.szn.sharkapp.R;
import it.szn.sharkapp.databinding.FragmentAnatomyBinding;
import it.szn.sharkapp.utils.Const;

/**
 * The shark's anatomy: a touch on the picture finds the part under the finger by its colour in the
 * colour-coded picture, which lies hidden under the shown one, and shows its name and picture.
 */
public class AnatomyFragment extends Fragment {

    /**
     * Parallel arrays: index i in PART_COLORS, PART_NAMES and PART_IMAGES describes the same part,
     * so all three must keep the same length and order.
     */
    private static final int[] PART_COLORS = {Const.MUSO_COLOR, Const.BRANCHIE_COLOR,
            Const.PINNA_PETTORALE_COLOR, Const.PINNA_PELVICA_COLOR, Const.PRIMA_PINNA_DORSALE_COLOR,
            Const.SECONDA_PINNA_DORSALE_COLOR, Const.PINNA_ANALE_COLOR, Const.PINNA_CAUDALE_COLOR};
    private static final int[] PART_NAMES = {R.string.muso, R.string.branchie,
            R.string.pinna_pettorale, R.string.pinna_pelvica, R.string.prima_pinna_dorsale,
            R.string.seconda_pinna_dorsale, R.string.pinna_anale, R.string.pinna_caudale};
    private static final int[] PART_IMAGES = {R.mipmap.s_muso, R.mipmap.s_branchie,
            R.mipmap.s_pinna_pettorale, R.mipmap.s_pinna_pelvica, R.mipmap.s_pinna_dorsale1,
            R.mipmap.s_pinna_dorsale2, R.mipmap.s_pinna_anale, R.mipmap.s_pinna_caudale};

    private FragmentAnatomyBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAnatomyBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.blackImageView.setOnTouchListener((v, event) -> {
            // Only the initial press picks a part; returning true consumes the gesture, so later
            // move and up events are delivered but ignored.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                showPart(v, event.getX(), event.getY());
            }
            return true;
        });
        binding.helpImageView.setOnClickListener(v ->
                Toast.makeText(requireContext(), R.string.click_shark, Toast.LENGTH_LONG).show());
    }

    private void showPart(View touched, float x, float y) {
        // The cast requires the colour-coded view to hold a BitmapDrawable; any other drawable
        // type throws ClassCastException.
        Bitmap colored = ((BitmapDrawable) binding.coloredImageView.getDrawable()).getBitmap();
        // Scales the touch from view coordinates to bitmap pixels in proportion to the touched
        // view's size. For example, x = 300 on a 600-px-wide view over a 1200-px bitmap gives
        // pixelX = 600.
        int pixelX = (int) (x * colored.getWidth() / touched.getWidth());
        int pixelY = (int) (y * colored.getHeight() / touched.getHeight());
        // getPixel throws for coordinates outside the bitmap, so out-of-range touches are dropped
        // here.
        if (pixelX < 0 || pixelY < 0 || pixelX >= colored.getWidth() || pixelY >= colored.getHeight()) {
            return;
        }
        // The colour is compared as an exact int including alpha, so a blended edge pixel matches
        // no part.
        int color = colored.getPixel(pixelX, pixelY);
        for (int i = 0; i < PART_COLORS.length; i++) {
            // The first matching index wins, so duplicate colours would always resolve to the
            // earlier part.
            if (PART_COLORS[i] == color) {
                binding.textView.setText(PART_NAMES[i]);
                binding.blackImageView.setImageResource(PART_IMAGES[i]);
                return;
            }
        }
    }
}
