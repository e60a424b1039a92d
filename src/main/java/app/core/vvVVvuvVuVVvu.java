/*
 * Reads the install referrer once and forwards it. vuVvVuvvvuvuv opens an InstallReferrerClient on
 * the context from vVVuVVvuv. When setup reports OK, it passes the raw referrer string, and the
 * utm_source value parsed from it, to VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv under "app_env".
 * Failures are only printed.
 */
package app.core;

import android.net.Uri;
import android.os.RemoteException;
import android.text.TextUtils;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

public class vvVVvuvVuVVvu {

    public static final String TAG = "InstallReferrer";

    public static void vuVvVuvvvuvuv() {

        try {
            final InstallReferrerClient client = InstallReferrerClient.newBuilder(vVVuVVvuv.getContext()).build();
            // startConnection runs asynchronously; the listener fires after this method has
            // returned, so the caller gets no result.
            client.startConnection(new InstallReferrerStateListener() {
                @Override
                public void onInstallReferrerSetupFinished(int responseCode) {

                    if (InstallReferrerClient.InstallReferrerResponse.OK == responseCode) {
                        ReferrerDetails response = null;
                        try {
                            // A RemoteException leaves response null, and control skips to the
                            // final endConnection.
                            response = client.getInstallReferrer();
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                        if (response != null) {
                            final String referrerStr = response.getInstallReferrer();
                            VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("app_env", "new_install_referrer", referrerStr, false);
                            // The referrer is a bare query string such as
                            // "utm_source=x&utm_medium=y"; the "?" prefix lets Uri parse it as a
                            // query, so getQueryParameter returns "x".
                            String uri = "?" + referrerStr;
                            final Uri refUri = Uri.parse(uri);
                            final String channel = refUri.getQueryParameter("utm_source");
                            if (TextUtils.isEmpty(channel)) {
                                client.endConnection();
                                return;
                            }

                            // The raw referrer and the parsed channel go under separate keys,
                            // "new_install_referrer" and "new_install_channel".
                            VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("app_env", "new_install_channel", channel, false);
                        }
                    }
                    // Also reached when the response code is not OK. The early return above for an
                    // empty channel ends the connection itself.
                    client.endConnection();
                }

                // A disconnect is ignored and no reconnect is attempted.
                @Override
                public void onInstallReferrerServiceDisconnected() {
                }
            });
        } catch (Exception e) {
            // Catches failures while building or starting the client; exceptions thrown later
            // inside the callback are not caught here.
            e.printStackTrace();
        }
    }
}
