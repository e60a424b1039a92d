/*
 * Moves a Bundle through a Parcel as a flat map of String keys to String values. writeBundle turns
 * each key's value into a String and writes the map; readBundle reads that map back and rebuilds
 * the Bundle with putString, so the two calls must be paired in the same order.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;

import java.util.HashMap;
import java.util.Map;

public class BundleParcels {
    public static void writeBundle(Parcel out, Bundle bundle) {
        Map<String, Object> keyval = new HashMap<>();
        // A null bundle still writes an empty map, so the reader always finds a map and returns an
        // empty Bundle.
        if(bundle != null){
            for(String key : bundle.keySet()){
                keyval.put(key, bundle.getString(key));
            }
        }

        out.writeMap(keyval);
    }
    public static Bundle readBundle(Parcel in) {
        Bundle ret = new Bundle();
        // Expects the HashMap layout that writeBundle writes.
        HashMap<String, String> keyval = in.readHashMap(String.class.getClassLoader());
        for(Map.Entry<String, String> entry : keyval.entrySet()){
            ret.putString(entry.getKey(), entry.getValue());
        }
        return ret;
    }
}
