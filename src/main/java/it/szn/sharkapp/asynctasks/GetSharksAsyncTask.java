/*
 * Fetches the shark list in the background through CallUtils.getSharks. It delivers the list to
 * the listener on the UI thread as a fixed-size List view over the returned array.
 */
package it.szn.sharkapp.asynctasks;

import android.os.AsyncTask;

import it.szn.sharkapp.interfaces.OnSharkDownloadListener;
import it.szn.sharkapp.model.Shark;
import it.szn.sharkapp.utils.CallUtils;

import java.util.Arrays;

public class GetSharksAsyncTask extends AsyncTask<Void, Void, Shark[]> {

    private final OnSharkDownloadListener onSharkDownloadListener;

    public GetSharksAsyncTask(OnSharkDownloadListener onSharkDownloadListener) {
        this.onSharkDownloadListener = onSharkDownloadListener;
    }

    @Override
    protected Shark[] doInBackground(Void... voids) {
        return CallUtils.getSharks();
    }

    @Override
    protected void onPostExecute(Shark[] sharks) {
        super.onPostExecute(sharks);
        this.onSharkDownloadListener.onDownloadCompleted(Arrays.asList(sharks));
    }
}
