/*
 * Implements an app search page inside the clone screen. Each edit to the activity's shared search
 * bar schedules a debounced search through SearchHandler, which starts a SearchTask. The task
 * loads candidate apps in the background, keeps those whose name contains the query
 * case-insensitively, and gives unchecked copies to the grid adapter. The adapter reports clicks
 * and empty or non-empty data back through its two listener interfaces, which drive the no-data
 * image and the clone button. The clone button hands the checked apps to the AppListCallback from
 * the activity-scoped CloneViewModel, and that callback also resolves package names when
 * candidates load.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrozo.virtual.client.core.VirtualCore;
import com.valvatec.xspace.R;
import com.valvatec.xspace.application.XspaceApplication;
import com.valvatec.xspace.model.AppItemModel;
import com.valvatec.xspace.ui.AppCloneActivity;
import com.valvatec.xspace.ui.CustomeSearchView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Serves as both adapter listeners. The host must be an AppCloneActivity, because the delete
 * listener, onResume and onBackPressed3 cast getActivity() to it.
 */
public class CloneSearchFragment extends CalcFragment implements AppSelectAdapter.AppItemClickListener, AppSelectAdapter.AppSelectionCallback {
    @BindView(R.id.toolbar_nav_button)
    public ImageView navButton;
    /**
     * Not injected: bindViews looks it up in the activity's layout, so the search bar belongs to
     * the activity rather than to this fragment's view.
     */
    public CustomeSearchView searchView;
    public AppSelectAdapter adapter;
    /**
     * May be null; the clone button and loadApps both check it before use.
     */
    public AppListCallback listener;

    @BindView(R.id.search_go_to_gp)
    public LinearLayout gpEntrance;
    @BindView(R.id.search_no_data)
    public ImageView noDataView;
    @BindView(R.id.search_list)
    public RecyclerView recyclerView;
    @BindView(R.id.btn_clone)
    public TextView cloneButton;
    @BindView(R.id.search_list_container)
    public LinearLayout listContainer;

    public static CloneSearchFragment newInstance() {
        return new CloneSearchFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.search_app_frament;
    }

    @Override
    public void bindViews(View rootView) {
        // Must be set before any search runs, since loadApps reads it. Using requireActivity() as
        // the owner gives the same ViewModel instance that other fragments of this activity get.
        listener = new ViewModelProvider(requireActivity()).get(CloneViewModel.class).appListCallback;
        // Injection has to come before the listener setup below, which dereferences navButton,
        // gpEntrance, recyclerView and the other bound views.
        ViewInjector.bind(CloneSearchFragment.this, rootView);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);

        searchView = (CustomeSearchView) getActivity().findViewById(R.id.search_bar1);

