/*
 * Wraps one posted notification as a sortable, parcelable record of its source package, tag, id,
 * title, text, time and content intent. The StatusBarNotification constructor compares the package
 * from NotificationListenerHelper.vuVvVuvvvuvuv with the sender's package to set sourceType,
 * builds uniqueKey, then calls extractContent. extractContent reads the title and text from the
 * notification extras and falls back to setText values scanned from the content RemoteViews. A
 * setProgress action in those views marks the record as progress and stops extraction. Identity
 * uses package, tag and id; isSameAs also compares title, text and time, and compareTo orders
 * records newest first.
 */
package com.valvatec.xspace.notification;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.PendingIntent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.widget.RemoteViews;

import java.util.ArrayList;
import java.util.List;

import app.core.NotificationListenerHelper;
import app.core.vvvvvuuVuu;

public class NotificationDataWrapper implements Parcelable, Comparable<NotificationDataWrapper> {
    public static final int SOURCE_SELF = 1; // 解析出的包名与发送方包名一致
    public static final int SOURCE_OTHER = 2; // 解析出的包名与发送方包名不一致

    public String packageName;
    public String tag;
    public String uniqueKey;
    public int id;
    public int sourceType = SOURCE_SELF;

    public String text;
    public String title;
    public long time;
    public PendingIntent contentIntent;

    public static final String TIME_PATTERN = "([01][0-9]|[2][0-3]):[0-5][0-9]$"; //一天的时间
    // 通知中包含进度条
    public boolean hasProgress = false;

    public NotificationDataWrapper(String pkg, Notification notification, String strTag, int strId) {
        this.packageName = pkg;
        this.tag = strTag;
        this.id = strId;
        extractContent(notification);
    }

    /**
     * Returns the final character of str as a number, or -1 when str is null or empty or that
     * character is not a digit. For example, "msg7" gives 7 and "msgA" gives -1 after the
     * NumberFormatException is printed.
     */
    private int parseLastDigit(String str) {
        int value = -1;
        if (TextUtils.isEmpty(str)) {
            return value;
        }
        str = str.substring(str.length() - 1);
        try{
            value = Integer.parseInt(str);
        }catch (Exception e){
            e.printStackTrace();
        }

        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match, so a subclass instance never equals a plain wrapper.
        if (o == null || NotificationDataWrapper.class != o.getClass()) return false;

        NotificationDataWrapper that = (NotificationDataWrapper) o;

        if (id != that.id) return false;
        if (!packageName.equals(that.packageName)) return false;
        return tag != null ? tag.equals(that.tag) : that.tag == null;
    }

    @Override
    public int hashCode() {
        int result = packageName.hashCode();
        result = 31 * result + (tag != null ? tag.hashCode() : 0);
        result = 31 * result + id;
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("NotificationDataWrapper{");
        sb.append("pkg='").append(packageName).append('\'');
        sb.append(", tag='").append(tag).append('\'');
        sb.append(", id=").append(id);
        sb.append(", des='").append(text).append('\'');
        sb.append(", title='").append(title).append('\'');
        sb.append('}');
        return sb.toString();
    }

    // 判断是否尝试获取异常内容
    public boolean isEmptyContent() {
        // True when both title and text are empty, or when extraction stopped at a progress bar
        // and left them unset.
        return (TextUtils.isEmpty(text) && TextUtils.isEmpty(title)) || hasProgress;
    }

    // 判断是否为没有填tag的 WhatsApp 通知
    public boolean isWhatsAppWithoutTag() {
        return "com.whatsapp".equals(packageName) && TextUtils.isEmpty(tag);
    }

    // Parcelable

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor field for
        // field. hasProgress is not written, so a copy read back from a parcel has it false.
        dest.writeString(this.packageName);
        dest.writeString(this.tag);
        dest.writeString(this.uniqueKey);
        dest.writeInt(this.id);
        dest.writeInt(this.sourceType);

