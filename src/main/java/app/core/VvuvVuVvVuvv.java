/*
 * Builds an encrypted usage-event report, sends it as a single GET request and records the
 * outcome. matches() builds the URL, runs the request synchronously on the client from
 * VvVvvVvvvuV, and passes whether a successful response came back to saveReportState. The query
 * string holds action, type, device build fields, fixed app values, language, country and optional
 * ex fields. The outcome is stored under keys chosen by type, and nothing is stored unless
 * reportEnabled is set.
 */
package app.core;

import android.os.Build;
import android.text.TextUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 使用埋点上报
 *
 */
public class VvuvVuVvVuvv extends BooleanCheck {
    public static final String SERVICE_URL = "https://s.sampleapp.example/sampleapp";
    public static final String CHARSET_UTF8 = "UTF-8";
    /**
     * Key passed with the query to VvvuvVVuVuV.encrypt in buildReportUrl; it is a non-final
     * instance field, so a caller can change it before calling matches().
     */
    public String signKey = "YOUR_SIGN_KEY";
    /**
     * When false, the request is still sent but saveReportState writes nothing.
     */
    public boolean reportEnabled;
    public String type; // 事件类型
    public String action; // 功能类型
    public String extra; // 拓展字段
    /**
     * Sent as ex1, ex2 and so on in array order, and only when extra is empty.
     */
    public String[] extraList; // 多个拓展字段
    public static final String NORMAL_TYPE = "NormalType";

    public VvuvVuVvVuvv(String action, String type, boolean reportEnabled) {
        this.action = action;
        this.type = type;
        this.reportEnabled = reportEnabled;
    }

    /**
     * A non-empty extra is sent as ex1. For type service_alive it must also be a yyyy-MM-dd date,
     * because saveReportState parses it.
     */
    public VvuvVuVvVuvv(String action, String type, String extra, boolean reportEnabled) {
        this.action = action;
        this.type = type;
        this.extra = extra;
        this.reportEnabled = reportEnabled;
    }

    public VvuvVuVvVuvv(String action, String type, String[] extraList, boolean reportEnabled) {
        this.action = action;
        this.type = type;
        this.reportEnabled = reportEnabled;
        this.extraList = extraList;
    }

    /**
     * execute() blocks until the response arrives, and Android rejects network calls on the main
     * thread, so call this from a worker thread.
     */
    @Override
    public boolean matches() {
        String url = buildReportUrl();
        Request request = new Request.Builder().url(url).build();
        Response response = null;
        try {
            response = VvVvvVvvvuV.getClient().newCall(request).execute();
        } catch (IOException e) {
            // An IOException leaves response null, which counts as a failure below.
            e.printStackTrace();
        }
        // Only the status is checked and the body is never read; any non-2xx code also counts as a
        // failure.
        boolean result = response != null && response.isSuccessful();
        if (response != null) {
            // Closing the response releases its connection back to the client.
            response.close();
        }
        saveReportState(result);
        return result;
    }

    /**
     * Appends parameters in a fixed order, each URL-encoded as UTF-8. For example, action open and
     * type NormalType start the query with action=open&appver=1&brand=...
     */
    private String buildQuery() {
        try {
            StringBuilder builder = new StringBuilder();
            builder.append("action=").append(URLEncoder.encode(action, CHARSET_UTF8));
            builder.append("&appver=").append(URLEncoder.encode("1", CHARSET_UTF8));
            builder.append("&brand=").append(URLEncoder.encode(Build.BRAND, CHARSET_UTF8));
            builder.append("&channel=").append(URLEncoder.encode("sampleapp", CHARSET_UTF8));
            builder.append("&mid=").append(URLEncoder.encode(VvuvuuvuuVuu.vVvVvuuV(), CHARSET_UTF8));
            builder.append("&model=").append(URLEncoder.encode(Build.MODEL, CHARSET_UTF8));
            builder.append("&os=").append(URLEncoder.encode(Build.VERSION.RELEASE, CHARSET_UTF8));
            builder.append("&sdk_int=").append(URLEncoder.encode(Build.VERSION.SDK_INT + "", CHARSET_UTF8));
            builder.append("&type=").append(URLEncoder.encode(type, CHARSET_UTF8));
            builder.append("&area=").append(URLEncoder.encode("apse", CHARSET_UTF8));
            builder.append("&lang=").append(URLEncoder.encode(vvuuuuuvVuvuV.language, CHARSET_UTF8));
            builder.append("&user_country=").append(URLEncoder.encode(vvuuuuuvVuvuV.country, CHARSET_UTF8));

            // extra takes priority over extraList. With extra a and extraList {b, c} only ex1=a is
            // sent; with an empty extra the same list gives ex1=b&ex2=c.
            if (!TextUtils.isEmpty(extra)) {
                builder.append("&ex1=").append(URLEncoder.encode(extra, CHARSET_UTF8));
            } else if (extraList != null && extraList.length > 0) {
                for (int i = 0; i < extraList.length; i++) {
                    builder.append("&ex" + (i + 1) + "=").append(URLEncoder.encode(extraList[i], CHARSET_UTF8));
                }
            }
            return builder.toString();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    private String buildReportUrl() {
        String query = buildQuery();
        String data = null;
        try {
            // The Base64 text is URL-encoded because its +, / and = characters would otherwise be
            // misread inside a query string. Any exception in this chain leaves data null.
            data = URLEncoder.encode(VvvuvVVuVuV.base64Encode(VvvuvVVuVuV.encrypt(query, signKey)), CHARSET_UTF8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The server setting (VvVvvVvvvuV.getServerUrl) takes the place of SERVICE_URL where given.
        String serviceUrl = VvVvvVvvvuV.getServerUrl();
        String mark = vvVVuvVvuVv.concat((TextUtils.isEmpty(serviceUrl) ? SERVICE_URL : serviceUrl) + "?data=", data);
        return mark;
    }

    /**
     * For type service_alive it stores the time value from parsing extra with the pattern
     * yyyy-MM-dd. Every other type stores the boolean result under a key made from a prefix plus
     * action.
     */
    private void saveReportState(boolean result) {
        if(!reportEnabled)return;
        if(TextUtils.equals("service_alive", type)){
            if (result) {
                //上报成功
                vvvuvVuvuvvu.vVVVVvVvuVvvV("sp_report_daily_notify_succ_timestamp", vVuVuvVVuvuv.parse(extra, "yyyy-MM-dd").getTime());
                // A success clears the failure timestamp to 0, while a failure leaves the success
                // timestamp as it was.
                vvvuvVuvuvvu.vVVVVvVvuVvvV("sp_report_daily_notify_failed_timestamp", 0L);
            } else {
                //上报失败
                vvvuvVuvuvvu.vVVVVvVvuVvvV("sp_report_daily_notify_failed_timestamp", vVuVuvVVuvuv.parse(extra, "yyyy-MM-dd").getTime());
            }
        }else {
            // For example, action open gives the key sp_cache_report_prefix_open.
            vvvuvVuvuvvu.vVVVVvVvuVvvV(vvVVuvVvuVv.newBuilder("sp_cache_report_prefix_").append(action).toString(), result);
        }
    }

    public String getAction() {
        return action;
    }

    public String getExtra() {
        return extra;
    }

    public String getType() {
        return type;
    }

}
