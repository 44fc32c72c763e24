/*
 * Lists three display states by name: a progress bar, a recycler list, or a no-results view.
 */
package o;

public enum ListViewState {
    ProgressBar,
    RecyclerView,
    NoResultFound
}
