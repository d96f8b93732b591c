/*
 * Fetches the glossary entries in the background through CallUtils.getGlossaries. When the task
 * finishes on the UI thread, it passes them as a List to the listener given at construction.
 */
package it.szn.sharkapp.asynctasks;

import android.os.AsyncTask;

import it.szn.sharkapp.interfaces.OnGlossaryDownloadListener;
import it.szn.sharkapp.model.Glossary;
import it.szn.sharkapp.utils.CallUtils;

import java.util.Arrays;

public class GetGlossaryAsyncTask extends AsyncTask<Void, Void, Glossary[]> {

    private final OnGlossaryDownloadListener onGlossaryDownloadListener;

    public GetGlossaryAsyncTask(OnGlossaryDownloadListener onGlossaryDownloadListener) {
        this.onGlossaryDownloadListener = onGlossaryDownloadListener;
    }

    @Override
    protected Glossary[] doInBackground(Void... voids) {
        return CallUtils.getGlossaries();
    }

    @Override
    protected void onPostExecute(Glossary[] glossaries) {
        super.onPostExecute(glossaries);
        // A null array from the call reaches the listener as null rather than as an empty list, so
        // the listener has to handle both cases.
        onGlossaryDownloadListener.onDownloadCompleted(glossaries != null ? Arrays.asList(glossaries) : null);
    }

}
