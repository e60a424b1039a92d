package app.core;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over groups: each group shows as one header row followed by its
 * children. Positions are mapped to (group, child) through a table rebuilt whenever the data
 * changes.
 */
public abstract class GroupedRecyclerAdapter<G, GVH extends RecyclerView.ViewHolder, CVH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_CHILD = 0;
    public static final int TYPE_HEADER = 1;

    public List<G> dataList;

    /** For each adapter position: the group index, and the child index or -1 for the header. */
    private int[] groupOf = new int[0];
    private int[] childOf = new int[0];
    private boolean layoutDirty = true;

    public GroupedRecyclerAdapter(List<G> list) {
        dataList = list != null ? list : new ArrayList<G>();
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                layoutDirty = true;
            }
        });
    }

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent);

    public abstract CVH onCreateItemViewHolder(ViewGroup parent);

    public abstract void onBindGroupViewHolder(GVH holder, int groupPosition);

    public abstract void onBindItemViewHolder(CVH holder, int groupPosition, int childPosition, boolean payloads);

    public abstract int getChildCount(G group);

    public List<G> getDataList() {
        return dataList;
    }

    public G getGroup(int groupPosition) {
        return dataList.get(groupPosition);
    }

    /**
     * Replaces the groups and redraws the list.
     */
    public void setDataList(List<G> list) {
        dataList = list != null ? list : new ArrayList<G>();
        layoutDirty = true;
        notifyDataSetChanged();
    }

    /**
     * Rebuilds the position table if the data changed since the last build.
     */
    public void ensureLayout() {
        if (!layoutDirty) {
            return;
        }
        int count = 0;
        for (G group : dataList) {
            count += 1 + getChildCount(group);
        }
        groupOf = new int[count];
        childOf = new int[count];
        int pos = 0;
        for (int g = 0; g < dataList.size(); g++) {
            groupOf[pos] = g;
            childOf[pos] = -1;
            pos++;
            int children = getChildCount(dataList.get(g));
            for (int c = 0; c < children; c++) {
                groupOf[pos] = g;
                childOf[pos] = c;
                pos++;
            }
        }
        layoutDirty = false;
    }

    /**
     * Whether the position is a child in the first row under its group's header, for a grid of
     * spanCount columns.
     */
    public boolean isHeaderAt(int position, int spanCount) {
        ensureLayout();
        if (position < 0 || position >= childOf.length) {
            return false;
        }
        return childOf[position] >= 0 && childOf[position] < spanCount;
    }

    @Override
    public int getItemCount() {
        ensureLayout();
        return groupOf.length;
    }

    @Override
    public int getItemViewType(int position) {
        ensureLayout();
        return childOf[position] < 0 ? TYPE_HEADER : TYPE_CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == TYPE_HEADER ? onCreateGroupViewHolder(parent) : onCreateItemViewHolder(parent);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ensureLayout();
        if (childOf[position] < 0) {
            onBindGroupViewHolder((GVH) holder, groupOf[position]);
        } else {
            onBindItemViewHolder((CVH) holder, groupOf[position], childOf[position], false);
        }
    }
}
