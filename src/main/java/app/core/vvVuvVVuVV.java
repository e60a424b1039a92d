/*
 * Stores float values in a two-level map, keyed first by any object and then by a string tag, each
 * leading to a float array addressed by index. putValue creates or grows arrays as needed, and
 * getValue reads them back, answering NaN for anything absent.
 */
package app.core;

import java.util.Arrays;
import java.util.HashMap;

/**
 * 浮点数表格：按对象与标签存取浮点数组中指定下标的值。
 */
public class vvVuvVVuVV {

    public HashMap<Object, HashMap<String, float[]>> table;

    public vvVuvVVuVV() {
        this.table = new HashMap();
    }

    public void putValue(Object baseCoordinate, String customTag, int index, float targetValue) {
        if (!this.table.containsKey(baseCoordinate)) {
            HashMap<String, float[]> firstLayerMap = new HashMap();
            // A fresh array is just long enough to hold the index: index 3 gives length 4, with
            // slots 0 to 2 left at 0.0.
            float[] valArray = new float[index + 1];
            valArray[index] = targetValue;
            firstLayerMap.put(customTag, valArray);
            this.table.put(baseCoordinate, firstLayerMap);
        } else {
            HashMap<String, float[]> existingLayer = this.table.get(baseCoordinate);
            if (existingLayer == null) existingLayer = new HashMap();

            if (!existingLayer.containsKey(customTag)) {
                float[] nextArray = new float[index + 1];
                nextArray[index] = targetValue;
                existingLayer.put(customTag, nextArray);
                this.table.put(baseCoordinate, existingLayer);
            } else {
                float[] existingArray = existingLayer.get(customTag);
                if (existingArray == null) existingArray = new float[0];

                // Grow only when the index is past the end: length 2 and index 4 copy to length 5,
                // keeping slots 0 and 1 and zero-filling slots 2 and 3.
                if (existingArray.length <= index) {
                    existingArray = Arrays.copyOf(existingArray, index + 1);
                }
                existingArray[index] = targetValue;
                existingLayer.put(customTag, existingArray);
            }
        }
    }

    public float getValue(Object baseCoordinate, String customTag, int index) {
        if (!this.table.containsKey(baseCoordinate)) return Float.NaN;
        
        HashMap<String, float[]> targetLayer = this.table.get(baseCoordinate);
        if (targetLayer != null && targetLayer.containsKey(customTag)) {
            float[] targetArray = targetLayer.get(customTag);
            if (targetArray == null) return Float.NaN;
            // An index at or beyond the end gives NaN, so an unwritten slot inside the array reads
            // 0.0 but one past it reads NaN.
            return targetArray.length > index ? targetArray[index] : Float.NaN;
        }
        return Float.NaN;
    }
}
