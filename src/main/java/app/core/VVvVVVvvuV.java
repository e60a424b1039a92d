/*
 * A fragment that lists apps in a three-column grid of sorted groups, lets the user check apps and
 * submits the first checked app as a clone request to the CloneAppListPresenter singleton. Each
 * resume reloads the groups from the presenter. The load is passed to VVvVuuVvVVVv.vuuVuvvu, and
 * the view update is passed to vvVVvvuVvVuV. A map keyed by package name carries checked flags
 * across reloads and answers lookups from other fragments. The flag VvVVvuvVVVuV marks a submitted
 * request: it blocks further clone clicks, makes back presses do nothing, and lets the presenter
 * callback finish the activity.
 */
package app.core;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.elrozo.virtual.client.core.VirtualCore;
import com.valvatec.xspace.R;
import com.valvatec.xspace.application.XspaceApplication;
import com.valvatec.xspace.model.AppItemModel;
import com.valvatec.xspace.model.AppsCloneGroup;
import com.valvatec.xspace.ui.AppCloneActivity;
import com.valvatec.xspace.ui.sort.SortedRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VVvVVVvvuV extends CalcFragment implements CloneAppListPresenter.VuVuvvVVvVVvv, CloneSearchFragment.AppListCallback, View.OnClickListener, CloneAppAdapter.OnSelectChangeListener {
    public SortedRecyclerView VvvuvuVVVVvVu;
    public ImageView VVuuuvuvuvu;
    public TextView vVVvuuvVvVuu;
    public CloneAppAdapter VuuvuvvvVuuuV;
    /**
     * Package name to model from the latest load. Rebuilt on each reload, read by findAppModel,
     * and cleared in onDestroy.
     */
    public Map<String, AppItemModel> VuvuVvuVuvVuu = new HashMap<>();
    public vuuuuuuVvuV VvuvVuVVV;
    /**
     * Set only once a clone request has been submitted; reset to false on every onResume.
     */
    public boolean VvVVvuvVVVuV = false;
    /**
     * Kept so a second 32-bit warning is not stacked over one that is already showing.
     */
    public GeneralDialog vvuVuuvuuvVVv;
    public TextView VVvuVVVvVvvv;
    public ImageView VuuvuvvuVu;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_clone_app;
    }

    @Override
    public void onViewReady(@NonNull View view) {
        StatusBarBuilder.with(this)
                .statusBarColor(R.color.color_272727)
                .titleBar(view.findViewById(R.id.nav_bar))
                .init();
    }

    @Override
    public void bindViews(View view) {
        // Registers this fragment in the activity-scoped CloneViewModel. Other fragments of the
        // same activity can then reach findAppModel and updateApps through it.
        new ViewModelProvider(requireActivity()).get(CloneViewModel.class).appListCallback = this;
        VvvuvuVVVVvVu = view.findViewById(R.id.rv_apps);
        VVuuuvuvuvu = view.findViewById(R.id.search);
        vVVvuuvVvVuu = view.findViewById(R.id.btn_clone);
        VVvuVVVvVvvv = view.findViewById(R.id.toolbar_title);
        VuuvuvvuVu = view.findViewById(R.id.empty);
        VVvuVVVvVvvv.setText(getString(R.string.txt_app_select_count));

        VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("clone_page", "show", false);
        GridLayoutManager manager = new GridLayoutManager(requireContext(), 3);
        // Rows of view type 1 span all three columns; every other item takes one cell. The adapter
        // is read here only when layout runs, after it is assigned below.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                //类型为1的条目占满整行
                if (VuuvuvvvVuuuV.getItemViewType(position) == 1) {
                    return 3;
                }
                return 1;
            }
        });
        //字母搜索的监听
        VvvuvuVVVVvVu.setOnSortKeySelectedListener(new SortedRecyclerView.KeySelectedListener() {
            @Override
            public void onSortKeySelected(String key) {
                // An empty key, such as a touch outside any letter, is ignored rather than
                // scrolling.
                if (TextUtils.isEmpty(key)) {
                    return;
                }
                VvvuvuVVVVvVu.scrollToPosition(VuuvuvvvVuuuV.getGroupPosition(key));
            }
        });
        VvvuvuVVVVvVu.setLayoutManager(manager);
        //设置item的间隔
        VvvuvuVVVVvVu.addItemDecoration(new SpacingItemDecoration2(vuuvVvvVVuvvu.vuVvVuvvvuvuv(requireContext(), 60.0F),
                vuuvVvvVVuvvu.vuVvVuvvvuvuv(requireContext(), 11.0F),
                2));

        // Starts empty; vVVVvuVVuu fills it with groups.
        VuuvuvvvVuuuV = new CloneAppAdapter(null);
        VuuvuvvvVuuuV.setOnSelectChangeListener(this);
        VvvuvuVVVVvVu.setSortAdapter(VuuvuvvvVuuuV);
        vVVvuuvVvVuu.setOnClickListener(this);
        view.findViewById(R.id.toolbar_nav_button).setOnClickListener(this);
        VVuuuvuvuvu.setOnClickListener(this);

        VvuvVuVVV = new vuvvVVvvvvVu.vuVvVuvvvuvuv()
                .vuVvVuvvvuvuv(vuvvvVuu.class)
                .vuVvVuvvvuvuv()
                .vuVvVuvvvuvuv(hostActivity);

        // Registration with the presenter singleton; onDestroy removes it, so the two calls must
        // stay paired.
        CloneAppListPresenter.VVvuVVVvVvvv().vuVvVuvvvuvuv(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume picks up app changes. Clearing the flag lets the user clone
        // again after coming back.
        vVVVvuVVuu();
        VvVVvuvVVVuV = false;
    }

    public void vVVVvuVVuu() {
        VVvVuuVvVVVv.vuuVuvvu(new Runnable() {
            @Override
            public void run() {
                // If the presenter's vVvVuvvvVVv check is false, VuVuvuuuVuv runs before the
                // groups are read.
                if (!CloneAppListPresenter.VVvuVVVvVvvv().vVvVuvvvVVv()) {
                    CloneAppListPresenter.VVvuVVVvVvvv().VuVuvuuuVuv();
                }
                List<AppsCloneGroup> groups = CloneAppListPresenter.VVvuVVVvVvvv().VuVuvvVVvVVvv();

                Map<String, AppItemModel> appModels = new HashMap<>();

                for (AppsCloneGroup group : groups) {
                    for (int i = 0; i < group.size(); i++) {
                        AppItemModel item = group.getItem(i);
                        if (item != null) {
                            //保留之前的选中状态
                            AppItemModel oldModel = VuvuVvuVuvVuu.get(item.getPackageName());
                            if (oldModel != null) {
                                item.checked = oldModel.checked;
                            }
                            appModels.put(item.getPackageName(), item);
                        }
                    }
                }

                VuvuVvuVuvVuu.clear();
                if (!appModels.isEmpty()) {
                    VuvuVvuVuvVuu.putAll(appModels);
                }

                VVvVuuVvVVVv.vvVVvvuVvVuV(new Runnable() {
                    @Override
                    public void run() {
                        // The posted update can run after the fragment is detached or the activity
                        // is finishing, so it stops without touching views.
                        if (getActivity() == null || requireActivity().isFinishing()) {
                            return;
                        }

                        if (groups.isEmpty()) {
                            VuuvuvvuVu.setVisibility(View.VISIBLE);
                        } else {
                            VuuvuvvuVu.setVisibility(View.GONE);

                        }

                        VuuvuvvvVuuuV.setDataList(groups);

                        // The clone button is enabled only while at least one item is checked.
                        List<AppItemModel> itemModels = VuuvuvvvVuuuV.getCheckedItems();
                        vVVvuuvVvVuu.setEnabled(!itemModels.isEmpty());
                    }
                });
            }
        });
    }

    @Override
    public boolean onBackPressed3() {
        // Every path returns true, so the back press counts as handled. While a request is pending
        // the activity stays open; otherwise it is finished.
        if (VvVVvuvVVVuV) {
            return true;
        }

        if (getActivity() == null || !isAdded()) {
            return true;
        }

        requireActivity().finish();

        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_nav_button:
                hostActivity.onBackPressed();
                break;
            case R.id.search:
                // Opens the search screen with request code 1.
                start(CloneSearchFragment.newInstance(), 1);
                break;
            case R.id.btn_clone:
                // Ignores further clicks once a request is pending.
                if (!VvVVvuvVVVuV) {
                    VuuVuvuvVvvuv();
                }
                break;
        }
    }

    @Override
    public void vVvVvuuV(List<AppItemModel> applications) {

    }

    @Override
    public void vuVvVuvvvuvuv(AppItemModel applicationInfo, int userId) {

    }

    @Override
    public void VuvuVuuvvu() {
        // Finishes only when a request is pending, the host is an AppCloneActivity and the
        // fragment is still attached.
        if (VvVVvuvVVVuV
                && hostActivity instanceof AppCloneActivity
                && getActivity() != null
                && isAdded()) {
            requireActivity().finish();
        }
    }

    @Override
    public AppItemModel findAppModel(String packageName) {
        // Returns null for a package missing from the last load.
        return VuvuVvuVuvVuu.get(packageName);
    }

    @Override
    public void updateApps(List<AppItemModel> appItemModels) {
        // Only the first model is used; a null or empty list does nothing.
        if (appItemModels == null || appItemModels.isEmpty()) {
            return;
        }
        AppItemModel checkedModel = AppItemModel.copy(appItemModels.get(0));
        // Below Android N, when VirtualCore's VuVuvuuuVuv check is true for the package, the
        // 32-bit notice is shown instead of a clone.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N && VirtualCore.VVuvvvVvuuu().VuVuvuuuVuv(checkedModel.getPackageName())) {
            vuVvVuvvvuvuv(checkedModel);
            return;
        }
        // Value 3 is one of the two states that the scan below treats as already installing.
        checkedModel.isInstalling = 3;
        List<AppItemModel> list = new ArrayList<>();
        list.add(checkedModel);
        vVVVVvVvuVvvV(list);
    }

    private void vuVvVuvvvuvuv(AppItemModel appItemModel) {
        // Skipped while the dialog is already showing.
        if (vvuVuuvuuvVVv != null && vvuVuuvuuvVVv.isShowing()) {
            return;
        }

        vvuVuuvuuvVVv = new GeneralDialog.Builder(hostActivity)
                .setDesc(R.string.txt_app_32bit_version_limmit)
                .setOneButtonStyle(true)
                .setOneButtonText(R.string.txt_i_know_it)
                .setCloseVisible(false)
                .setDescGravity(Gravity.CENTER)
                .setOneButtonListener(new GeneralDialog.OneButtonListener() {
                    @Override
                    public void onOneButtonClick() {
                        vvuVuuvuuvVVv.dismiss();
                    }

                    @Override
                    public void onCloseClick() {
                    }
                })
                .build();
        VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("clone_page", "32bit_not_support_dialog_show", appItemModel.getPackageName(), false);
        vvuVuuvuuvVVv.show();
    }

    private void vVVVVvVvuVvvV(List<AppItemModel> list) {
        if (VvVVvuvVVVuV) {
            return;
        }
        VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("clone_page", "hide_button_click", false);

        AppItemModel item = list.get(0);
        PackageManager pm = XspaceApplication.getInstance().getPackageManager();
        try {
            PackageInfo pkgInfo = pm.getPackageInfo(item.getPackageName(), PackageManager.GET_PERMISSIONS);
            ApplicationInfo appInfo = pkgInfo.applicationInfo;
            // A null ABI matches neither string, so the clone goes ahead.
            String primaryCpuAbi = (String) VVvVVvVVVvVVu.vVvVvuuV(appInfo, "primaryCpuAbi");
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N
                    && (TextUtils.equals(primaryCpuAbi, "armeabi-v7a")
                    || TextUtils.equals(primaryCpuAbi, "armeabi"))) {
                //在 Android N 之前 不支持 安装 32 位应用
                vuVvVuvvvuvuv(item);
                return;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // If the presenter list already holds this package with isInstalling 1 or 3, a toast is
        // shown and no second request is sent. Example: cloning X twice in a row stops at the
        // second call.
        List<AppItemModel> data = CloneAppListPresenter.VVvuVVVvVvvv().vVVuuvVuuV();
        boolean appInstalling = false;
        for (AppItemModel it : data) {
            if (!TextUtils.equals(it.getPackageName(), item.getPackageName())) {
                continue;
            }
            if (it.isInstalling == 3 || it.isInstalling == 1) {
                ToastUtils.showToast(getString(R.string.txt_app_installing_wait));
                appInstalling = true;
                break;
            }

        }
        if (appInstalling) {
            return;
        }


        // Set before the request is submitted and the host is finished, so nothing else can start
        // another request in between.
        VvVVvuvVVVuV = true;
        CloneAppListPresenter.VVvuVVVvVvvv().vuVvVuvvvuvuv(list,false);
        hostActivity.finish();
    }

    private void VuuVuvuvVvvuv() {
        List<AppItemModel> itemModels = VuuvuvvvVuuuV.getCheckedItems();
        // With nothing checked, the button just closes the activity.
        if (itemModels.isEmpty()) {
            hostActivity.finish();
            return;
        }
        // Only the first checked item is submitted, even when several are checked.
        AppItemModel checkedModel = AppItemModel.copy(itemModels.get(0));
        checkedModel.isInstalling = 3;
        List<AppItemModel> list = new ArrayList<>();
        list.add(checkedModel);
        vVVVVvVvuVvvV(list);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        CloneAppListPresenter.VVvuVVVvVvvv().vVVVVvVvuVvvV(this);
        VuvuVvuVuvVuu.clear();
    }

    @Override
    public void onSelectChanged() {
        List<AppItemModel> itemModels = VuuvuvvvVuuuV.getCheckedItems();
        vVVvuuvVvVuu.setEnabled(!itemModels.isEmpty());

        // A full refresh redraws the check state of every item after any change.
        VuuvuvvvVuuuV.notifyDataSetChanged();
    }

    public static VVvVVVvvuV vuvVuuuvuuv() {

        Bundle args = new Bundle();
        VVvVVVvvuV fragment = new VVvVVVvvuV();
        fragment.setArguments(args);
        return fragment;
    }
}
