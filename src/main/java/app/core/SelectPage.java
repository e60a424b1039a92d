package app.core;

/**
 * One page of the hidden-file screen (all files, folders) as the screen drives it: selection mode,
 * select all, the bottom bar, sorting, reloading and the add button.
 */
public interface SelectPage {
    /** Enters selection mode and selects all items or none; true when the page handled it. */
    boolean applyFlag(boolean selectAll);

    /** Shows or hides the page's bottom bar. */
    void setEnabled(boolean enabled);

    /** Leaves selection mode. */
    void release();

    /** The add button was tapped. */
    void reset();

    /** Whether the page is in selection mode. */
    boolean hasPending();

    /** Whether every item is selected. */
    boolean isReady();

    /** Opens the sort dialog. */
    void setPending(boolean show);

    /** Reloads the page's items. */
    void setPaused(boolean paused);

    /** The number of selected items. */
    int selectNum();
}
