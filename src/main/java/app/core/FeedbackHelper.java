/*
 * Builds and sends a feedback email through an installed mail app. A device-info footer is built
 * once when the class loads. queryMailApps asks the PackageManager for activities that accept an
 * rfc822 ACTION_SEND, keeps whitelisted or "mail"-suffixed packages, and sorts whitelisted ones
 * first into the shared mailApps list. sendFeedback takes one of those entries and targets its
 * package and activity directly. It appends the footer to the user's text, may attach log files as
 * FileProvider URIs, and starts the mail app from the application context.
 */
package app.core;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.valvatec.xspace.application.XspaceApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * 获取用户反馈的引擎对象
 */
public class FeedbackHelper {
    public final static String FEEDBACK_EMAIL = "feedback@app.example";

    /**
     * Evaluated once in the static initializer, so the values reflect the device when the class is
     * first used. Four blank CRLF lines separate the user's text from this block, and
     * Locale.ENGLISH keeps the numbers in ASCII digits whatever the device locale. The Resolution
     * line uses %d, so both calls there must return integral values or formatting fails during
     * class initialization.
     */
    public static String deviceInfo = new StringBuffer()
            .append("\r\n\r\n\r\n\r\n")
            .append("\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\r\n")
            .append("For fixing problem, please keep info below:\r\n")
            .append(String.format(Locale.ENGLISH, "Brand: %s\r\n", Build.BRAND))
            .append(String.format(Locale.ENGLISH, "Model: %s\r\n", Build.MODEL))
            .append(String.format(Locale.ENGLISH, "mid: %s\r\n", VvuvuuvuuVuu.vVvVvuuV()))
            .append(String.format(Locale.ENGLISH, "update_log: %s\r\n", VuuvVuVVV.vVVVVvVvuVvvV().vuVvVuvvvuvuv()))
            .append(String.format(Locale.ENGLISH, "CPU: %s Cores %s\r\n", VVVvvVvvVVuuv.VuVuvuuuVuv(), FormatUtils.formatFrequency(VVVvvVvvVVuuv.VuVuvvVVvVVvv())))
            .append(String.format(Locale.ENGLISH, "RAM: %s\r\n", MemoryInfo.getTotalRam()))
            .append(String.format(Locale.ENGLISH, "Storage: %s\r\n", FormatUtils.formatSize(StorageUtils.getExternalTotalSize(), false)))
            .append(String.format(Locale.ENGLISH, "Resolution: %dx%d\r\n",
                    vuuvVvvVVuvvu.vuVvVuvvvuvuv(vVVuVVvuv.vVVVVvVvuVvvV()), vuuvVvvVVuvvu.vVVVVvVvuVvvV(vVVuVVvuv.vVVVVvVvuVvvV())))
            .append(String.format(Locale.ENGLISH, "System Language: %s\r\n", vvuuuuuvVuvuV.language))
            .append(String.format(Locale.ENGLISH, "Country: %s\r\n", vvuuuuuvVuvuV.country))
            .append(String.format(Locale.ENGLISH, "Android Version: %s\r\n", Build.VERSION.RELEASE))
            .append(String.format(Locale.ENGLISH, "Signature: %s\r\n", vvvuvvVVuvuVv.vVvVvuuV()))
            .append(String.format(Locale.ENGLISH, "From Xspace %s(%s)", vvvuvvVVuvuVv.vvVVvvuVvVuV(), vvvuvvVVuvuVv.vuuVuvvu()))
            .toString();

    public FeedbackHelper() {
        mailPackages = new ArrayList<>(5);
        mailApps = new ArrayList<>();
    }
    public static volatile FeedbackHelper sharedInstance;
    /**
     * Double-checked locking: the volatile field lets the unsynchronized first check see a fully
     * built instance, and the second check inside the lock stops two threads from both creating
     * one.
     */
    public static FeedbackHelper getInstance() {
        if (sharedInstance == null) {
            synchronized (FeedbackHelper.class) {
                if (sharedInstance == null) {
                    sharedInstance = new FeedbackHelper();
                }
            }
        }
        return sharedInstance;
    }

    public ArrayList<String> mailPackages;
    /**
     * Result list of queryMailApps, returned by reference from both queryMailApps and getMailApps;
     * the next query clears it in place, so anyone holding the earlier list sees the new contents.
     */
    public ArrayList<MailAppInfo> mailApps;

