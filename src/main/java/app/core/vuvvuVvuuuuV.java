/*
 * Flattens a list of groups into one RecyclerView list, where each group takes a header row
 * followed by as many child rows as the subclass reports for it. Subclasses create and bind the
 * holders and give the child counts. This class works out the row kind, casts the holder to match
 * and attaches the click handlers. Every position lookup walks the groups from the start, so a
 * count, type or bind call costs time in proportion to the number of groups. The group list is
 * shared by all of these calls, so it must change only together with a redraw.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over groups: each group gives a header row followed by its child rows.
 * A click on a header goes to the vVVuvVVV listener, a click on a child to the vuVVVVVvvVuVV one.
 */
public abstract class vuvvuVvuuuuV<G, GVH extends RecyclerView.ViewHolder, CVH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_GROUP = 1;
    public static final int TYPE_CHILD = 2;

    public List<G> vVvVvuuV_2;
    public vVVuvVVV groupClickListener;
    public vuVVVVVvvVuVV childClickListener;

    public vuvvuVvuuuuV(List<G> groups) {
        vVvVvuuV(groups);
    }

    /**
     * Replaces the groups.
     */
    public void vVvVvuuV(List<G> groups) {
        // A null list becomes an empty one, so the counting and position walks never meet null.
        // The given list is stored directly, so later changes to it reach the screen only after a
        // redraw.
        vVvVvuuV_2 = groups != null ? groups : new ArrayList<G>();
    }

    /**
     * Replaces the groups and redraws the list.
     */
    public void vVVVVvVvuVvvV(List<G> groups) {
        // The list is replaced before the redraw so that the rebinding reads the new groups.
        vVvVvuuV(groups);
        vVVuuvVuuV();
    }

    /**
     * Redraws the list.
     */
    public void vVVuuvVuuV() {
        notifyDataSetChanged();
    }

    public G vVVuuvVuuV(int groupPosition) {
        return vVvVvuuV_2.get(groupPosition);
    }

    public void vuVvVuvvvuvuv(vVVuvVVV listener) {
        this.groupClickListener = listener;
    }

    public void vuVvVuvvvuvuv(vuVVVVVvvVuVV listener) {
        this.childClickListener = listener;
    }

    /**
     * Creates a header holder. The child holder, header binding and child binding below are also
     * left to the subclass, and each is called only for rows of its own kind.
     */
    public abstract GVH vVVVVvVvuVvvV(ViewGroup parent);

    public abstract CVH vuVvVuvvvuvuv(ViewGroup parent);

    public abstract void vVvVvuuV(GVH holder, int groupPosition);

    public abstract void vuVvVuvvvuvuv(CVH holder, int groupPosition, int childPosition, boolean isLastChild);

    /**
     * Number of child rows of a group.
     */
    public abstract int vuVvVuvvvuvuv(G group);

    /**
     * Group and child index of an adapter position; the child index is -1 on a header.
     */
    public int[] positionOf(int position) {
        // Each pass spends one position on the header and then the group's children. With child
        // counts 2 and 0: position 0 gives {0,-1}, 2 gives {0,1}, 3 gives {1,-1}, and 4 runs past
        // every group.
        for (int g = 0; g < vVvVvuuV_2.size(); g++) {
            if (position == 0) {
                return new int[]{g, -1};
            }
            position--;
            int children = vuVvVuvvvuvuv(vVvVvuuV_2.get(g));
            if (position < children) {
                return new int[]{g, position};
            }
            position -= children;
        }
        // Reached for a position beyond the last row.
        return new int[]{-1, -1};
    }

    public boolean isGroupHeader(int position) {
        // An out-of-range position also counts as a header, because its result is {-1,-1}.
        return positionOf(position)[1] == -1;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (G group : vVvVvuuV_2) {
            // A group with no children still takes one row for its header.
            count += 1 + vuVvVuvvvuvuv(group);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return isGroupHeader(position) ? TYPE_GROUP : TYPE_CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == TYPE_GROUP ? vVVVVvVvuVvvV(parent) : vuVvVuvvvuvuv(parent);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The indexes are captured when the row is bound, so a click reports the row as it was at
        // its last bind.
        final int[] at = positionOf(position);
        if (at[1] == -1) {
            vVvVvuuV((GVH) holder, at[0]);
            // A new listener is set on every bind and replaces the one a recycled view carried, so
            // a click never reports an earlier row.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so one set after binding still takes
                    // effect.
                    if (groupClickListener != null) {
                        groupClickListener.vuVvVuvvvuvuv(v, at[0]);
                    }
                }
            });
        } else {
            // The last child has index count - 1: with 3 children, only child 2 is marked last.
            boolean last = at[1] == vuVvVuvvvuvuv(vVvVvuuV_2.get(at[0])) - 1;
            vuVvVuvvvuvuv((CVH) holder, at[0], at[1], last);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (childClickListener != null) {
                        childClickListener.vuVvVuvvvuvuv(v, holder, at[0], at[1]);
                    }
                }
            });
        }
    }
}
