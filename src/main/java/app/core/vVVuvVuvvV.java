/*
 * Gives per-Context access to the system display service. Helpers are cached in a WeakHashMap
 * keyed by Context. Each helper looks up one display by id, all displays, or the displays in a
 * category such as the presentation category in vVvVvuuV.
 */
package app.core;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.WeakHashMap;

public final class vVVuvVuvvV {
    public final static String vVvVvuuV = "android.hardware.display.category.PRESENTATION";
    /**
     * One helper per Context; repeated lookups for the same Context return the same instance.
     */
    public static final WeakHashMap<Context, vVVuvVuvvV> vVVVVvVvuVvvV  = new WeakHashMap<>();
    
    public final Context vuVvVuvvvuvuv;
    
    public vVVuvVuvvV(Context context){
        this.vuVvVuvvvuvuv = context;
    }
    
    @NonNull
    public static vVVuvVuvvV vuVvVuvvvuvuv(@NonNull Context context){
        // The map is locked so concurrent callers for one Context never create two helpers.
        synchronized(vVVVVvVvuVvvV){
            // The lookup and the put happen under one lock, so a second caller always sees the
            // first caller's helper.
            vVVuvVuvvV helper = vVVVVvVvuVvvV.get(context);
            if(helper == null){
                helper = new vVVuvVuvvV(context);
                vVVVVvVvuVvvV.put(context, helper);
            }
            return helper;
        }
    }
    
    @Nullable
    public Display vuVvVuvvvuvuv(int displayId){
        // DisplayManager returns null when no display has that id.
        return ((DisplayManager)vuVvVuvvvuvuv.getSystemService(Context.DISPLAY_SERVICE)).getDisplay(displayId);
    }
    
    @NonNull
    public Display[] vuVvVuvvvuvuv(){
        return ((DisplayManager)vuVvVuvvvuvuv.getSystemService(Context.DISPLAY_SERVICE)).getDisplays();
    }
    
    @NonNull
    public Display[] vuVvVuvvvuvuv(@Nullable String category){
        // A null category returns every display. The presentation constant narrows the result to
        // displays suited to presentations.
        return ((DisplayManager)vuVvVuvvvuvuv.getSystemService(Context.DISPLAY_SERVICE)).getDisplays(category);
    }
}
