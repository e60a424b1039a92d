package app.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvatec.hide.file.HideFile;
import com.valvatec.xspace.R;
import com.valvatec.xspace.hidefile.adpter.OperationAdapter;
import com.valvatec.xspace.hidefile.mvp.view.MediaChooseItemView;
import com.valvatec.xspace.hidefile.mvp.view.MvpView;
import com.valvatec.xspace.hidefile.ui.activity.MediaPreviewActivity;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

/**
 * 功能描述：列表项的实际逻辑控件,负责具体的业务实现.
 *
 提供的行为操作:
 1.长按操作
 2.单击操作
 */
public final class OperationItemImageHidePresenter extends OperationImageBasePresenter {

    @NotNull
    public final String actionType;
    public final List<HideFile> selectItemInoList;
    public final OperationAdapter adapter;
    public final String previewFrom;

    @NotNull
    public final String getActionType() {
        return this.actionType;
    }

    /**
     * @param actionType 如果是 recycle 代表回收站页面
     */
    public OperationItemImageHidePresenter(MediaChooseItemView view, String actionType, List selectItemInoList, OperationAdapter adapter, String previewFrom, Function3 clickItemListener, int mask, DefaultConstructorMarker constructorMarker) {
        // mask 第 5 位表示 previewFrom 使用默认值 ""
        this(view, actionType, selectItemInoList, adapter, (mask & 0x10) != 0 ? "" : previewFrom, clickItemListener);
    }

    public static final int getPosition(OperationItemImageHidePresenter presenter) {
        return presenter.getItemPosition();
    }

    public static final String getPreviewFrom(OperationItemImageHidePresenter presenter) {
        return presenter.previewFrom;
    }

    public static final OperationAdapter getAdapter(OperationItemImageHidePresenter presenter) {
        return presenter.adapter;
    }

    public static final MediaChooseItemView getView(OperationItemImageHidePresenter presenter) {
        return presenter.view;
    }

    public OperationItemImageHidePresenter(@NotNull MediaChooseItemView view, @NotNull String actionType, @NotNull List<HideFile> selectItemInoList, @NotNull OperationAdapter adapter, @NotNull String previewFrom, @NotNull Function3<? super Boolean, ? super HideFile, ? super Boolean, Unit> clickItemListener) {
        super(view, selectItemInoList, clickItemListener);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        Intrinsics.checkNotNullParameter(selectItemInoList, "selectItemInoList");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(previewFrom, "previewFrom");
        Intrinsics.checkNotNullParameter(clickItemListener, "clickItemListener");
        this.actionType = actionType;
        this.selectItemInoList = selectItemInoList;
        this.adapter = adapter;
        this.previewFrom = previewFrom;
    }

    public static final void setView(OperationItemImageHidePresenter presenter, MediaChooseItemView view) {
        presenter.view = view;
    }

