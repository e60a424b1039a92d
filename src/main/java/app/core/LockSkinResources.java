package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * Resources of a skin package, looked up by name. A name the skin does not declare gives 0 or
 * null, so callers keep their own value.
 */
public class LockSkinResources {
    private final Context skinContext;
    private final Resources resources;
    private final String packageName;

    private LockSkinResources(Context skinContext) {
        this.skinContext = skinContext;
        this.resources = skinContext.getResources();
        this.packageName = skinContext.getPackageName();
    }

    /**
     * Null when the package is not installed.
     */
    public static LockSkinResources load(Context context, String skinPackage) {
        try {
            return new LockSkinResources(context.createPackageContext(skinPackage, Context.CONTEXT_IGNORE_SECURITY));
        } catch (PackageManager.NameNotFoundException | SecurityException e) {
            return null;
        }
    }

    public boolean has(String name, String type) {
        return resources.getIdentifier(name, type, packageName) != 0;
    }

    /**
     * A colour, or the default colour of a colour state list.
     */
    public int vuVvVuvvvuvuv(String name) {
        int id = resources.getIdentifier(name, "color", packageName);
        return id == 0 ? 0 : resources.getColor(id, null);
    }

    /**
     * A dimension in whole pixels.
     */
    public int vVVVVvVvuVvvV(String name) {
        int id = resources.getIdentifier(name, "dimen", packageName);
        return id == 0 ? 0 : resources.getDimensionPixelSize(id);
    }

    public Drawable vVvVvuuV(String name) {
        int id = resources.getIdentifier(name, "drawable", packageName);
        return id == 0 ? null : resources.getDrawable(id, null);
    }

    /**
     * A font shipped in the skin's assets as NAME.ttf.
     */
    public Typeface vuuVuvvu(String name) {
        try {
            return Typeface.createFromAsset(skinContext.getAssets(), name + ".ttf");
        } catch (RuntimeException e) {
            return null;
        }
    }
}
