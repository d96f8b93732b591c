/*
 * Attaches an image bitmap to each shark in the given list, working off the main thread. For each
 * shark it reads the image saved locally under the shark's safe name. Only when that image is
 * missing does it download one from the shark image base URL and save it. The list, whose items
 * are changed in place, is then handed to the listener on the UI thread.
 */
package it.szn.sharkapp.asynctasks;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import it.szn.sharkapp.interfaces.OnSharkDownloadListener;
import it.szn.sharkapp.model.Shark;
import it.szn.sharkapp.utils.AppUtils;
import it.szn.sharkapp.utils.Const;
import it.szn.sharkapp.utils.ImageUtils;

import java.util.List;

public class GetSharksImagesAsyncTask extends AsyncTask<Void, Void, Void> {

    private final Application application;
    private final List<Shark> sharkList;
    private final OnSharkDownloadListener onSharkDownloadListener;

    public GetSharksImagesAsyncTask(Application application, List<Shark> sharkList, OnSharkDownloadListener onSharkDownloadListener) {
        this.application = application;
        this.sharkList = sharkList;
        this.onSharkDownloadListener = onSharkDownloadListener;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        for (Shark shark : sharkList) {
            Bitmap bitmap = AppUtils.getImageBitmap(application.getApplicationContext(), AppUtils.getSafeName(shark));

            if (bitmap == null) {
                bitmap = ImageUtils.getBitmapFromUrl(Const.SHARK_IMAGE_BASE_URL + shark.getImmagine());

                if (bitmap != null) {
                    AppUtils.saveImage(application.getApplicationContext(), AppUtils.getSafeName(shark), bitmap);
                    shark.setImageBitmap(bitmap);
                }
            }

            // This runs for every shark, so a bitmap read from storage is attached here. A shark
            // whose image could be neither read nor downloaded is given a null bitmap.
            shark.setImageBitmap(bitmap);
        }

        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        this.onSharkDownloadListener.onDownloadCompleted(this.sharkList);
    }
}
