/*
 * Tree node pairing a title with a list of child nodes of the same type.
 */
package app.core;

import java.util.List;

public class vuvVuvvuvv {

    public CharSequence vuVvVuvvvuvuv;
    public List<vuvVuvvuvv> vVVVVvVvuVvvV;

    public vuvVuvvuvv(CharSequence title, List<vuvVuvvuvv> children) {
        this.vuVvVuvvvuvuv = title;
        this.vVVVVvVvuVvvV = children;
    }
}
