/*
 * Shows a grid of apps in a RecyclerView and lets the user pick at most one of them by tapping.
 * The adapter owns the apps list. setApps refills it and reports through AppSelectionCallback
 * whether it is empty. Each row's click handler clears every checked flag, toggles the tapped row
 * and forwards it to AppItemClickListener. Selection lives in each model's checked field, which
 * bindModel copies onto the row and getCheckedApps reads back. setListeners must run before
 * setApps, because setApps calls the selection callback.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvatec.xspace.R;
import com.valvatec.xspace.model.AppItemModel;
import com.valvatec.xspace.ui.NumBadgeView;

import java.util.ArrayList;
import java.util.List;

public class AppSelectAdapter extends RecyclerView.Adapter<AppSelectAdapter.AppViewHolder> {

    public AppItemClickListener itemClickListener;

    public AppSelectionCallback selectionCallback;

    public List<AppItemModel> apps = new ArrayList<>();

    @NonNull
    @Override
    public AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_select_app, parent, false);
        return new AppViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AppViewHolder holder, int position) {
        final AppItemModel model = apps.get(position);
        if (model != null) {
            holder.bindModel(model);
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Single selection: uncheck every model before toggling this one
                    clearSelection();
                    // The view still shows its old state, because clearSelection only touches
                    // models. So an unchecked row turns on and a checked row turns off: tapping
                    // the picked row leaves no app selected.
                    holder.checkBox.setSelected(!holder.checkBox.isSelected());
                    model.checked = holder.checkBox.isSelected();
                    // Rebinds every row so the rows cleared above lose their selected look.
                    notifyDataSetChanged();
                    if (model.checked) {
                        // Reports selections only, not deselections.
                        VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("clone_page", "app_click", false);
                    }
                    if (itemClickListener != null) {
                        // position is the value captured when this row was bound.
                        itemClickListener.onItemClick(model, position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    public void clearSelection() {
        for (AppItemModel model: apps) {
            if (model == null) {
                continue;
            }
            if (model.checked) {
                model.checked = false;
            }
        }
    }

    public List<AppItemModel> getCheckedApps() {
        // Builds a new list of the models whose checked flag is set, in list order.
        List<AppItemModel> checked = new ArrayList<>();
        for (AppItemModel model: apps) {
            if (model.checked) {
                checked.add(model);
            }
        }
        return checked;
    }

    public List<AppItemModel> getApps() {
        return apps;
    }

    public interface AppItemClickListener {
        void onItemClick(AppItemModel info, int position);
    }

    public interface AppSelectionCallback {
        void onDataUpdated();

        void onDataEmpty();
    }

    public void setListeners(AppItemClickListener clickListener, AppSelectionCallback callback) {
        this.itemClickListener = clickListener;
        this.selectionCallback = callback;
    }

    public static class AppViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public ImageView iconView;

        public RelativeLayout checkBox;

        public NumBadgeView badgeView;

        public AppViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_app_name);
            iconView = itemView.findViewById(R.id.img_app_icon);
            checkBox = itemView.findViewById(R.id.ck_select_app);
            badgeView = itemView.findViewById(R.id.corner_num);
        }

        private void bindModel(AppItemModel model) {
            titleView.setText(model.getAppName());
            iconView.setImageDrawable(model.getLogoDrawable());
            // Restores the selection from the model, since a recycled view keeps the selected
            // state of the row it last showed.
            checkBox.setSelected(model.checked);
            badgeView.setNum(String.valueOf(model.getShowUid()));
        }
    }

    public void setApps(List<AppItemModel> currentInstallApps) {
        // Clears first, so a null or empty input leaves the grid empty and triggers onDataEmpty.
        apps.clear();
        if (currentInstallApps != null && !currentInstallApps.isEmpty()) {
            apps.addAll(currentInstallApps);
            selectionCallback.onDataUpdated();
        } else {
            selectionCallback.onDataEmpty();
        }

        notifyDataSetChanged();
    }

}
