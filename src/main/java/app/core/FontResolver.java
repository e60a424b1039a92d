/*
 * Offers a string-keyed text transform and Typeface lookup; each method returns null whatever its
 * argument.
 */
package app.core;

import android.graphics.Typeface;

public class FontResolver {

    public String transformText(String param) {
        return null;
    }

    public Typeface loadTypeface(String param) {
        return null;
    }
}
