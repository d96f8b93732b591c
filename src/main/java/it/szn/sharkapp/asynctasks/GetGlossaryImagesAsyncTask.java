/*
 * Makes sure each glossary entry's image is stored locally, working off the main thread. For each
 * entry it first reads the image saved under the entry's safe name. When none is found, it
 * downloads the image from the glossary image base URL and writes the bitmap back under that same
 * name. After the loop, the list it was given is handed unchanged to the listener on the UI
 * thread.
 */
package it.szn.sharkapp.asynctasks;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import it.szn.sharkapp.interfaces.OnGlossaryDownloadListener;
import it.szn.sharkapp.model.Glossary;
import it.szn.sharkapp.utils.AppUtils;
import it.szn.sharkapp.utils.Const;
import it.szn.sharkapp.utils.ImageUtils;

import java.util.List;

public class GetGlossaryImagesAsyncTask extends AsyncTask<Void, Void, Void> {

    private final Application application;
    private final List<Glossary> glossaryList;
    private final OnGlossaryDownloadListener onGlossaryDownloadListener;

    public GetGlossaryImagesAsyncTask(Application application, List<Glossary> glossaryList, OnGlossaryDownloadListener onGlossaryDownloadListener) {
        this.application = application;
        this.glossaryList = glossaryList;
        this.onGlossaryDownloadListener = onGlossaryDownloadListener;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // A null list skips the loop, but onPostExecute still calls the listener, passing null.
        if (glossaryList != null) {

            for (Glossary glossary : glossaryList) {
                Bitmap bitmap = AppUtils.getImageBitmap(application.getApplicationContext(), AppUtils.getSafeName(glossary));

                if (bitmap == null) {
                    bitmap = ImageUtils.getBitmapFromUrl(Const.GLOSSARY_IMAGE_BASE_URL + glossary.getImmagine());
                }

                // Both a bitmap read from storage and a freshly downloaded one reach this save. A
                // null bitmap from a failed download is skipped, so that entry has no saved image.
                if (bitmap != null) {
                    AppUtils.saveImage(application.getApplicationContext(), AppUtils.getSafeName(glossary), bitmap);
                }
            }

        }

        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        this.onGlossaryDownloadListener.onDownloadCompleted(this.glossaryList);
    }
}
