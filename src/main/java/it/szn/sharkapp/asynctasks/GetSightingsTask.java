/*
 * Loads a user's sightings and their images through two chained background tasks while a progress
 * dialog is shown over the calling activity. The outer task fetches the sightings for the user id.
 * When it gets any, it starts the inner task with the same weak activity reference, the array and
 * the dialog. The inner task reads or downloads each sighting's image, then closes the dialog and
 * gives the sightings to the activity if it is a ValidatedActivity. The activity is checked before
 * each step, so a finishing or collected activity ends the chain early.
 */
package it.szn.sharkapp.asynctasks;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import it.szn.sharkapp.R;
import it.szn.sharkapp.activities.sightings.ValidatedActivity;
import it.szn.sharkapp.model.Sighting;
import it.szn.sharkapp.utils.AppUtils;
import it.szn.sharkapp.utils.CallUtils;
import it.szn.sharkapp.utils.Const;
import it.szn.sharkapp.utils.DialogUtils;
import it.szn.sharkapp.utils.ImageUtils;

import java.lang.ref.WeakReference;

public class GetSightingsTask extends AsyncTask<Void, Void, Sighting[]> {

    private final WeakReference<Activity> weakReference;
    /**
     * Resources are read once in the constructor, so the dialog strings can be fetched later
     * without going through the weak reference.
     */
    private final Resources res;
    private final String userId;
    private ProgressDialog progressDialog;

    public GetSightingsTask(Activity activity, String userId) {
        this.weakReference = new WeakReference<>(activity);
        this.res = activity.getResources();
        this.userId = userId;
    }

    /**
     * Returns true only while the referenced activity is still reachable and not finishing. Both
     * tasks call this before touching the activity.
     */
    private static boolean isActivityValid(WeakReference<Activity> activityWeakReference) {
        Activity activity = activityWeakReference.get();
        return activity != null && !activity.isFinishing();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (isActivityValid(this.weakReference)) {
            progressDialog = DialogUtils.showProgressDialog(weakReference.get(), res.getString(R.string.caricamento_avvistamenti), res.getString(R.string.si_prega_di_attendere));
        }

    }

    @Override
    protected Sighting[] doInBackground(Void... voids) {

        // When the activity is gone or finishing, no request is made and null is returned, so
        // onPostExecute only closes the dialog.
        if (isActivityValid(this.weakReference))
            return CallUtils.getSightings(this.userId);

        return null;
    }

    @Override
    protected void onPostExecute(Sighting[] sightings) {
        super.onPostExecute(sightings);

        // The image task starts only for a non-empty result. A null or empty array just dismisses
        // the dialog, and in that case the activity never receives any sightings.
        if(isActivityValid(weakReference) && sightings != null && sightings.length > 0)
            new GetSightingsImagesTask(weakReference, sightings, progressDialog).execute();
        else
            DialogUtils.dismissProgressDialog(progressDialog);

    }

    /**
     * Second stage of the chain: it fills in each sighting's bitmap and then delivers the array.
     * Because the class is static and keeps only the weak reference, it does not hold the activity
     * alive.
     */
    private static class GetSightingsImagesTask extends AsyncTask<Void, Void, Void> {

        private final WeakReference<Activity> weakReference;
        private final Sighting[] sightings;

        private final ProgressDialog progressDialog;

        private GetSightingsImagesTask(WeakReference<Activity> weakReference, Sighting[] sightings, ProgressDialog progressDialog) {
            this.weakReference = weakReference;
            this.sightings = sightings;
            this.progressDialog = progressDialog;
        }

        @Override
        protected Void doInBackground(Void... voids) {

            if (isActivityValid(this.weakReference)) {
                Activity activity = weakReference.get();

                for (Sighting sighting : sightings) {
                    // Follows a cache-first order: the file saved locally under the sighting's
                    // safe name is used if present. Otherwise the image is downloaded from the
                    // sighting image base URL and saved for the next load.
                    Bitmap bitmap = AppUtils.getImageBitmap(activity, AppUtils.getSafeName(sighting));
                    if (bitmap == null) {
                        bitmap = ImageUtils.getBitmapFromUrl(Const.SIGHTING_IMAGE_BASE_URL + sighting.getImmagineVideo());

                        if (bitmap != null) {
                            AppUtils.saveImage(activity, AppUtils.getSafeName(sighting), bitmap);
                            sighting.setImageBitmap(bitmap);
                        }

                    } else {
                        sighting.setImageBitmap(bitmap);
                    }
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // The dialog is dismissed only while the activity is still valid; otherwise it is left
            // alone.
            if (isActivityValid(this.weakReference))
                DialogUtils.dismissProgressDialog(progressDialog);

            Activity activity = this.weakReference.get();

            // instanceof is false for null, so the sightings go only to a ValidatedActivity that
            // is still referenced, even one that is already finishing.
            if (activity instanceof ValidatedActivity)
                ((ValidatedActivity) activity).setSightings(sightings);
        }
    }
}
