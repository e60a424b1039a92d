package app.core;

import android.text.TextUtils;

public class vuvvvVuvuuvvu {

    public String vuVvVuvvvuvuv;
    public String vuuVuvvu = "";
    public long vVvVvuuV;
    public int vVVuuvVuuV;
    public boolean vVVVVvVvuVvvV;
    public long vvVVvvuVvVuV;

    /**
     * True only when vuVvVuvvvuvuv is neither null nor empty. vuuVuvvu starts as an empty string,
     * not null.
     */
    public boolean vuVvVuvvvuvuv() {
        return !TextUtils.isEmpty(vuVvVuvvvuvuv);
    }
}
