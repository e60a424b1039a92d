/*
 * Adapter for a grouped notification list: each AppNotificationGroup becomes a header row and each
 * entry in its notifications list becomes a child row. The base class asks this class for the
 * child count and creates and binds rows through the inflate and bind overrides. Each override
 * forwards the group, and for child rows the NotificationDataWrapper, to the matching nested
 * holder's bind method. VvvuvuVVVVvVu sums the groups' count strings for a total.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import com.elrozo.virtual.client.core.VirtualCore;
import com.valvatec.xspace.R;
import com.valvatec.xspace.notification.NotificationDataWrapper;
import com.valvatec.xspace.ui.NumBadgeView;

import java.util.List;

/**
 * Grouped adapter: each AppNotificationGroup group becomes a header, and the entries in its VuuvuuvVVuVVV
 * list become child rows.
 */
public class VVuvvvuVuuuuV extends vuvvuVvuuuuV<AppNotificationGroup, VVuvvvuVuuuuV.vVVVVvVvuVvvV, VVuvvvuVuuuuV.vuVvVuvvvuvuv> {
    public Context vuuVuuVuu;

    public VVuvvvuVuuuuV(Context context, List<AppNotificationGroup> groups) {
        super(groups);
        this.vuuVuuVuu = context;
    }

    /**
     * Adds each group's countText parsed as an int. One try wraps the whole loop, so a bad value
     * stops the sum there. With counts "2", "x" and "5" it returns 2, not 7.
     */
    public int VvvuvuVVVVvVu() {
        int count = 0;
        try {
            for (AppNotificationGroup item : vVvVvuuV_2) {
                count += Integer.parseInt(item.countText);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }

    /**
     * Replaces the group list through the base class's vVvVvuuV.
     */
    public void vvVVvvuVvVuV(List<AppNotificationGroup> groups) {
        vVvVvuuV(groups);
    }

    @Override
    public VVuvvvuVuuuuV.vVVVVvVvuVvvV vVVVVvVvuVvvV(ViewGroup parent) {
        return new VVuvvvuVuuuuV.vVVVVvVvuVvvV(LayoutInflater.from(vuuVuuVuu).inflate(R.layout.notifi_msg_header_item, parent, false));
    }

    @Override
    public VVuvvvuVuuuuV.vuVvVuvvvuvuv vuVvVuvvvuvuv(ViewGroup parent) {
        return new VVuvvvuVuuuuV.vuVvVuvvvuvuv(LayoutInflater.from(vuuVuuVuu).inflate(R.layout.notifi_msg_item, parent, false));
    }

    @Override
    public void vVvVvuuV(vVVVVvVvuVvvV holder, int groupPosition) {
        holder.vuVvVuvvvuvuv(vVVuuvVuuV(groupPosition));
    }

    @Override
    public void vuVvVuvvvuvuv(vuVvVuvvvuvuv holder, int groupPosition, int childPosition, boolean isLastChild) {
        // childPosition indexes the group's notifications list directly, so it must be below the
        // size returned by the child-count override.
        holder.vuVvVuvvvuvuv(vVVuuvVuuV(groupPosition), vVVuuvVuuV(groupPosition).notifications.get(childPosition), isLastChild);
    }

    /**
     * The child count is the size of the notifications list, so an empty list yields a header with
     * no child rows.
     */
    @Override
    public int vuVvVuvvvuvuv(AppNotificationGroup group) {
        return group.notifications.size();
    }


    /**
     * Header row holder. Its bind method shows the group's image, label, message count, time and
     * badge, and styles the row by expanded state.
     */
    public static class vVVVVvVvuVvvV extends RecyclerView.ViewHolder {
        public RelativeLayout vVvuVvVvVuVv;
        public RelativeLayout vvuVvvVuVvuVV;
        public ImageView vvuVVuuvv;
        public TextView vuVvVVVVVuu;
        public ImageView VVVvVvuvvuvvu;
        public TextView VvVvuuuvvuvVu;
        public TextView VuVVVvVVvVuv;
        public NumBadgeView vvvvVVvVvuuvV;

        public vVVVVvVvuVvvV(View view) {
            super(view);
            vVvuVvVvVuVv = view.findViewById(R.id.item_root);
            vvuVvvVuVvuVV = view.findViewById(R.id.container_msg_num);
            vvuVVuuvv = view.findViewById(R.id.iv_icon);
            vuVvVVVVVuu = view.findViewById(R.id.tv_name);
            VVVvVvuvvuvvu = view.findViewById(R.id.iv_arrow);
            VvVvuuuvvuvVu = view.findViewById(R.id.tv_total_msg);
            VuVVVvVVvVuv = view.findViewById(R.id.tv_time);
            vvvvVVvVvuuvV = view.findViewById(R.id.iv_hide_icon);
        }

        public void vuVvVuvvvuvuv(AppNotificationGroup item) {
            // A non-null logo is loaded in place of icon. Both paths apply CenterCrop and then
            // RoundedCorners with a radius from vuuvVvvVVuvvu.vuVvVuvvvuvuv(10.0F).
            if (item.logo != null) {
                Glide.with(vvuVVuuvv.getContext()).load(item.logo).apply(new RequestOptions().transform(new Transformation[]{new CenterCrop(),
                        new RoundedCorners(vuuvVvvVVuvvu.vuVvVuvvvuvuv(10.0F))})).into(vvuVVuuvv);
            } else {
                Glide.with(vvuVVuuvv.getContext()).load(item.icon).apply(new RequestOptions().transform(new Transformation[]{new CenterCrop(),
                        new RoundedCorners(vuuvVvvVVuvvu.vuVvVuvvvuvuv(10.0F))})).into(vvuVVuuvv);
            }
            vuVvVVVVVuu.setText(item.label);
            try {
                // A count above 1 uses txt_notification_new_msg1, and 0 or 1 uses
                // txt_new_messages_tips2. If countText does not parse, the catch uses
                // txt_notification_new_msg1 with no space before it.
                if (Integer.parseInt(item.countText) > 1) {
                    VvVvuuuvvuvVu.setText(item.countText + " " + vVVuVVvuv.vVVVVvVvuVvvV().getResources().getString(R.string.txt_notification_new_msg1));
                } else {
                    VvVvuuuvvuvVu.setText(item.countText + " " + vVVuVVvuv.vVVVVvVvuVvvV().getResources().getString(R.string.txt_new_messages_tips2));
                }
            } catch (Exception e) {
                VvVvuuuvvuvVu.setText(item.countText + vVVuVVvuv.vVVVVvVvuVvvV().getResources().getString(R.string.txt_notification_new_msg1));
                e.printStackTrace();
            }
            VuVVVvVVvVuv.setText(TimeFormatter.formatTimeOrDay(item.timestamp, vVVuVVvuv.vVVVVvVvuVvvV()));
            vvvvVVvVvuuvV.setNum(item.groupIndex + "");
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) vvvvVVvVvuuvV.getLayoutParams();
            // The badge takes its hide style and a width of 36 only when the vvvuvvVVuvuVv check
            // fails and the VirtualCore check passes. In every other case it gets the normal style
            // and a width of 16.
            if (!vvvuvvVVuvuVv.vVVVVvVvuVvvV(item.packageName) && VirtualCore.get().vVVuuvVuuV(item.packageName)) {
                vvvvVVvVvuuvV.setHideStyle(true);
                layoutParams.width = vuuvVvvVVuvvu.vuVvVuvvvuvuv(36.0F);
            } else {
                vvvvVVvVvuuvV.setHideStyle(false);
                layoutParams.width = vuuvVvvVVuvvu.vuVvVuvvvuvuv(16.0F);
            }
            // The layout params object is changed in place, so it must be set back for the new
            // width to be applied.
            vvvvVVvVvuuvV.setLayoutParams(layoutParams);
            // An expanded group hides the count container and swaps the background and arrow
            // drawable. A collapsed group shows the count and uses the other pair.
            if (item.expanded) {
                vvuVvvVuVvuVV.setVisibility(View.GONE);
                vVvuVvVvVuVv.setBackground(itemView.getResources().getDrawable(R.drawable.bg_1e1e1e_0_15dp));
                VVVvVvuvvuvvu.setImageDrawable(itemView.getResources().getDrawable(R.drawable.notification_msg_down));
            } else {
                vvuVvvVuVvuVV.setVisibility(View.VISIBLE);
                vVvuVvVvVuVv.setBackground(itemView.getResources().getDrawable(R.drawable.bg_1e1e1e_15dp));
                VVVvVvuvvuvvu.setImageDrawable(itemView.getResources().getDrawable(R.drawable.notification_msg_up));
            }
        }
    }

    /**
     * Child row holder: shows one notification under its group, with the icon taken from the
     * parent group.
     */
    public static class vuVvVuvvvuvuv extends RecyclerView.ViewHolder {
        public RelativeLayout vuVvVVVVVuu;
        public TextView vvuVvvVuVvuVV;
        public TextView vVvuVvVvVuVv;
        public TextView vvuVVuuvv;
        public ImageView vvvvVVvVvuuvV;
        public View VVVvVvuvvuvvu;

        public vuVvVuvvvuvuv(View view) {
            super(view);

            vuVvVVVVVuu = view.findViewById(R.id.item_root);
            vvuVvvVuVvuVV = view.findViewById(R.id.tv_time);
            vVvuVvVvVuVv = view.findViewById(R.id.tv_title);
            vvuVVuuvv = view.findViewById(R.id.tv_msg);
            vvvvVVvVvuuvV = view.findViewById(R.id.iv_icon);
            VVVvVvuvvuvvu = view.findViewById(R.id.item_divider);
        }

        public void vuVvVuvvvuvuv(AppNotificationGroup parent, NotificationDataWrapper child, boolean isLastChild) {
            // The icon bitmap comes from the parent group's icon, not its logo, so every child of
            // a group shows the same picture.
            vvvvVVvVvuuvV.setImageBitmap(parent.icon);
            vvuVvvVuVvuVV.setText(TimeFormatter.formatTimeOrDay(child.time, vVVuVVvuv.vVVVVvVvuVvvV()));
            // With no title, the text moves into the title view and the message view is hidden.
            // With a title, the message view is shown only when the text is non-empty.
            if (TextUtils.isEmpty(child.title)) {
                vVvuVvVvVuVv.setText(child.text);
                vvuVVuuvv.setVisibility(View.GONE);
            } else {
                vVvuVvVvVuVv.setText(child.title);
                if (!TextUtils.isEmpty(child.text)) {
                    vvuVVuuvv.setVisibility(View.VISIBLE);
                } else {
                    vvuVVuuvv.setVisibility(View.GONE);
                }
                vvuVVuuvv.setText(child.text);
            }
            // The last child hides its divider with INVISIBLE, which keeps its space in the
            // layout, and takes the bg_black_0_15dp background. Every other child takes
            // bg_black_0dp and shows its divider.
            if (isLastChild) {
                VVVvVvuvvuvvu.setVisibility(View.INVISIBLE);
                vuVvVVVVVuu.setBackground(itemView.getResources().getDrawable(R.drawable.bg_black_0_15dp));
            } else {
                vuVvVVVVVuu.setBackground(itemView.getResources().getDrawable(R.drawable.bg_black_0dp));
                VVVvVvuvvuvvu.setVisibility(View.VISIBLE);
            }
        }

    }

}
