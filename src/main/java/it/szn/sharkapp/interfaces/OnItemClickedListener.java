package it.szn.sharkapp.interfaces;

/**
 * Generic interface to acts as callbacks to handle click events of RecyclerView Items.
 */
public interface OnItemClickedListener<T> {
    /**
     * Receives the object behind the clicked item, typed by T.
     */
    void onItemClicked(T object);
}
