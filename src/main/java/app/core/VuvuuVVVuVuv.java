/*
 * Keeps an ordered list of child elements under a container that is itself an element, and passes
 * calls down that tree. Adding a child first detaches it from its previous container and then
 * points it at this one. Removing a child runs the child's own reset. The loops walk the live list
 * by index, using a count read once before the loop starts.
 */
package app.core;

import java.util.ArrayList;

public class VuvuuVVVuVuv extends VuvVvVVVV
{

    /**
     * Children are kept in insertion order. The field is public and can be replaced, which is why
     * the recursive walk checks it for null.
     */
    public ArrayList<VuvVvVVVV> VvVuvuvuvvVVV = new ArrayList<VuvVvVVVV>();

    public VuvuuVVVuVuv()
    { }


    /**
     * Recurses depth-first, but only into children that are themselves containers. This body does
     * nothing else at any level, so calling this version alone changes no state.
     */
    public void VVVVVuuuVVuV()
    {
        ArrayList<VuvVvVVVV> c = VvVuvuvuvvVVV;
        if (c == null)
        {
            return;
        }
        int count = c.size();
        for (int i = 0; i < count; i++)
        {
            VuvVvVVVV w = c.get(i);
            if (w instanceof VuvuuVVVuVuv)
            {
                ((VuvuuVVVuVuv)w).VVVVVuuuVVuV();
            }
        }
    }

    /**
     * Walks the whole parent chain and keeps each ancestor of type vuuuvvVVuVuvv, so later matches
     * overwrite earlier ones. The result is the outermost match, or this object if nothing above
     * qualifies and it does, or null otherwise. Example: for the chain this→A→B where A and B both
     * match, B is returned.
     */
    public vuuuvvVVuVuvv VVuuuvuVvVuv()
    {
        VuvVvVVVV parent = vVuVvVVuv();
        vuuuvvVVuVuvv result = null;
        if (this instanceof vuuuvvVVuVuvv)
        {
            result = ((vuuuvvVVuVuvv)this);
        }
        while (parent != null)
        {
            VuvVvVVVV next = parent.vVuVvVVuv();
            if (parent instanceof vuuuvvVVuVuvv)
            {
                result = ((vuuuvvVVuVuvv)parent);
            }
            parent = next;
        }
        return result;
    }

    @Override
    public void VuVuvvVVvVVvv(int x, int y)
    {
        // Once super has run, every child receives the same two values read from this container,
        // not the x and y passed in.
        super.VuVuvvVVvVVvv(x, y);

        ArrayList<VuvVvVVVV> c = VvVuvuvuvvVVV;
        int count = c.size();

        for (int i = 0; i < count; i++)
        {
            VuvVvVVVV w = c.get(i);
            w.VuVuvvVVvVVvv(VuVuuvuVvvvv(), VuuVvVVuVuvu());
        }
    }

    public ArrayList<VuvVvVVVV> VvuVVVvvuVvuv()
    {
        return VvVuvuvuvvVVV;
    }


    public void vVVVvuvvuuu()
    {
        VvVuvuvuvvVVV.clear();
    }

    /**
     * After the child is removed its reset runs, and for a container child that reset also empties
     * the child's own list.
     */
    public void vVvVvuuV(VuvVvVVVV child)
    {
        VvVuvuvuvvVVV.remove(child);
        child.vuVuVVvVVv();
    }

    @Override
    public void vuVuVVvVVv()
    {
        // Children are only dropped from the list before super's reset runs; they are not reset
        // themselves.
        VvVuvuvuvvVVV.clear();
        super.vuVuVVvVVv();
    }

    public void vuVvVuvvvuvuv(VuvVvVVVV child)
    {
        // The child is appended before it is removed from its old parent. Re-adding a child to
        // this same container therefore drops the earlier entry, because ArrayList.remove deletes
        // the first match. The child moves to the end but is also reset. The old parent must be a
        // VuvuuVVVuVuv, or the cast throws.
        VvVuvuvuvvVVV.add(child);

        if (child.vVuVvVVuv() != null)
        {
            ((VuvuuVVVuVuv)child.vVuVvVVuv()).vVvVvuuV(child);
        }
        child.vVVVVvVvuVvvV(this);
    }

    public VuvuuVVVuVuv(int x, int y, int width, int height)
    {
        super(x, y, width, height);
    }

    public VuvuuVVVuVuv(int flags, int type)
    {
        super(flags, type);
    }

    public void vuVvVuvvvuvuv(VuvVvVVVV... elements)
    {
        // Adds the elements in argument order, each through the single-element add.
        for (VuvVvVVVV e : elements)
        {
            vuVvVuvvvuvuv(e);
        }
    }

    @Override
    public void vuVvVuvvvuvuv(vVVuvVVuvvV set)
    {
        // The value is applied to this element first and then to each direct child. Container
        // children pass it further down through this same override.
        super.vuVvVuvvvuvuv(set);

        ArrayList<VuvVvVVVV> c = VvVuvuvuvvVVV;
        int count = c.size();

        for (int i = 0; i < count; i++)
        {

            VuvVvVVVV e = c.get(i);
            e.vuVvVuvvvuvuv(set);
        }
    }
}
