package app.core;

/**
 * Settings handed to VVVuvVVvVvuu when the app starts: the verify and create screens, the number
 * of PIN digits, how long a wrong pattern stays shown and how many wrong tries bring up the
 * forgot-password dialog.
 */
public class VvVuVuuVVvvu {
    public VVvuVVuuVvVVu vuuVuvvu;
    public int vuVvVuvvvuvuv = 6;
    public long vVVVVvVvuVvvV = 1000L;
    public int vVvVvuuV = 5;
}
