/*
 * Shows a grouped, expandable list of stored notifications in a RecyclerView, backed by a
 * presenter whose list is built from the launch intent's flag type. The presenter owns the data;
 * the adapter is refilled from presenter.VuuvuuvVVuVVV() through refreshViews(), which onCreate,
 * onNewIntent and the listener callbacks here all call. A broadcast receiver, registered in
 * onCreate and unregistered in onDestroy, turns data-changed broadcasts into presenter calls
 * chosen by an integer type. Tapping a child row removes it through
 * NotificationActionContentProvider and then hands its PendingIntent to NotificationOpener from a
 * runnable posted to the handler.
 */
package com.valvatec.xspace.notification;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvatec.xspace.R;
import com.valvatec.xspace.base.BaseActivity;
import com.valvatec.xspace.lib.core.ui.activity.BasePsdVerifyActivity;

import java.lang.ref.WeakReference;

import app.core.AppNotificationGroup;
import app.core.VVVVVuVVuuu;
import app.core.VVuvvvuVuuuuV;
import app.core.VVvVVuvVVuVVv;
import app.core.VVvVuuVvVVVv;
import app.core.VVvuvvuvuuuv;
import app.core.vVVuvVVV;
import app.core.vuVVVVVvvVuVV;
import app.core.NotificationOpener;
import app.core.vvVVvuuuVvV;
import app.core.vvuVvuvvVuuu;

/**
 * The activity is registered with the adapter as two separate listeners in initRecyclerView, one
 * for group header clicks and one for child row clicks.
 */
public class NotificationListActivity extends BaseActivity<vvuVvuvvVuuu> implements VVVVVuVVuuu.vVVVVvVvuVvvV, vuVVVVVvvVuVV, vVVuvVVV, View.OnClickListener {

    /**
     * Read in onNewIntent; only a true value makes a reused instance refresh its views.
     */
    public static final String EXTRA_FLAG_REFRESH_PAGE = "flag_refresh_page";
    /**
     * Read in createPresenter with a default of 1; the value 2 makes clear-all call
     * clearHideAppNotificationListExternal instead of clearNotificationList.
     */
    public static final String EXTRA_FLAG_TYPE = "flag_type";
    /**
     * Passed by startVerify, so onActivityResult can tell the verify result apart by this code
     * together with RESULT_OK.
     */
    public static final int REQUEST_CODE_VERIFY = 1001;

    public VVuvvvuVuuuuV adapter;
    public RecyclerView recyclerView;
    public ImageView navButton;
    public TextView titleView2;
    public Button cleanAllButton;
    public RelativeLayout noMsgLayout;
    /**
     * Set by the child click callback and read back in onActivityResult to remove that item.
     */
    public NotificationDataWrapper selectedData;
    public int selectedPosition;
    /**
     * Created in the constructor and holds the activity only weakly; openNotification posts its
     * work onto it.
     */
    public ActivityHandler handler;

    public NotificationListActivity.NotificationReceiver receiver;

    /**
     * 跳转入口
     */
    public static void start(Context context, String openSource, int logType) {
        Intent intent = new Intent(context, NotificationListActivity.class);
        intent.putExtra("from", openSource);
        intent.putExtra(EXTRA_FLAG_TYPE, logType);
        context.startActivity(intent);
    }

    /**
     * 来源
     */
    public String fromSource;

