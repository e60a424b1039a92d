package app.core;

import androidx.lifecycle.ViewModel;

/**
 * Shared by the clone list and the search page of one AppCloneActivity: the list registers itself
 * as the callback that the search page hands its checked apps to.
 */
public class CloneViewModel extends ViewModel {

    public CloneSearchFragment.AppListCallback appListCallback;
}