        // The bar is cleared before this fragment's text watcher is added further down, so this
        // reset does not schedule a search through that watcher.
        searchView.getInputEditView().setText("");
        noDataView.setVisibility(View.GONE);
        navButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hostActivity.finish();
            }
        });

        // Passing true logs the show event for this first display; onResume passes false and only
        // refreshes visibility.
        updateGpEntrance(true);
        gpEntrance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("clone_page", "gp_entrance_click", false);
                // With an empty query the keyboard is closed and the store opens directly;
                // otherwise the current text is sent to a store search.
                if (TextUtils.isEmpty(searchView.getInputText())) {
                    dismissKeyboard();
                    vVvuuVvvuVu.openGooglePlay(getActivity(), true);
                } else {
                    vVvuuVvvuVu.searchGooglePlay(getActivity(), searchView.getInputText(), true);
                }
            }
        });

        recyclerView.setLayoutManager(layoutManager);
        // Three columns, matching the span count of 3 above; all three spacing values come from
        // the same 10.0F conversion.
        recyclerView.addItemDecoration(new SpacingItemDecoration(3, vuuvVvvVVuvvu.vuVvVuvvvuvuv(getContext(), 10.0F), vuuvVvvVVuvvu.vuVvVuvvvuvuv(getContext(), 10.0F), vuuvVvvVVuvvu.vuVvVuvvvuvuv(getContext(), 10.0F)));
        adapter = new AppSelectAdapter();
        // The fragment is registered for both roles, so the adapter calls onItemClick,
        // onDataUpdated and onDataEmpty here.
        adapter.setListeners(this, this);
        recyclerView.setAdapter(adapter);
        searchView.setDeleteListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving by the clear button restores the sidebar and clone list hidden in
                // onResume, then pops back. A failed cast or back press is printed and ignored.
                try {
                    if (getActivity() == null) {
                        return;
                    }
                    dismissKeyboard();
                    ((AppCloneActivity)getActivity()).showSidebar();
                    ((AppCloneActivity) getActivity()).showCloneList();
                    hostActivity.onBackPressed();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        searchView.addInputTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit goes through scheduleSearch, including deleting down to empty, which
                // clears the list at once instead of after the delay.
                scheduleSearch(s.toString());
            }
        });
        cloneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Sends the adapter's current checked list; the selection is not cleared here
                    // afterwards.
                    listener.updateApps(adapter.getCheckedApps());
                }
            }
        });
        registerKeyboardListener();
    }

    /**
     * The entrance shows only when all three packages are installed in VirtualCore and both
     * further checks pass; attached only decides whether the show event is logged.
     */
    private void updateGpEntrance(boolean attached) {
        boolean hasAllCore = VirtualCore.get().isAppInstalled("com.google.android.gms")
                && VirtualCore.get().isAppInstalled("com.google.android.gsf")
                && VirtualCore.get().isAppInstalled("com.android.vending");
        if (hasAllCore && vVVVvvuuVvvu.vVVvuuvVvVuu() && vvvuvvVVuvuVv.vVVVVvVvuVvvV("com.android.vending")) {
            if (attached) {
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("clone_page","gp_entrance_show", false);
            }
            gpEntrance.setVisibility(View.VISIBLE);
        } else {
            gpEntrance.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewReady(@NonNull2 View view) {
        StatusBarBuilder
                .with(this)
                .statusBarColor(R.color.color_272727)
                .titleBar(view.findViewById(com.valvatec.hide.R.id.search_bar))
                .init();
    }

    // Resizes the result list so it stays above the soft keyboard
    public KeyboardHelper.KeyboardHeightListener keyboardListener = new KeyboardHelper.KeyboardHeightListener() {
        @Override
        public void onKeyboardHidden(int height) {
            if (listContainer != null) {
                // The cast requires the container's parent to be a FrameLayout, or a
                // ClassCastException is thrown.
                FrameLayout.LayoutParams listParams = (FrameLayout.LayoutParams) listContainer.getLayoutParams();
                // For example, with 2000 from the first call, an offset of 150 and a 120-pixel
                // search bar, the list becomes 2030 pixels tall.
                listParams.height =  vuuvVvvVVuvvu.vuVvVuvvvuvuv(XspaceApplication.getAppContext())  + vuuvVvvVVuvvu.getViewOffset(XspaceApplication.getAppContext(), listContainer) - searchView.getHeight();
                listContainer.setLayoutParams(listParams);
            }
        }

        @Override
        public void onKeyboardShown(int height) {
            if (listContainer != null) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) listContainer.getLayoutParams();
                // Same sum minus the keyboard height: with the numbers above and an 800-pixel
                // keyboard, the list becomes 1230 pixels.
                params.height = vuuvVvvVVuvvu.vuVvVuvvvuvuv(XspaceApplication.getAppContext()) - height + vuuvVvvVVuvvu.getViewOffset(XspaceApplication.getAppContext(), listContainer) -  searchView.getHeight();

                listContainer.setLayoutParams(params);
            }
        }
    };

    private void registerKeyboardListener() {
        WeakReference<KeyboardHelper.KeyboardHeightListener> listenerRef = new WeakReference<>(keyboardListener);
        WeakReference<SupportActivity> activityRef = new WeakReference<>(hostActivity);
        // Registration is skipped when the host activity or the listener is null.
        if (activityRef.get() != null && listenerRef.get() != null) {
            KeyboardHelper.register((Activity) activityRef.get(), listenerRef.get());
        }
    }

    @Override
    public void onItemClick(AppItemModel item, int position) {
        dismissKeyboard();
        // Re-reads the adapter's checked apps after the click, so the button is enabled exactly
        // when at least one app is selected.
        updateCloneButton();
    }

    private void updateCloneButton() {
        List<AppItemModel> selectedApps = adapter.getCheckedApps();
        cloneButton.setEnabled(!selectedApps.isEmpty());
    }

    @Override
    public void onDataUpdated() {
        recyclerView.setVisibility(View.VISIBLE);
        noDataView.setVisibility(View.GONE);
    }

    @Override
    public void onDataEmpty() {
        recyclerView.setVisibility(View.GONE);
        noDataView.setVisibility(View.VISIBLE);
        // An empty result can leave nothing selected, so the button state is recomputed here.
        updateCloneButton();
    }

    private void dismissKeyboard() {
        // Posted to the search view's queue, so the keyboard is hidden after pending UI work. It
        // is skipped if the fragment has detached by then.
        searchView.post(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null) {
                    return;
                }
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
            }
        });

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Focus and keyboard are requested 250 ms later; the null check covers a fragment that
        // detached during the delay.
        searchView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null) {
                    return;
                }
                searchView.requestInputFocus();
                InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(searchView.getInputEditView(), 0);
            }
        }, 250);
    }

    @Override
    public void onCreate(@Nullable2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    /**
     * Created with the fragment, which it holds only weakly through WeakHandler.
     */
    public SearchHandler handler = new SearchHandler(this);

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a pending debounced search so it cannot fire after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((AppCloneActivity) getActivity()).hideSidebar();
        // The checked list is read before filtering, and the button state below uses that list.
        List<AppItemModel> checkedApps = adapter.getCheckedApps();
        List<AppItemModel> installedApps = new ArrayList<>();
        // Drops listed apps whose package no longer passes vvvuvvVVuvuVv.vVVVVvVvuVvvV, for
        // example after coming back from elsewhere. A null or empty list is left untouched.
        if (adapter.getApps() != null && adapter.getApps().size() > 0) {
            for (AppItemModel appItemModel : adapter.getApps()) {
                if (vvvuvvVVuvuVv.vVVVVvVvuVvvV(appItemModel.getPackageName())) {
                    installedApps.add(appItemModel);
                }
            }

            adapter.setApps(installedApps);
        }
        cloneButton.setEnabled(!checkedApps.isEmpty());
        // Refreshes the store entrance without logging, since the required packages may have
        // changed while paused.
        updateGpEntrance(false);
    }

    // Debounces typing: the search runs 250 ms after the last change
    private void scheduleSearch(String query) {
        // Cancels the previous pending search. For example, typing "ca" and then "cam" within 250
        // ms searches only "cam".
        handler.removeMessages(SearchHandler.HANDLER_WHAT_SEARCH);
        // Whitespace-only input counts as empty and clears the list; otherwise the trimmed text is
        // searched.
        if (!TextUtils.isEmpty(query.trim())) {
            Message msg = handler.obtainMessage(SearchHandler.HANDLER_WHAT_SEARCH);
            msg.obj = query.trim();
            handler.sendMessageDelayed(msg, 250);
        } else {
            adapter.setApps(null);
        }
    }

    private void searchApps(String query) {
        if (!TextUtils.isEmpty(query)) {
            // Each search uses a new task, since an AsyncTask instance can be executed only once.
            SearchTask searchTask = new SearchTask(this);
            searchTask.execute(query);
        }
    }

    private void applyResults(List<AppItemModel> results) {
        adapter.setApps(results);
        updateCloneButton();
    }

    @Override
    public boolean onBackPressed3() {
        ((AppCloneActivity) getActivity()).showSidebar();
        ((AppCloneActivity) getActivity()).showCloneList();
        return super.onBackPressed3();
    }

    /**
     * Turns the delayed message into a search on the main thread; WeakHandler supplies the
     * fragment, which can be null once it is collected.
     */
    public static class SearchHandler extends WeakHandler<CloneSearchFragment> {
        /**
         * Used both to send the message and to remove pending ones in scheduleSearch.
         */
        public static final int HANDLER_WHAT_SEARCH = 1001;

        public SearchHandler(CloneSearchFragment fragment) {
            super(fragment);
        }

        @Override
        public void handleMessage(CloneSearchFragment fragment, Message msg) {
            // Ignores messages that arrive after the fragment's view is gone.
            if (fragment == null || fragment.isViewDestroyed()) {
                return;
            }

            if (msg.what == HANDLER_WHAT_SEARCH) {
                fragment.searchApps((String) msg.obj);
            }
        }
    }

    public static class SearchTask extends AsyncTask<String, Void, List<AppItemModel>> {
        public WeakReference<CloneSearchFragment> fragmentRef;

        public SearchTask(CloneSearchFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }


        @Override
        public List<AppItemModel> doInBackground(String... params) {
            if (fragmentRef.get() == null || fragmentRef.get().isViewDestroyed()) {
                return null;
            }

            // loadApps runs on the background thread here, and the sort by AppNameComparator fixes
            // the order the results keep.
            List<AppItemModel> allApps = fragmentRef.get().loadApps();
            Collections.sort(allApps, new AppNameComparator());
            String query = params[0];
            List<AppItemModel> results = new ArrayList<>();

            for (AppItemModel app : allApps) {
                // Apps with no name can never match, so they are skipped.
                if (TextUtils.isEmpty(app.appName) || TextUtils.isEmpty(query)) {
                    continue;
                }

                if (matches(app.appName.toLowerCase(), query.toLowerCase())) {
                    // Each match is built with AppItemModel.copy, userId is set from the source,
                    // and checked is forced to false, so every search result starts unselected.
                    AppItemModel resultApp = AppItemModel.copy(app);
                    resultApp.userId = app.userId;
                    if (resultApp.checked) {
                        resultApp.checked = false;
                    }
                    results.add(resultApp);
                }
            }

            return results;
        }

        @Override
        public void onPostExecute(List<AppItemModel> apps) {
            super.onPostExecute(apps);
            // The view may be destroyed while the task runs, so results are dropped in that case.
            if (fragmentRef.get() == null || fragmentRef.get().isViewDestroyed()) {
                return;
            }
            fragmentRef.get().applyResults(apps);
        }

        /**
         * Pattern.quote makes the query literal, so "c++" matches as typed. The ".*(q).*" form
         * with Pattern.matches acts as a substring test: "camera" matches "mer". Because "."
         * excludes line terminators, a name containing a newline does not match.
         */
        public static boolean matches(String appName, String query) {
            try {
                String pattern = ".*(" + Pattern.quote(query) + ").*";
                return Pattern.matches(pattern, appName);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    // Cloned apps known to the host plus installed recommended apps
    private List<AppItemModel> loadApps() {
        // Each app that the picker lists is resolved to a model through the callback. Packages are
        // dropped if the callback is null or has no model for them.
        List<AppItemModel> cloneApps = CloneAppListPresenter.VVvuVVVvVvvv().getApps();
        // Clone apps come first, followed by recommended apps, and SearchTask sorts this combined
        // list.
        List<AppItemModel> allApps = new ArrayList<>();
        if (cloneApps != null && !cloneApps.isEmpty()) {
            if (listener != null) {
                for (AppItemModel appItemModel : cloneApps) {
                    AppItemModel item = listener.findAppModel(appItemModel.getPackageName());
                    if (item != null) {
                        allApps.add(item);
                    }
                }
            }

        }

        // Recommended apps are added as copies, and only when their package passes
        // vvvuvvVVuvuVv.vVVVVvVvuVvvV.
        List<AppItemModel> recommendApps = RecommendConfig.getInstance().getRecommendApps();
        for (AppItemModel appItemModel : recommendApps) {
            if (vvvuvvVVuvuVv.vVVVVvVvuVvvV(appItemModel.getPackageName())) {
                allApps.add(AppItemModel.copy(appItemModel));
            }
        }
        return allApps;
    }

    /**
     * Supplied through CloneViewModel; findAppModel may return null, and loadApps skips those
     * packages.
     */
    public interface AppListCallback {
        AppItemModel findAppModel(String pkgName);

        /**
         * Receives the apps checked on this page when the clone button is pressed.
         */
        void updateApps(List<AppItemModel> apps);
    }
}
