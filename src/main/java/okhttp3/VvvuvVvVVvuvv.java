package okhttp3;

public class VvvuvVvVVvuvv {
    public static final int CODE = 195;

}
