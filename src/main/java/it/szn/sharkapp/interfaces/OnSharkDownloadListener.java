package it.szn.sharkapp.interfaces;

import it.szn.sharkapp.model.Shark;

import java.util.List;

/**
 * Callback to handle a completed
 * Shark details download.
 */
public interface OnSharkDownloadListener {
    /**
     * Receives the parsed shark entries once the download has finished.
     */
    void onDownloadCompleted(List<Shark> list);
}
