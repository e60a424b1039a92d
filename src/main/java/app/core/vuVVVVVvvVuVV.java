package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Callback for a click on a child row of a grouped list.
 */
public interface vuVVVVVvvVuVV {

    void vuVvVuvvvuvuv(View itemView, RecyclerView.ViewHolder viewHolder, int groupPosition, int childPosition);
}