    /**
     * 从已安装的应用程序中过滤出所有电子邮件应用程序信息
     */
    public List<MailAppInfo> queryMailApps() {
        mailApps.clear();

        mailPackages.add("com.google.android.gm");


        mailPackages.add("com.microsoft.office.outlook");

        mailPackages.add("com.samsung.android.email.provider");


        mailPackages.add("com.yahoo.mobile.client.android.mail");

        mailPackages.add("ru.mail.mailapp");

        MailAppInfo info;
        PackageManager pm = XspaceApplication.getInstance().getPackageManager();
        // The rfc822 type limits matches to activities that declare email sending; flags 0 applies
        // no extra filtering.
        Intent mailIntent = new Intent(android.content.Intent.ACTION_SEND, null);
        mailIntent.setType("message/rfc822");
        List<ResolveInfo> list = pm.queryIntentActivities(mailIntent, 0);
        for (int i = 0; i < list.size(); i++) {
            ResolveInfo resolveInfo = list.get(i);
            boolean isWhiteList = mailPackages.contains(resolveInfo.activityInfo.packageName);
            // A package passes if it is whitelisted or if its name ends in "mail"; for example, a
            // non-whitelisted package ending in mail is kept with whiteListed false and is sorted
            // after the whitelisted ones.
            if (isWhiteList || resolveInfo.activityInfo.packageName.endsWith("mail")) {
                // QQ 邮箱只保留 LaunchComposeMail 入口
                if (TextUtils.equals(resolveInfo.activityInfo.packageName, "com.tencent.androidqqmail")
                        && !resolveInfo.activityInfo.name.endsWith("LaunchComposeMail")) {
                    continue;
                }
                // ru.mail 只保留 SharingActivity 入口
                if (TextUtils.equals(resolveInfo.activityInfo.packageName, "ru.mail.mailapp")
                        && !resolveInfo.activityInfo.name.endsWith("SharingActivity")) {
                    continue;
                }
                // One entry is made per matching activity, so a package exposing several matching
                // activities appears several times.
                info = new MailAppInfo();
                info.appName = resolveInfo.loadLabel(pm).toString();
                info.icon = resolveInfo.loadIcon(pm);
                info.packageName = resolveInfo.activityInfo.packageName;
                info.activityName = resolveInfo.activityInfo.name;
                info.selected = false;
                info.whiteListed = isWhiteList;
                mailApps.add(info);
            }
        }
        // Sorts whenever there are two or more apps.
        // Collections.sort is stable, so query order is kept within each group.
        if (mailApps.size() > 1) {
            Collections.sort(mailApps, new Comparator<MailAppInfo>() {
                @Override
                public int compare(MailAppInfo lhs, MailAppInfo rhs) {
                    // Whitelisted entries come first, and entries with equal flags compare as 0;
                    // e.g. [A no, B yes, C no] becomes [B, A, C].
                    if (lhs.whiteListed != rhs.whiteListed) {
                        return lhs.whiteListed ? -1 : 1;
                    }
                    return 0;
                }
            });
        }
        return mailApps;
    }

    public List<MailAppInfo> getMailApps() {
        return mailApps;
    }

    /**
     * 通过选中的邮件应用发送反馈邮件
     * @param mailApp 应用程序邮件信息
     * @param mailContent 邮件内容
     */
    public void sendFeedback(MailAppInfo mailApp, String mailContent) {
        // If vvvuvvVVuvuVv.vVVVVvVvuVvvV rejects the package name, the method returns before any
        // call below runs and no mail is sent.
        if (!vvvuvvVVuvuVv.vVVVVvVvuVvvV(mailApp.packageName)) {
            return;
        }
        vvvvvVuuuVvuV.vuVvVuvvvuvuv();
        VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv(
                "feedback_page",
                "feedback_by_email", mailApp.packageName, false);
        final String ATTACH_TYPE = "application/octet-stream";
        final String KEY_EXTRA_EMAIL = "android.intent.extra.EMAIL";
        // SEND_MULTIPLE is used because attachments go as a list of URIs under EXTRA_STREAM; the
        // key strings used here equal Intent.EXTRA_EMAIL and Intent.EXTRA_STREAM.
        Intent emailIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        emailIntent.setType(ATTACH_TYPE);
        emailIntent.putExtra(KEY_EXTRA_EMAIL, new String[]{FEEDBACK_EMAIL});
        // Both calls set the same explicit component, pinning the intent to the exact activity
        // picked from queryMailApps instead of letting the system choose.
        emailIntent.setComponent(new ComponentName(mailApp.packageName, mailApp.activityName));
        emailIntent.setClassName(mailApp.packageName, mailApp.activityName);

        String message = mailContent + deviceInfo;
        emailIntent.putExtra(Intent.EXTRA_TEXT, message);
        // Needed because the intent is started from the application context rather than from an
        // Activity.
        emailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Files are attached only when vVVVvvuuVvvu.isLogUploaded() returns true; otherwise the
        // mail carries text only.
        if (vVVVvvuuVvvu.isLogUploaded()) {
            // 添加日志附件
            ArrayList<File> attachments = new ArrayList<>();
            attachments.add(new File(vvvvvVuuuVvuV.getLogFilePath()));
            attachments.add(new File(new vuVuVVuuvVVv().getLogcatPath()));
            String extraAttachment = vuvvvVVVvv.getAttachmentPath();
            // The third attachment is optional and is skipped when its path is null or empty.
            if (!TextUtils.isEmpty(extraAttachment)) {
                attachments.add(new File(extraAttachment));
            }
            ArrayList<Uri> uris = new ArrayList<>();
            for (File attachment : attachments) {
                // Each file must lie under a path configured for this provider authority, or
                // getUriForFile throws IllegalArgumentException.
                Uri contentUri = FileProvider.getUriForFile(vVVuVVvuv.vVVVVvVvuVvvV(), "com.valvatec.xspace.provider", attachment);
                uris.add(contentUri);
            }
            final String KEY_EXTRA_STREAM="android.intent.extra.STREAM";
            emailIntent.putParcelableArrayListExtra(KEY_EXTRA_STREAM, uris);
        }
        // A launch failure, such as ActivityNotFoundException when the chosen app has been
        // removed, is printed and otherwise ignored.
        try {
            XspaceApplication.getInstance().startActivity(emailIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
