package app.core;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.valvatec.xspace.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@KotlinMetadata(bv = {1, 0, 3}, d1 = "\0N\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010!\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u000b\n\u0002\b\u0007\u0018\0 \u001c2\u00020\u0001:\u0006\u001c\u001d\u001e\u001f !BB\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012!\u0010\b\u001a\u001d\u0012\u0013\u0012\u00110\u0005\u00a2\u0006\f\b\n\u0012\b\b\u000b\u0012\u0004\b\b(\u0004\u0012\u0004\u0012\u00020\f0\t\u00a2\u0006\u0002\u0010\rJ\u0010\u0010\u0017\u001a\u00020\f2\u0006\u0010\u0012\u001a\u00020\u0013H\u0002J\u0012\u0010\u0018\u001a\u00020\f2\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005H\u0002J\u000e\u0010\u0019\u001a\u00020\f2\u0006\u0010\u001a\u001a\u00020\u001bR\u0011\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\u000fR\u000e\u0010\u0010\u001a\u00020\u0011X\u0082\u0004\u00a2\u0006\u0002\n\0R)\u0010\b\u001a\u001d\u0012\u0013\u0012\u00110\u0005\u00a2\u0006\f\b\n\u0012\b\b\u000b\u0012\u0004\b\b(\u0004\u0012\u0004\u0012\u00020\f0\tX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0012\u001a\u00020\u0013X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0004\u001a\u0004\u0018\u00010\u0005X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0014\u0010\u0014\u001a\b\u0012\u0004\u0012\u00020\u00160\u0015X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\"", d2 = {"Lcom/valvatec/xspace/hidefile/operation/dialog/SortFileDialog;",
        "Lcom/valvatec/xspace/hidefile/operation/dialog/BaseCommonDialog;", "context", "Landroid/content/Context;",
        "sortInfo", "Lcom/valvatec/xspace/hidefile/operation/dialog/SortFileDialog$SortInfo;", "actionType", "",
        "clickItemListener", "Lkotlin/Function1;", "Lkotlin/ParameterName;", "name", "",
        "(Landroid/content/Context;Lcom/valvatec/xspace/hidefile/operation/dialog/SortFileDialog$SortInfo;Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V",
        "getActionType", "()Ljava/lang/String;", "binding", "Lcom/valvatec/xspace/databinding/ItemBottomSortBinding;",
        "curSortType", "Lcom/valvatec/xspace/hidefile/operation/dialog/SortFileDialog$SortType;", "sortTypes", "",
        "Lcom/valvatec/xspace/hidefile/operation/dialog/SortFileDialog$SortItem;", "fillSortData", "init",
        "setIsFileSort", "fileSort", "", "Companion", "SortAdapter", "SortInfo", "SortItem", "SortModel", "SortType",
        "app_xspaceRelease"}, k = 1, mv = {1, 4, 0})
public final class SortFileDialog extends BaseCommonDialog {
    public static final String SORT_INFO_TYPE = "SortInfoType";
    public static final Companion Companion = new Companion();
    @NotNull
    public final String actionType;
    public final Function1<SortInfo, Unit> clickItemListener;
    public final ItemBottomSortBinding binding;
    public SortInfo sortInfo;
    public SortType curSortType;
    public final List<SortItem> sortTypes;

    @KotlinMetadata(bv = {1, 0, 3}, d1 = "\0:\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010!\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\b\n\0\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u0086\u0004\u0018\u00002\u0010\u0012\f\u0012\n0\u0002R\u00060\0R\u00020\u00030\u0001:\u0001\u0018B\u001b\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\f\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\b0\u0007\u00a2\u0006\u0002\u0010\tJ\b\u0010\u000e\u001a\u00020\u000fH\u0016J \u0010\u0010\u001a\u00020\u00112\u000e\u0010\u0012\u001a\n0\u0002R\u00060\0R\u00020\u00032\u0006\u0010\u0013\u001a\u00020\u000fH\u0016J \u0010\u0014\u001a\n0\u0002R\u00060\0R\u00020\u00032\u0006\u0010\u0015\u001a\u00020\u00162\u0006\u0010\u0017\u001a\u00020\u000fH\u0016R\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u000bR\u0017\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\b0\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\r\u00a8\u0006\u0019", d2 = {"Lcom/valvatec/xspace/hidefile/operation/dialog/SortFileDialog$SortAdapter;",
            "Landroidx/recyclerview/widget/RecyclerView$Adapter;",
            "Lcom/valvatec/xspace/hidefile/operation/dialog/SortFileDialog$SortAdapter$SortHolder;",
            "Lcom/valvatec/xspace/hidefile/operation/dialog/SortFileDialog;", "context", "Landroid/content/Context;",
            "sortTypes", "", "Lcom/valvatec/xspace/hidefile/operation/dialog/SortFileDialog$SortItem;",
            "(Lcom/valvatec/xspace/hidefile/operation/dialog/SortFileDialog;Landroid/content/Context;Ljava/util/List;)V",
            "getContext", "()Landroid/content/Context;", "getSortTypes", "()Ljava/util/List;", "getItemCount", "",
            "onBindViewHolder", "", "holder", "position", "onCreateViewHolder", "parent", "Landroid/view/ViewGroup;",
            "viewType", "SortHolder", "app_xspaceRelease"}, k = 1, mv = {1, 4, 0})
    public final class SortAdapter extends RecyclerView.Adapter<SortFileDialog.SortAdapter.SortHolder> {
        @NotNull
        public final Context context;
        @NotNull
        public final List<SortItem> sortTypes;

