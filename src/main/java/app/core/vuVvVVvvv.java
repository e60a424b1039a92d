package app.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.valvatec.xspace.model.AppItemModel;
import com.valvatec.xspace.ui.CustomDragGridView;
import com.valvatec.xspace.ui.MainItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * The home grid's adapter: one MainItemView per clone or built-in tile. Dragging moves the dragged
 * entry to the target place and shifts the others, and the entry being dragged stays hidden until
 * the drag ends.
 */
public class vuVvVVvvv extends BaseAdapter implements CustomDragGridView.DragGridAdapter, AdapterView.OnItemLongClickListener {

    public final Context context;
    public final List<AppItemModel> items = new ArrayList<>();
    public CustomDragGridView gridView;
    public int hiddenPosition = AdapterView.INVALID_POSITION;

    public vuVvVVvvv(Context context) {
        this.context = context;
    }

    public void vuVvVuvvvuvuv(CustomDragGridView gridView) {
        this.gridView = gridView;
    }

    /**
     * Shows the given entries.
     */
    public void vuVvVuvvvuvuv(List<AppItemModel> models) {
        items.clear();
        if (models != null) {
            items.addAll(models);
        }
        notifyDataSetChanged();
    }

    /**
     * An entry changed its install state: the shown entry of the same package and user is replaced.
     */
    public void vuVvVuvvvuvuv(AppItemModel model, int state) {
        for (int i = 0; i < items.size(); i++) {
            AppItemModel item = items.get(i);
            if (item.pkgName != null && item.pkgName.equals(model.pkgName) && item.userId == model.userId) {
                items.set(i, model);
                break;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public AppItemModel getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MainItemView itemView = convertView instanceof MainItemView ? (MainItemView) convertView : new MainItemView(context);
        itemView.setData(getItem(position));
        itemView.setVisibility(position == hiddenPosition ? View.INVISIBLE : View.VISIBLE);
        return itemView;
    }

    @Override
    public void onDragSwap(int fromPosition, int toPosition) {
        if (fromPosition < 0 || toPosition < 0 || fromPosition >= items.size() || toPosition >= items.size()) {
            return;
        }
        items.add(toPosition, items.remove(fromPosition));
        notifyDataSetChanged();
    }

    @Override
    public void onDragPositionChanged(int position) {
        hiddenPosition = position;
        notifyDataSetChanged();
    }

    /**
     * A long press starts the grid's drag, which opens the item menu; consuming the press keeps it
     * from also counting as a click.
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        gridView.postLongPress();
        return true;
    }
}
