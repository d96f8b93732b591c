package it.szn.sharkapp.interfaces;

import it.szn.sharkapp.model.Glossary;

import java.util.List;

/**
 * Callback to handle a completed
 * Glossary details download.
 */
public interface OnGlossaryDownloadListener {
    /**
     * Receives the parsed glossary entries once the download has finished.
     */
    void onDownloadCompleted(List<Glossary> list);
}
