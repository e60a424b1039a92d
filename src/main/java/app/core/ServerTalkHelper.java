/*
 * Sends batches of server requests through VvVvvVvvvuV.getInstance().reportModules, where each
 * request is an UploadTask that builds a JSON body and handles the JSON reply. syncServerConfig
 * throttles, then sends an update request, the recommended-apps request and the global-config
 * request together, while sendPasswordMail sends a single mail task. Replies with errno 0 are
 * handled in Runnables given to BackgroundExecutor: recommended apps are cached when the list has
 * changed, and global config values are stored through vVVVvvuuVvvu setters. lastUpdateTime is
 * shared static state and is used only for the five-second throttle.
 */
package app.core;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>Description  : Json with server.</p>
 */
public class ServerTalkHelper {
    public static final String TAG = "ServerTalkHelper";

    /**
     * Epoch milliseconds of the last sync batch; with the starting value of zero the first sync is
     * never held back by the five-second check.
     */
    public static long lastUpdateTime = 0;

    public static void syncServerConfig() {
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Skips a sync started within five seconds of the last one: with lastUpdateTime
                // 10000 and now 13000, the gap of 3000 is below 5000, so nothing is sent.
                if ((System.currentTimeMillis() - lastUpdateTime) < TimeUnit.SECONDS.toMillis(5)) {
                    return;
                }

                // The cache time is in minutes, so a value of 30 blocks requests until 1,800,000
                // ms after the last HTTP request time; GlobalConfigTask sets this value from
                // interface_cache_minute.
                if (System.currentTimeMillis() - vVVVvvuuVvvu.getLastHttpReqTime() < TimeUnit.MINUTES.toMillis(vVVVvvuuVvvu.getHttpReqCacheTime())) {
                    return;
                }

                ArrayList<UploadTask> tasks = new ArrayList<>();
                tasks.add(new vuuvVVVuvuVu.GetUpdateRequest());
                tasks.add(new RecommendAppsTask());
                tasks.add(new GlobalConfigTask());
                VvVvvVvvvuV.getInstance().reportModules(tasks);
                // Recorded only after reportModules returns, and only when both throttle checks
                // have passed.
                setLastUpdateTime(System.currentTimeMillis());
            }
        });
    }

    public static long getLastUpdateTime () {
        return lastUpdateTime;
    }

    public static long setLastUpdateTime(long val) {
        return lastUpdateTime = val;
    }

    public static class RecommendAppsTask extends ServerRequest.SimpleTask {
        @Override
        public boolean onResponse(boolean success, final JSONObject response) {
            // optInt yields 0 when errno is absent, so a reply without errno counts as success;
            // the method returns true whatever the outcome.
            if(success && response != null && response.optInt("errno") == 0) {
                try {
                    final JSONArray array = response.optJSONArray("data");
                    if(array != null && array.length() > 0) {
                        BackgroundExecutor.execute(new Runnable() {
                            @Override
                            public void run() {
                                String recommendApps = RecommendConfig.getInstance().getCachedApps();
                                // Compares the serialized array with the cached string so that
                                // saveApps runs only when the list has changed; TextUtils.equals
                                // also treats two nulls as equal.
                                if(TextUtils.equals(recommendApps, array.toString()))
                                    return;

                                RecommendConfig.getInstance().saveApps(array.toString());
                            }
                        });

                    }

                } catch (Throwable ignored) {
                }
            }
            return true;
        }

        @Override
        public String getRequestName() {
            return "recommendApplications";
        }

        @Override
        public String getPath() {
            return null;
        }
    }

    /**
     * Wraps one PasswordMailTask in a one-element list; the result reaches the caller later
     * through the task's onResponse.
     */
    public static void sendPasswordMail(String email, String passwd, PasswordMailCallback callback) {
        ArrayList<UploadTask> tasks = new ArrayList<>(1);
        tasks.add(new PasswordMailTask(email, passwd, callback));
        VvVvvVvvvuV.getInstance().reportModules(tasks);

    }

    public static class PasswordMailTask implements UploadTask {

        public String email;
        public String passwd;
        public PasswordMailCallback callback;
        public static final String taskName = "sendPasswordMail";

        public PasswordMailTask(String email, String passwd, PasswordMailCallback callback) {
            this.email = email;
            this.passwd = passwd;
            this.callback = callback;
        }

        @Override
        public JSONObject buildBody() {
            JSONObject body = new JSONObject();
            try {
                body.put("email", email);
                body.put("passwd", passwd);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return body;
        }

        @Override
        public boolean onResponse(final boolean success, final JSONObject response) {

            // The callback is handed to BackgroundExecutor.post; onFailure fires for a failed
            // request, a null reply or a nonzero errno, and a null callback is skipped.
            BackgroundExecutor.post(new Runnable() {
                @Override
                public void run() {
                    if (success && response != null) {
                        if (response.optInt("errno") == 0) {
                            if (callback != null) {
                                callback.onSuccess();
                            }
                        } else {
                            if (callback != null) {
                                callback.onFailure();
                            }
                        }
                    } else {
                        if (callback != null) {
                            callback.onFailure();
                        }
                    }
                }
            });

            return true;
        }

        @Override
        public String getName() {
            return taskName;
        }
    }

    public static class GlobalConfigTask implements UploadTask {
        public static final String taskName = "getGlobalConfiguration";
        @Override
        public JSONObject buildBody() {
            return new JSONObject();
        }

        @Override
        public boolean onResponse(boolean success, final JSONObject response) {
            if(success && response != null) {
                final int errno = response.optInt("errno");
                if(errno == 0) {
                    BackgroundExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            JSONObject json = response.optJSONObject("data");
                            // Requires more than one key in data, so an object with a single key
                            // is ignored; missing keys fall back to 0 for optInt and false for
                            // optBoolean.
                            if(json != null && json.length() > 1) {
                                json.toString();

                                vVVVvvuuVvvu.setNewUserAdAvoidTime(json.optInt("newuser_ad_block_minute"));
                                vVVVvvuuVvvu.setFiveStarIntervalDay(json.optInt("five_star_interval_days"));
                                vVVVvvuuVvvu.setHttpReqCacheTime(json.optInt("interface_cache_minute"));
                                vVVVvvuuVvvu.setInsertAdInterval(json.optInt("insert_ad_intervals_minute"));
                                vVVVvvuuVvvu.setLogUploaded(json.optBoolean("upload_key_behavior_logs"));
                                vVVVvvuuVvvu.setGoogleGameShown(json.optBoolean("google_games_show_version"));
                                vVVVvvuuVvvu.setGooglePlayShown(json.optBoolean("google_play_show_version"));
                                vVVVvvuuVvvu.setHiderShow(json.optBoolean("hide_show_version"));
                                vVVVvvuuVvvu.setLogsExpireDay(json.optInt("photos_key_logs_expire_day"));
                            }
                            // Runs for every errno 0 reply, even when data is absent or too small
                            // to be applied.
                            vVVVvvuuVvvu.vVVVVvVvuVvvV(System.currentTimeMillis());
                        }
                    });
                }
            }
            return true;
        }
        @Override
        public String getName() {
            // Returns a literal rather than the taskName field; both hold the same string.
            return "getGlobalConfiguration";
        }
    }
}
