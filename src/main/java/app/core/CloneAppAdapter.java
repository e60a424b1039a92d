/*
 * Shows app clone groups in a RecyclerView as group title rows and app item rows, with one
 * selection shared across every group. GroupedRecyclerAdapter holds the group list in dataList and
 * creates and binds rows through the hooks overridden here. An item click clears every model's
 * checked flag and toggles the tapped item. It logs an event when the item becomes checked and
 * then notifies the listener, and getCheckedItems later reads those flags. getGroupPosition turns
 * a key into a flat position and caches it until the whole data set is reported changed.
 */
package app.core;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvatec.xspace.R;
import com.valvatec.xspace.model.AppItemModel;
import com.valvatec.xspace.model.AppsCloneGroup;
import com.valvatec.xspace.ui.NumBadgeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CloneAppAdapter extends GroupedRecyclerAdapter<AppsCloneGroup, CloneAppAdapter.GroupTitleViewHolder, CloneAppAdapter.AppItemViewHolder>
        implements vvuuVvuuVVuv<AppItemModel> {

    /**
     * Non-static so that bindTitle can read the enclosing adapter's dataList to count groups.
     */
    public class GroupTitleViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public GroupTitleViewHolder(@NonNull View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.title);
        }

        /**
         * Binds the holder passed in rather than this one; onBindGroupViewHolder passes the holder
         * itself.
         */
        public void bindGroup(GroupTitleViewHolder holder, AppsCloneGroup group) {
            holder.bindTitle(group);
        }

        private void bindTitle(AppsCloneGroup group) {
            Context context = titleView.getContext();
            // Only a type 1 group in a list of two or more groups gets centered title gravity and
            // the activity_clone_all background. With a single group, even a type 1 group takes
            // the else branch.
            if (group.getType() == 1 && dataList.size() > 1) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleView.getLayoutParams();
                FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(layoutParams);
                layoutParams1.gravity = Gravity.CENTER_VERTICAL;
                layoutParams.gravity = Gravity.CENTER_VERTICAL;
                titleView.setLayoutParams(layoutParams);

                itemView.setBackground(context.getResources().getDrawable(R.drawable.activity_clone_all));
            } else {
                // A recycled holder may carry that styling from another group.
                ((LinearLayout.LayoutParams) titleView.getLayoutParams()).gravity = -1;
                titleView.requestLayout();
                itemView.setBackground(null);
            }
            // The title template is filled with the group's label and its item count as a string,
            // so a three-item group shows its label and "3".
            titleView.setText(context.getString(R.string.app_clones_group_title,
                    group.getLabel(context),
                    String.valueOf(group.size())));
        }
    }

    /**
     * Static because it needs nothing from the adapter; the lookups expect these ids in
     * item_grid_select_app.
     */
    public static class AppItemViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public ImageView iconView;
        public RelativeLayout selectBox;
        public NumBadgeView badgeView;

        public AppItemViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_app_name);
            iconView = itemView.findViewById(R.id.img_app_icon);
            selectBox = itemView.findViewById(R.id.ck_select_app);
            badgeView = itemView.findViewById(R.id.corner_num);
        }

        public static void bindItem(AppItemViewHolder holder, AppItemModel itemModel) {
            holder.bindModel(itemModel);
        }

        private void bindModel(AppItemModel itemModel) {
            nameView.setText(itemModel.getAppName());
            iconView.setImageDrawable(itemModel.getLogoDrawable());
            selectBox.setSelected(itemModel.checked);
            // The badge text is getShowUid, and the badge is made visible on every bind.
            badgeView.setNum(String.valueOf(itemModel.getShowUid()));
            badgeView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Walks every group in order and collects checked, non-null models. contains uses equals, so a
     * model listed in two groups is returned once. Each returned model also has isNeedDown
     * cleared, so this call changes model state.
     */
    @NotNull
    public List<AppItemModel> getCheckedItems() {
        List<AppItemModel> models = new ArrayList<>();
        for (AppsCloneGroup group : dataList) {
            int childCount = group.size();
            for (int i = 0; i < childCount; i++) {
                AppItemModel model = group.getItem(i);
                if (model != null && model.checked && !models.contains(model)) {
                    model.isNeedDown = false;
                    models.add(model);
                }
            }
        }
        return models;
    }

    /**
     * Only the model flags change here and no notify call is made, so rows already on screen keep
     * their selected look until they are rebound.
     */
    public void clearSelection() {
        for (AppsCloneGroup group : dataList) {
            int childCount = group.size();
            for (int i = 0; i < childCount; i++) {
                AppItemModel model = group.getItem(i);
                if (model != null && model.checked) {
                    model.checked = false;
                }
            }
        }
    }

    public interface OnSelectChangeListener {
        void onSelectChanged();
    }

    public OnSelectChangeListener listener;
    /**
     * Maps a key to the position computed by getGroupPosition; the observer below clears it only
     * on a full onChanged.
     */
    public Map<String, Integer> groupIndexMap = new HashMap<>();

    public CloneAppAdapter(List<AppsCloneGroup> list) {
        super(list);
        // Registered on the adapter itself so that cached positions are dropped when the whole
        // data set is reported changed.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                groupIndexMap.clear();
            }
        });
    }

    public void setOnSelectChangeListener(OnSelectChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public GroupTitleViewHolder onCreateGroupViewHolder(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.clone_app_item_group_layout, parent, false);
        return new GroupTitleViewHolder(view);
    }

    @Override
    public AppItemViewHolder onCreateItemViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_grid_select_app, parent, false);
        return new AppItemViewHolder(view);
    }

    @Override
    public void onBindGroupViewHolder(GroupTitleViewHolder holder, int groupPosition) {
        holder.bindGroup(holder, getGroup(groupPosition));
    }

    @Override
    public void onBindItemViewHolder(AppItemViewHolder holder, int groupPosition, int childPosition, boolean payloads) {
        AppItemModel model = getGroup(groupPosition).getItem(childPosition);
        if (model != null) {
            AppItemViewHolder.bindItem(holder, model);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing first makes the selection exclusive. Tapping an unchecked item
                    // leaves only that item checked. Tapping the checked item clears it first,
                    // then its box toggles off, so nothing is left checked.
                    clearSelection();
                    holder.selectBox.setSelected(!holder.selectBox.isSelected());
                    model.checked = holder.selectBox.isSelected();
                    if (model.checked) {
                        // The analytics event fires only when the tap leaves the item checked.
                        VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("clone_page", "app_click", false);
                    }
                    // The listener is told on both check and uncheck.
                    if (listener != null) {
                        listener.onSelectChanged();
                    }
                }
            });
        }
    }

    @Override
    public int getChildCount(AppsCloneGroup app) {
        return app.size();
    }

    /**
     * Returns the sort keys of the first type 1 group in dataList, or null when no group has type
     * 1.
     */
    @Override
    public List<String> vuVvVuvvvuvuv() {
        for (AppsCloneGroup group : getDataList()) {
            if (group.getType() == 1) {
                return group.getSortKey();
            }
        }
        return null;
    }

    /**
     * Adds up over all groups: a type 0 group adds its child count plus one, and any other group
     * adds the key's item index plus one. Example: a type 0 group with 3 children, then a type 1
     * group holding the key at index 2, gives 4 + 3 = 7. The loop never stops early, and the sum
     * is cached per key.
     */
    public int getGroupPosition(String key) {
        Integer cached = groupIndexMap.get(key);
        if (cached != null) {
            return cached;
        }
        int pos = 0;
        for (AppsCloneGroup group : dataList) {
            if (group.getType() == 0) {
                pos += group.getChilds().size() + 1;
            } else {
                pos += group.getItemIndex(key) + 1;
            }
        }
        groupIndexMap.put(key, pos);
        return pos;
    }

    @NonNull
    @Override
    public RecyclerView.Adapter<?> vVVVVvVvuVvvV() {
        return this;
    }
}