        public SortAdapter(@NotNull Context context, @NotNull List<SortItem> sortTypes) {
            this.context = context;
            this.sortTypes = sortTypes;
        }

        @NotNull
        public final List<SortItem> getSortTypes() {
            return this.sortTypes;
        }

        @Override
        public int getItemCount() {
            return this.sortTypes.size();
        }

        @Override
        public void onBindViewHolder(@NotNull SortHolder holder, int position) {
            SortItem sortItem = this.sortTypes.get(position);
            holder.getUpDownView().setVisibility(sortItem.isSelected() ? 0 : 8);
            holder.getUpDownView().setSelected(sortItem.getSortInfo().getSortModel() == SortModel.TOP);
            // Toggles the sort direction of this item
            holder.getUpDownView().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (sortItem.getSortInfo().getSortModel() == SortModel.DOWN) {
                        sortItem.getSortInfo().setSortModel(SortModel.TOP);
                    } else if (sortItem.getSortInfo().getSortModel() == SortModel.TOP) {
                        sortItem.getSortInfo().setSortModel(SortModel.DOWN);
                    }
                    notifyItemChanged(position);
                    clickItemListener.invoke(sortItem.getSortInfo());
                }
            });
            holder.getSortTypeView().setText(this.context.getString(sortItem.getTitleResId()));
            // Moves the selection to this item
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    List<SortItem> selectedItems = new ArrayList<>();
                    for (SortItem item : getSortTypes()) {
                        if (item.isSelected()) {
                            selectedItems.add(item);
                        }
                    }
                    if (!selectedItems.isEmpty()) {
                        selectedItems.get(0).setSelected(false);
                    }
                    sortItem.setSelected(true);
                    notifyDataSetChanged();
                    curSortType = sortItem.getSortInfo().getSortType();
                    clickItemListener.invoke(sortItem.getSortInfo());
                }
            });
        }

        @NotNull
        public final Context getContext() {
            return this.context;
        }

        @Override
        @NotNull
        public SortHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_sort_dialog, parent, false);
            return new SortHolder(inflate);
        }

        public final class SortHolder extends RecyclerView.ViewHolder {
            @NotNull
            public final AppCompatImageView upDownView;
            @NotNull
            public final AppCompatTextView sortTypeView;

            public SortHolder(@NotNull View view) {
                super(view);
                View findViewById = view.findViewById(R.id.upDown);
                this.upDownView = (AppCompatImageView) findViewById;
                View findViewById2 = view.findViewById(R.id.sortType);
                this.sortTypeView = (AppCompatTextView) findViewById2;
            }

            @NotNull
            public final AppCompatTextView getSortTypeView() {
                return this.sortTypeView;
            }

            @NotNull
            public final AppCompatImageView getUpDownView() {
                return this.upDownView;
            }
        }
    }

    public enum SortType implements JsonEnum<SortType> {
        CREATE_TIME,
        ADD_TIME,
        NAME,
        FILE_SIZE;

        @Override
        @NotNull
        public String serialize() {
            return name();
        }

        @Override
        @NotNull
        public SortType deserialize(@NotNull String jsonEnum) {
            return valueOf(jsonEnum);
        }
    }

    public enum SortModel {
        TOP("top"),
        DOWN("down");

        @NotNull
        public final String value;

        SortModel(String value) {
            this.value = value;
        }

        @NotNull
        public final String getValue() {
            return this.value;
        }
    }

    public static final class Companion {
        public static SortInfo create$default(Companion companion, String str, boolean z, int i, Object obj) {
            return companion.create(str, (i & 2) != 0 ? false : z);
        }

        @Nullable
        public final SortInfo create(@NotNull String actionType, boolean isFileSort) {
            StringBuilder builder = new StringBuilder().append(actionType);
            SortInfo gson = null;
            String json = vvvuvVuvuvvu.vuVvVuvvvuvuv(builder.append(isFileSort ? "SortInfoType" : null).toString(), (String) null);
            if (json != null) {
                gson = new GsonBuilder().serializeNulls()
                        .registerTypeAdapter((Type) SortType.class, (Object) new EnumDefaultAdapter(SortType.FILE_SIZE))
                        .create().fromJson(json, SortInfo.class);
            }
            String message = "gson" + gson;
            return gson == null ? new SortInfo(SortModel.DOWN, isFileSort ? SortType.CREATE_TIME : SortType.ADD_TIME) : gson;
        }

        public static void save$default(Companion companion, String str, SortInfo sortInfo, boolean z, int i, Object obj) {
            companion.save(str, sortInfo, (i & 4) != 0 ? false : z);
        }

        public final void save(@NotNull String actionType, @NotNull SortInfo sortInfo, boolean isFileSort) {
            vvvuvVuvuvvu.vVvVvuuV(actionType + (isFileSort ? "SortInfoType" : null), new Gson().toJson(sortInfo));
        }
    }

    public static final class SortInfo {
        @NotNull
        public SortModel sortModel;
        @NotNull
        public SortType sortType;

        public SortInfo(@NotNull SortModel sortModel, @NotNull SortType sortType) {
            this.sortModel = sortModel;
            this.sortType = sortType;
        }

        @NotNull
        public final SortModel getSortModel() {
            return this.sortModel;
        }

        public final void setSortModel(@NotNull SortModel sortModel) {
            this.sortModel = sortModel;
        }

        @NotNull
        public final SortType getSortType() {
            return this.sortType;
        }

        public final void setSortType(@NotNull SortType sortType) {
            this.sortType = sortType;
        }

        public static SortInfo copy$default(SortInfo info, SortModel sortModel, SortType sortType, int i, Object obj) {
            return info.copy((i & 1) != 0 ? info.sortModel : sortModel, (i & 2) != 0 ? info.sortType : sortType);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this != obj) {
                if (obj instanceof SortInfo) {
                    SortInfo sortInfo = (SortInfo) obj;
                    if (Intrinsics.areEqual((Object) this.sortModel, (Object) sortInfo.sortModel) && Intrinsics.areEqual((Object) this.sortType, (Object) sortInfo.sortType)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            SortModel sortModel2 = this.sortModel;
            int result = (sortModel2 != null ? sortModel2.hashCode() : 0) * 31;
            SortType sortType2 = this.sortType;
            return result + (sortType2 != null ? sortType2.hashCode() : 0);
        }

        @Override
        @NotNull
        public String toString() {
            return "SortInfo(sortModel=" + this.sortModel + ", sortType=" + this.sortType + ")";
        }

        @NotNull
        public final SortType component2() {
            return this.sortType;
        }

        @NotNull
        public final SortInfo copy(@NotNull SortModel sortModel, @NotNull SortType sortType) {
            return new SortInfo(sortModel, sortType);
        }

        @NotNull
        public final SortModel component1() {
            return this.sortModel;
        }
    }

    public SortFileDialog(@NotNull Context context, @Nullable SortInfo sortInfo, @NotNull String actionType, @NotNull Function1<? super SortInfo, Unit> clickItemListener) {
        super(context);
        this.actionType = actionType;
        this.clickItemListener = (Function1<SortInfo, Unit>) clickItemListener;
        this.curSortType = SortType.ADD_TIME;
        this.sortTypes = new ArrayList<>();
        ItemBottomSortBinding inflate = ItemBottomSortBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        init(sortInfo);
    }

    @NotNull
    public final String getActionType() {
        return this.actionType;
    }

    private final void init(SortInfo sortInfo) {
        setContentView(this.binding.getRoot());
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = -1;
        layoutParams.height = -2;
        Window window2 = getWindow();
        if (window2 != null) {
            window2.setBackgroundDrawable(new ColorDrawable(0));
        }
        Window window3 = getWindow();
        window3.setAttributes(layoutParams);
        Window window4 = getWindow();
        window4.setGravity(81);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        this.sortInfo = sortInfo;
        if (sortInfo != null) {
            this.curSortType = sortInfo.getSortType();
        }
        fillSortData(this.curSortType);
        RecyclerView recyclerView = this.binding.sortRecyclerview;
        Context context = getContext();
        recyclerView.setAdapter(new SortAdapter(context, this.sortTypes));
    }

    public final void setIsFileSort(boolean isFileSort) {
        if (isFileSort) {
            ListIterator<SortItem> iterator = this.sortTypes.listIterator();
            while (iterator.hasNext()) {
                SortItem next = iterator.next();
                if (next.getSortInfo().getSortType() == SortType.NAME || next.getSortInfo().getSortType() == SortType.CREATE_TIME) {
                    iterator.remove();
                }
            }
        }
    }

    private final void fillSortData(SortType sortType) {
        this.sortTypes.add(new SortItem(new SortInfo(SortModel.DOWN, SortType.CREATE_TIME), R.string.sort_by_create_time, sortType == SortType.CREATE_TIME));
        this.sortTypes.add(new SortItem(new SortInfo(SortModel.DOWN, SortType.ADD_TIME), R.string.sort_by_add_time, sortType == SortType.ADD_TIME));
        this.sortTypes.add(new SortItem(new SortInfo(SortModel.DOWN, SortType.NAME), R.string.sort_by_name, sortType == SortType.NAME));
        this.sortTypes.add(new SortItem(new SortInfo(SortModel.DOWN, SortType.FILE_SIZE), R.string.sort_by_file_size, sortType == SortType.FILE_SIZE));
        SortInfo sortInfo = this.sortInfo;
        if (sortInfo != null) {
            List<SortItem> selectedItems = new ArrayList<>();
            for (SortItem item : this.sortTypes) {
                if (item.isSelected()) {
                    selectedItems.add(item);
                }
            }
            selectedItems.get(0).setSortInfo(sortInfo);
        }
    }

    public static final class SortItem {
        @NotNull
        public SortInfo sortInfo;
        public final int titleResId;
        public boolean isSelected;

        public SortItem(@NotNull SortInfo sortInfo, @StringRes int titleResId, boolean isSelected) {
            this.sortInfo = sortInfo;
            this.titleResId = titleResId;
            this.isSelected = isSelected;
        }

        public final boolean isSelected() {
            return this.isSelected;
        }

        public final void setSortInfo(@NotNull SortInfo sortInfo) {
            this.sortInfo = sortInfo;
        }

        @NotNull
        public final SortInfo getSortInfo() {
            return this.sortInfo;
        }

        public final int getTitleResId() {
            return this.titleResId;
        }

        public final void setSelected(boolean z) {
            this.isSelected = z;
        }

        public static SortItem copy$default(SortItem item, SortInfo sortInfo2, int i, boolean z, int i2, Object obj) {
            if ((i2 & 1) != 0) {
                sortInfo2 = item.sortInfo;
            }
            if ((i2 & 2) != 0) {
                i = item.titleResId;
            }
            if ((i2 & 4) != 0) {
                z = item.isSelected;
            }
            return item.copy(sortInfo2, i, z);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this != obj) {
                if (obj instanceof SortItem) {
                    SortItem sortItem = (SortItem) obj;
                    if (Intrinsics.areEqual((Object) this.sortInfo, (Object) sortItem.sortInfo) && this.titleResId == sortItem.titleResId && this.isSelected == sortItem.isSelected) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            SortInfo sortInfo2 = this.sortInfo;
            int result = ((sortInfo2 != null ? sortInfo2.hashCode() : 0) * 31 + this.titleResId) * 31;
            return result + (this.isSelected ? 1 : 0);
        }

        @Override
        @NotNull
        public String toString() {
            return "SortItem(sortInfo=" + this.sortInfo + ", titleResId=" + this.titleResId + ", isSelected=" + this.isSelected + ")";
        }

        public final int component2() {
            return this.titleResId;
        }

        public final boolean component3() {
            return this.isSelected;
        }

        @NotNull
        public final SortInfo component1() {
            return this.sortInfo;
        }

        @NotNull
        public final SortItem copy(@NotNull SortInfo sortInfo, @StringRes int titleResId, boolean isSelected) {
            return new SortItem(sortInfo, titleResId, isSelected);
        }
    }
}