    /**
     * 标识
     */
    public int flagType = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_notification_message;
    }

    public NotificationListActivity() {
        // The no-argument Handler constructor binds to the looper of the thread that constructs
        // the activity.
        handler = new NotificationListActivity.ActivityHandler(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (receiver == null) {
            receiver = new NotificationListActivity.NotificationReceiver();
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.valvatec.xspace.notification_data_changed");
        // Passing a permission string means only senders holding that permission can deliver this
        // broadcast to the receiver.
        registerReceiver(receiver, intentFilter, "com.valvatec.xspace.notification.permission.COMMON", null);
        readSourceFrom(getIntent());
        // refreshViews dereferences presenter and cleanAllButton, so both must already exist when
        // super.onCreate returns.
        refreshViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the field after unregistering keeps a second onDestroy pass from unregistering
        // twice.
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finishActivity();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent == null) {
            return;
        }
        // Without this extra the new intent is ignored; fromSource is not re-read here.
        if (intent.getBooleanExtra(EXTRA_FLAG_REFRESH_PAGE, false)) {
            refreshViews();
        }
    }

    private void readSourceFrom(Intent intent) {
        if (intent != null) {
            fromSource = intent.getStringExtra("from");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Logs the click, clears the stored list that matches flagType, then has the presenter act and
     * pushes its current list into the adapter.
     */
    public void cleanAllNotification(View optView) {
        VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("message_box", "clear_all_button_click", false);
        // Any flagType other than 2, including the default 1, clears the normal notification list.
        if (flagType == 2) {
            //清空隐藏应用的通知栏信息
            NotificationActionContentProvider.clearHideAppNotificationListExternal();
        } else {
            NotificationActionContentProvider.clearNotificationList();
        }
        if (presenter != null) {
            presenter.VVuuuvuvuvu();
            if (adapter != null) {
                adapter.vVVVVvVvuVvvV(presenter.VuuvuuvVVuVVV());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled result, leaves the list untouched.
        if (requestCode == REQUEST_CODE_VERIFY && resultCode == Activity.RESULT_OK) {
            if (selectedData == null) {
                return;
            }
            if (presenter != null) {
                // selectedPosition holds the group position recorded at click time, and the same
                // item is also removed from the provider.
                presenter.vVVVVvVvuVvvV(selectedPosition);
                NotificationActionContentProvider.removeObjNotification(selectedData);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // Calls finish directly without the superclass back handling; the toolbar nav button
        // routes here too.
        finish();
    }

    @Override
    public void initView() {
        VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("message_box","message_box_page_show",false);
        initRecyclerView();
        navButton = findViewById(R.id.toolbar_nav_button);
        titleView2 = findViewById(R.id.toolbar_title);
        titleView2.setText(getResources().getString(R.string.txt_notification_new_msg));
        navButton.setOnClickListener(this);
        cleanAllButton = findViewById(R.id.btn_clean_all);
        noMsgLayout = (RelativeLayout) findViewById(R.id.rl_no_msg);
        // Hidden first and shown again only when the presenter reports zero items.
        noMsgLayout.setVisibility(View.GONE);
        //页面一个数据都没有的时候
        if (presenter.vuuVuvvu() == 0) {
            showEmptyState();
        }
    }

    /**
     * Every time the empty layout is shown, clearNotificationListWithBrad is called as well, so
     * each empty refresh triggers it.
     */
    private void showEmptyState() {
        noMsgLayout.setVisibility(View.VISIBLE);
        NotificationActionContentProvider.clearNotificationListWithBrad();
    }

    /**
     * 刷新页面信息
     */
    @Override
    public void VvuvVuVVV() {
        refreshViews();
    }

    /**
     * 刷新页面
     */
    private void refreshViews(){
        // A count of 0 hides the clear-all button and shows the empty layout; any other count does
        // the reverse. The adapter is refreshed in both cases.
        if(presenter.vuuVuvvu() == 0){
            cleanAllButton.setVisibility(View.GONE);
            showEmptyState();
        }else{
            cleanAllButton.setVisibility(View.VISIBLE);
            noMsgLayout.setVisibility(View.GONE);
        }
        refreshAdapter();
    }

    @Override
    public void VuVuvvVVvVVvv(int totalSize) {
        refreshViews();
    }

    @Override
    public void vuuVuuVuu() {
        refreshViews();
    }

    @Override
    public void vuvVVvvVVv(int position) {
        refreshViews();
    }

    @Override
    public void vVvVvuuV(int position) {
        refreshViews();
    }

    private void initRecyclerView() {
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        if (adapter == null) {
            // The adapter is built once from the presenter's list; later changes go through
            // refreshAdapter.
            adapter = new VVuvvvuVuuuuV(this, presenter.VuuvuuvVVuVVV());

        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The decoration is given the adapter and a header-space drawable so it can draw spacing
        // around group headers.
        final VVvuvvuvuuuv decoration = new VVvuvvuvuuuv(adapter);
        final Drawable headerSpaceDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.private_msg_group_header_space, null);
        decoration.vVvVvuuV(headerSpaceDrawable);
        decoration.vuVvVuvvvuvuv(45, 14);
        recyclerView.addItemDecoration(decoration);

        // A zero change duration makes in-place item updates redraw at once instead of
        // cross-fading.
        recyclerView.getItemAnimator().setChangeDuration(0);
        // The casts pick which registration overload receives the activity, since it implements
        // both listener types.
        adapter.vuVvVuvvvuvuv((vVVuvVVV) this);
        adapter.vuVvVuvvvuvuv((vuVVVVVvvVuVV) this);
    }

    /**
     * Builds the list and adapter lazily if missing, attaches the adapter if nothing is attached
     * yet, otherwise replaces its data with the presenter's current list and calls vVVuuvVuuV.
     */
    public void refreshAdapter() {
        if (recyclerView == null) {
            initRecyclerView();
        }
        if (adapter == null) {
            adapter = new VVuvvvuVuuuuV(this, presenter.VuuvuuvVVuVVV());
        }
        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(adapter);
        } else {
            adapter.vvVVvvuVvVuV(presenter.VuuvuuvVVuVVV());
            adapter.vVVuuvVuuV();
        }
    }

    /**
     * 收起/展开 item
     */
    @Override
    public void vuVvVuvvvuvuv(View view, int groupPosition) {
        if (presenter == null) {
            return;
        }
        // Toggles the group's expanded flag, for example false to true, hands the group back to
        // the presenter, then reloads the adapter so child rows appear or disappear.
        final AppNotificationGroup group = presenter.vuVvVuvvvuvuv(groupPosition);
        if (group != null) {
            final boolean expand = !group.expanded;
            group.expanded = expand;
            presenter.vuVvVuvvvuvuv(group);
            adapter.vvVVvvuVvVuV(presenter.VuuvuuvVVuVVV());
            adapter.vVVuuvVuuV();
        }
    }

    @Override
    public void vuVvVuvvvuvuv(View itemView, RecyclerView.ViewHolder viewHolder, int groupPosition, int childPosition) {
        if (presenter == null) {
            return;
        }
        // The group position is stored, not the child position, and onActivityResult later passes
        // it to the presenter.
        selectedPosition = groupPosition;
        selectedData = presenter.vuVvVuvvvuvuv(groupPosition, childPosition);
        if (selectedData == null) {
            return;
        }
        // Logs the click with the notification's package name before opening it.
        VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("message_box","message_detail_click",selectedData.packageName,false);
        openNotification(selectedData);
    }

    private void openNotification(NotificationDataWrapper data) {
        if (data == null) {
            return;
        }
        // The item is removed from the provider before its intent is sent, so it leaves the list
        // even if opening does not happen right away.
        NotificationActionContentProvider.removeObjNotification(data);
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The intent, package and tag are copied into locals before the nested runnable
                // runs, so that runnable only sees these values.
                PendingIntent pendingIntent = data.contentIntent;
                String clickPackageName = data.packageName;
                String clickTag = data.tag;
                VVvVuuVvVVVv.vuuVuvvu(new Runnable() {
                    @Override
                    public void run() {
                        NotificationOpener.vuVvVuvvvuvuv(NotificationListActivity.this, pendingIntent, clickPackageName, clickTag);
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.toolbar_nav_button) {
            onBackPressed();
        }
    }

    @Override
    public vvuVvuvvVuuu createPresenter() {
        // Missing extras keep the default flagType of 1; the value read here also steers
        // cleanAllNotification.
        if(getIntent()!=null && getIntent().getExtras()!=null){
            flagType = getIntent().getExtras().getInt(EXTRA_FLAG_TYPE, 1);
        }
        return new vvuVvuvvVuuu(flagType);
    }

    private void startVerify(PendingIntent pendingIntent, String pkgName) {
        // Uses REQUEST_CODE_VERIFY so a successful verify returns through onActivityResult, which
        // removes the selected item.
        BasePsdVerifyActivity.startForResultWithParams(this, vvVVvuuuVvV.vuVvVuvvvuvuv(pendingIntent, pkgName), REQUEST_CODE_VERIFY);
    }

    public static class ActivityHandler extends Handler {

        /**
         * A weak reference lets a finished activity be collected even while messages are still
         * queued.
         */
        public WeakReference<NotificationListActivity> activityRef;

        public ActivityHandler(NotificationListActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages arriving after the activity is collected are dropped.
            final NotificationListActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                default:
                    break;
            }
        }
    }

    /**
     * A non-static inner class, so onReceive can reach the activity's presenter directly.
     */
    public class NotificationReceiver extends BroadcastReceiver {
        public NotificationReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            Bundle extras = intent.getExtras();
            if (extras == null) {
                return;
            } else if (presenter == null) {
                return;
            }
            // A missing type defaults to -1, which falls to the empty default branch; a missing
            // position reads as 0.
            int type = extras.getInt("key_type", -1);
            int position = extras.getInt("key_position");

            switch (type) {
                case 1:
                    Parcelable parcelItem = extras.getParcelable("key_model");
                    // Types 1 to 3 each pass the parcelled item and its position to a different
                    // presenter method; an item that is not a NotificationDataWrapper is skipped.
                    if (parcelItem != null && parcelItem instanceof NotificationDataWrapper) {
                        presenter.vVvVvuuV((NotificationDataWrapper) parcelItem, position);
                    }
                    break;
                case 2:
                    Parcelable parcelable = extras.getParcelable("key_model");
                    if (parcelable != null && parcelable instanceof NotificationDataWrapper) {
                        presenter.vVVVVvVvuVvvV((NotificationDataWrapper) parcelable, position);
                    }
                    break;
                case 3:
                    Parcelable parcelable1 = extras.getParcelable("key_model");
                    if (parcelable1 != null && parcelable1 instanceof NotificationDataWrapper) {
                        presenter.vuVvVuvvvuvuv((NotificationDataWrapper) parcelable1, position);
                    }
                    break;
                case 4:
                    // Type 4 needs no item and ignores the position.
                    presenter.VuVuvuuuVuv();
                    break;
                default:
            }
        }
    }
}