        dest.writeString(this.text);
        dest.writeString(this.title);
        dest.writeLong(this.time);
        dest.writeParcelable(this.contentIntent, flags);
    }

    /**
     * Stricter than equals: same package, tag and id, and also the same title, text and time.
     * TextUtils.equals treats two nulls as equal, and a null other fails at equals.
     */
    public boolean isSameAs(NotificationDataWrapper other) {
        if (!equals(other)) {
            return false;
        }

        if (!TextUtils.equals(title, other.title)) {
            return false;
        }

        if (!TextUtils.equals(text, other.text)) {
            return false;
        }

        if (time != other.time) {
            return false;
        }

        return true;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void extractContent(Notification notification) {
        // Must run first: extractTextLines sets hasProgress. For a progress notification, the
        // early return leaves title, text, time and contentIntent unset, so time stays 0.
        List<String> textLines = extractTextLines(notification.contentView);
        if (hasProgress) {
            return;
        }

        Bundle bundle = notification.extras;
        if (bundle != null && bundle.containsKey(Notification.EXTRA_TITLE)) {
            CharSequence chars = bundle.getCharSequence(Notification.EXTRA_TITLE);
            if (chars != null) {
                this.title = chars.toString();
            }
        }

        if (bundle != null && bundle.containsKey(Notification.EXTRA_TEXT)) {
            CharSequence chars = bundle.getCharSequence(Notification.EXTRA_TEXT);
            if (chars != null) {
                this.text = chars.toString();
            }
        }

        // Fallbacks apply only when the extras gave nothing. The first scanned setText value
        // becomes the title and the second becomes the text.
        if (TextUtils.isEmpty(title)) {
            if (textLines.size() > 0) {
                this.title = textLines.get(0);
            }
        }
        if (TextUtils.isEmpty(text)) {
            if (textLines.size() > 1) {
                this.text = textLines.get(1);
            } else if (notification.tickerText != null && notification.tickerText instanceof String) {
                this.text = (String) notification.tickerText;
            }
        }

        this.time = notification.when;
        // A when value of 0 is replaced by the current time so that compareTo ordering still has a
        // usable timestamp.
        if (this.time == 0) {
            this.time = System.currentTimeMillis();
        }

        this.contentIntent = notification.contentIntent;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public NotificationDataWrapper(StatusBarNotification sbn) {
        this.packageName = NotificationListenerHelper.vuVvVuvvvuvuv(sbn);
        this.id = sbn.getId();
        this.tag = sbn.getTag();
        if(!packageName.equals(sbn.getPackageName())){
            this.sourceType = SOURCE_OTHER;
        }
        // Example: package "com.a" with SOURCE_SELF and tag "chat3" gives "com.a13". The same
        // package with tag "chat" or a null tag gives "com.a1", so tags that differ only before
        // the last digit share a key.
        if(parseLastDigit(tag) >= 0){
            this.uniqueKey = packageName + sourceType + parseLastDigit(tag);
        }else{
            this.uniqueKey = packageName + sourceType;
        }

        extractContent(sbn.getNotification());
    }

    public NotificationDataWrapper(Parcel source) {
        this.packageName = source.readString();
        this.tag = source.readString();
        this.uniqueKey = source.readString();
        this.id = source.readInt();
        this.sourceType = source.readInt();

        this.text = source.readString();
        this.title = source.readString();
        this.time = source.readLong();
        this.contentIntent = source.readParcelable(PendingIntent.class.getClassLoader());
    }

    public static final Creator<NotificationDataWrapper> CREATOR = new Creator<NotificationDataWrapper>() {
        @Override
        public NotificationDataWrapper createFromParcel(Parcel source) {
            return new NotificationDataWrapper(source);
        }

        @Override
        public NotificationDataWrapper[] newArray(int size) {
            return new NotificationDataWrapper[size];
        }
    };

    @Override
    public int compareTo(NotificationDataWrapper another) {
        // Returns -1 for a null argument, so this record sorts ahead of a null.
        if (another == null) {
            // 空的排在后面
            return -1;
        }

        // Descending by time: with this.time 200 and another.time 100 the result is -1, so the
        // newer record comes first.
        if (this.time < another.time) {
            return 1;
        }
        return this.time > another.time ? -1 : 0;
    }

    /**
     * Walks the action list that vvvvvuuVuu.vuVvVuvvvuvuv returns for the views' mActions and
     * collects at most two non-empty setText values in order. On a ClassCastException,
     * NullPointerException or other RuntimeException, it prints the error and returns what was
     * gathered so far.
     */
    private List<String> extractTextLines(RemoteViews rv) {
        ArrayList<String> results = new ArrayList<>();

        if (rv == null) {
            return results;
        }
        try {

            List<?> actions = (List<?>) vvvvvuuVuu.vuVvVuvvvuvuv(rv, "mActions");
            if (actions == null) {
                return results;
            }

            for (Object a : actions) {
                Object methodName = vvvvvuuVuu.vuVvVuvvvuvuv(a, "methodName");
                String mn = "";
                if (methodName == null) {
                    mn = "";
                } else if (methodName instanceof String) {
                    mn = (String) methodName;
                } else {
                    mn = methodName.toString();
                }
                // A progress action anywhere before the scan stops discards earlier values and
                // returns an empty list.
                if ("setProgress".equals(mn)) {
                    hasProgress = true;
                    results.clear();
                    return results;
                }

                if (!"setText".equals(mn)) {
                    continue;
                }

                // setText actions whose viewId is missing or not an Integer are skipped.
                Integer viewId = null;
                try {
                    viewId = (Integer) vvvvvuuVuu.vuVvVuvvvuvuv(a, "viewId");
                } catch (ClassCastException e) {
                    e.printStackTrace();
                }

                if (viewId == null) {
                    continue;
                }

                // The limit is checked when a third usable setText arrives, so progress actions
                // placed between the second and third are still detected.
                if (results.size() >= 2) {
                    return results;
                }

                Object obj = vvvvvuuVuu.vuVvVuvvvuvuv(a, "value");
                String value = "";
                if (obj == null) {
                    value = "";
                } else if (obj instanceof String) {
                    value = (String) obj;
                } else {
                    value = obj.toString();
                }
                // 去除空内容和时间
                if (TextUtils.isEmpty(value) || value.matches(TIME_PATTERN)) {
                    continue;
                }
                results.add(value);
            }

        } catch (ClassCastException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

        return results;
    }

    /**
     * 判断是否为非本机应用产生的notification
     */
    public boolean isForeignSource(){
        return this.sourceType == SOURCE_OTHER;
    }
}
