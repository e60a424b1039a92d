/*
 * An Android adapter that shows one page of up to four entries from a larger list, each as a row
 * with an icon and a title. The constructor copies that page into items, and getView fills each
 * row. Recycled rows reuse a ViewHolder kept as the view's tag, and the inflater is created from
 * the parent's context the first time it is needed.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvatec.xspace.R;

import java.util.ArrayList;
import java.util.List;

public class vVVVvvVvuVvu extends BaseAdapter {
    public LayoutInflater inflater;
    public List<VuuvvuuVvVVv> items = new ArrayList<>();

    public class ViewHolder {
        public ImageView icon;
        public TextView title;
    }

    // Keeps only the page of four entries that starts at currentPage * 4.
    public vVVVvvVvuVvu(List<VuuvvuuVvVVv> mailAppList, int currentPage) {
        int currentCount = 0;
        // With ten entries and currentPage 2, only indices 8 and 9 are copied; a page past the end
        // leaves items empty.
        while (currentCount < 4 && currentCount + (currentPage * 4) < mailAppList.size()) {
            this.items.add(mailAppList.get(currentCount + (currentPage * 4)));
            currentCount++;
        }
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VuuvvuuVvVVv item = this.items.get(position);
        ViewHolder holder;
        if (convertView == null) {
            if (this.inflater == null) {
                this.inflater = LayoutInflater.from(parent.getContext());
            }
            convertView = this.inflater.inflate(R.layout.item_email_app_feedback, null);
            holder = new ViewHolder();
            holder.title = (TextView) convertView.findViewById(R.id.share_app_name);
            holder.icon = (ImageView) convertView.findViewById(R.id.share_app_icon);
            convertView.setTag(holder);
        } else {
            // A recycled view already carries the holder set when it was inflated, so the lookups
            // are skipped.
            holder = (ViewHolder) convertView.getTag();
        }
        holder.title.setText(item.vVvVvuuV);
        holder.icon.setImageDrawable(item.vVVuuvVuuV);
        if (vuvVVvVvVuVuV.vuVvVuvvvuvuv() && item.vuVvVuvvvuvuv) {
            holder.icon.setPadding(12, 12, 12, 12);
        } else {
            holder.icon.setPadding(0, 0, 0, 0);
        }
        return convertView;
    }
}