    @Override
    public void setOnClickEvent(@NotNull HideFile hideFile) {
        Intrinsics.checkNotNullParameter(hideFile, "hideFile");
        if (this.adapter.isSelectMode()) {
            this.view.setOnClickListener((new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    onClickItem(hideFile, false, true);
                }
            }));
            this.view.setOnLongClickListener(null);
        } else {
            this.view.setOnClickListener((new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    MediaPreviewActivity.Companion companion = MediaPreviewActivity.Companion;
                    ViewGroup itemView = OperationItemImageHidePresenter.getView(OperationItemImageHidePresenter.this);
                    Intrinsics.checkNotNullExpressionValue(itemView, "view");
                    Context context = itemView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "view.context");
                    companion.start(context, OperationItemImageHidePresenter.this.getActionType(), new ArrayList<HideFile>(OperationItemImageHidePresenter.getAdapter(OperationItemImageHidePresenter.this).getSelectedItems()), OperationItemImageHidePresenter.getPosition(OperationItemImageHidePresenter.this), OperationItemImageHidePresenter.getPreviewFrom(OperationItemImageHidePresenter.this));
                }
            }));
            this.view.setOnLongClickListener((new View.OnLongClickListener() {
                @Override
                public final boolean onLongClick(View it) {
                    OperationItemImageHidePresenter.getAdapter(OperationItemImageHidePresenter.this).setSelectMode(true);
                    OperationItemImageHidePresenter.this.onClickItem(hideFile, true, true);
                    MediaChooseItemView itemView = OperationItemImageHidePresenter.getView(OperationItemImageHidePresenter.this);
                    Intrinsics.checkNotNullExpressionValue(itemView, "view");
                    ImageView backupState = (ImageView) itemView.findViewCached(R.id.backup_state);
                    Intrinsics.checkNotNullExpressionValue(backupState, "view.backup_state");
                    ViewUtils.hide(backupState);
                    return true;
                }
            }));
        }

    }

    @Override
    public void setSelectStatus(@NotNull HideFile hideFile) {
        Intrinsics.checkNotNullParameter(hideFile, "hideFile");
        if (Intrinsics.areEqual(this.actionType, "recycle") ) {
            MvpView itemView = view;
            Intrinsics.checkNotNullExpressionValue(itemView, "view");
            TextView recyclerTime = (TextView) ((MediaChooseItemView) itemView).findViewCached(R.id.recycler_time);
            Intrinsics.checkNotNullExpressionValue(recyclerTime, "view.recycler_time");
            ViewUtils.show(recyclerTime);
            float remainderTime = 30 - (System.currentTimeMillis() - hideFile.getLastModified()) / 8.64E07F;
            if (remainderTime >= 1) {
                itemView = view;
                Intrinsics.checkNotNullExpressionValue(itemView, "view");
                recyclerTime = (TextView) ((MediaChooseItemView) itemView).findViewCached(R.id.recycler_time);
                Intrinsics.checkNotNullExpressionValue(recyclerTime, "view.recycler_time");
                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                Context context = vVVuVVvuv.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "vVVuVVvuv.getContext()");
                int dayResId = R.string.txt_recycler_day;
                String dayFormat = context.getResources().getString(dayResId);
                Intrinsics.checkNotNullExpressionValue(dayFormat, "AppInstanceHolder.getCon\u2026.string.txt_recycler_day)");
                Object[] formatArgs = new Object[1];
                int days = (int) Math.floor((double) remainderTime);
                formatArgs[0] = days;
                String format = String.format(dayFormat, Arrays.copyOf(formatArgs, 1));
                Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
                recyclerTime.setText(format);
            } else {
                itemView = view;
                Intrinsics.checkNotNullExpressionValue(itemView, "view");
                recyclerTime = (TextView) ((MediaChooseItemView) itemView).findViewCached(R.id.recycler_time);
                Intrinsics.checkNotNullExpressionValue(recyclerTime, "view.recycler_time");
                Context context = vVVuVVvuv.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "vVVuVVvuv.getContext()");
                int oneDayResId = R.string.txt_recycler_one_day;
                recyclerTime.setText(context.getResources().getString(oneDayResId));
            }
        } else {
            MvpView itemView = view;
            Intrinsics.checkNotNullExpressionValue(itemView, "view");
            TextView recyclerTime = (TextView) ((MediaChooseItemView) itemView).findViewCached(R.id.recycler_time);
            Intrinsics.checkNotNullExpressionValue(recyclerTime, "view.recycler_time");
            ViewUtils.hide(recyclerTime);
        }

        //判断此view是否在选中的集合内
        Iterable<HideFile> selectItems = this.selectItemInoList;
        List selectPathList = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectItems, 10));

        for (HideFile selectItem : selectItems) {
            selectPathList.add(selectItem.getRealFilePath());
        }

        if (selectPathList.contains(hideFile.getRealFilePath()) && this.adapter.isSelectMode()) {
            MvpView itemView = view;
            Intrinsics.checkNotNullExpressionValue(itemView, "view");
            ImageView selectIcon = (ImageView) ((MediaChooseItemView) itemView).findViewCached(R.id.imageViewSelect);
            Intrinsics.checkNotNullExpressionValue(selectIcon, "view.imageViewSelect");
            ViewUtils.show(selectIcon);
            itemView = view;
            Intrinsics.checkNotNullExpressionValue(itemView, "view");
            View mask = ((MediaChooseItemView) itemView).findViewCached(R.id.mask);
            Intrinsics.checkNotNullExpressionValue(mask, "view.mask");
            ViewUtils.show(mask);
            itemView = view;
            Intrinsics.checkNotNullExpressionValue(itemView, "view");
            ((ImageView) ((MediaChooseItemView) itemView).findViewCached(R.id.imageViewSelect)).setImageResource(R.drawable.icon_select_selected);
        } else if (this.adapter.isSelectMode()) {
            MvpView itemView = view;
            Intrinsics.checkNotNullExpressionValue(itemView, "view");
            ImageView selectIcon = (ImageView) ((MediaChooseItemView) itemView).findViewCached(R.id.imageViewSelect);
            Intrinsics.checkNotNullExpressionValue(selectIcon, "view.imageViewSelect");
            ViewUtils.show(selectIcon);
            itemView = view;
            Intrinsics.checkNotNullExpressionValue(itemView, "view");
            View mask = ((MediaChooseItemView) itemView).findViewCached(R.id.mask);
            Intrinsics.checkNotNullExpressionValue(mask, "view.mask");
            ViewUtils.show(mask);
            itemView = view;
            Intrinsics.checkNotNullExpressionValue(itemView, "view");
            ((ImageView) ((MediaChooseItemView) itemView).findViewCached(R.id.imageViewSelect)).setImageResource(R.drawable.icon_select_normal);
        } else {
            MvpView itemView = view;
            Intrinsics.checkNotNullExpressionValue(itemView, "view");
            ImageView selectIcon = (ImageView) ((MediaChooseItemView) itemView).findViewCached(R.id.imageViewSelect);
            Intrinsics.checkNotNullExpressionValue(selectIcon, "view.imageViewSelect");
            ViewUtils.hide(selectIcon);
            itemView = view;
            Intrinsics.checkNotNullExpressionValue(itemView, "view");
            View mask = ((MediaChooseItemView) itemView).findViewCached(R.id.mask);
            Intrinsics.checkNotNullExpressionValue(mask, "view.mask");
            ViewUtils.hide(mask);
        }

    }

}
