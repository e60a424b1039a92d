/*
 * A vertically aligned scaling animation that restyles every entry in items. For the icon and the
 * text alike, it uses an explicit value if set, then a resource id, then Scaling.DEFAULT.
 */
package app.core;

public class PermissionItemView extends BaseAnimation {

    public float scale = 0.5f;

    public PermissionItemView(Scaling animation) {
        super(animation, Scaling.Callback.ALIGN_VERTICALLY);
    }


    // Applies the configured icon, text and scale to every item.
    @Override
    public void applyItemStyles() {
        for (Object item : items) {
            ItemStyler styler = ItemStylers.from(item);
            styler.reset();
            // An explicit drawable outranks a resource id, and the text colour below follows the
            // same order.
            if (iconDrawable != null)
                styler.setIcon(iconDrawable);
            else if (iconResId != null)
                styler.setIconResource(iconResId);
            else
                styler.setIcon(Scaling.DEFAULT);

            if (textColor != null)
                styler.setTextColor(textColor);
            else if (textResId != null)
                styler.setTextResource(textResId);
            else
                styler.setTextResource(Scaling.DEFAULT);
            // 0.5f is the initial value, so setScale is called only after scale changes; for
            // example, 0.8f calls setScale(0.8f), while 0.5f skips it.
            if (scale != 0.5f)
                styler.setScale(scale);
        }
    }
}
