/*
 * Gathers log files, zips their directory on a single background thread, asks the server for
 * temporary storage credentials, uploads the archive with the OSS SDK, and then reports the stored
 * object path back to the server. Control runs from vuVvVuvvvuvuv to uploadAsync, zipAndUpload and
 * zipLogs, then to enqueueUpload, which sends a StsTokenTask. Its response handler calls
 * uploadToOss, which sends an UpdateLogTask. The static instance, the static executor, the
 * temporary directory and the archive path from pathProvider are shared by every run. Only
 * failures up to sending the token request reach the UploadCallback; later ones are printed or
 * dropped.
 */
package app.core;

import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class VvuuuVuuVVVV {
    /**
     * Supplies the logcat path and the archive path. It is built in the constructor, so each
     * instance has its own, while uploadExecutor is static and shared by all of them.
     */
    public vuVuVVuuvVVv pathProvider;
    public static int unsetErrorCode = -1;
    /**
     * Every onError call in this class passes this code: for an empty list, a failed zip, or an
     * exception while sending the token request.
     */
    public static int defaultErrorCode = -2;

    /**
     * Picks isAdd, which decides whether logcat.log goes into the archive. With no .zip entry,
     * more than one path means true: [app log, logcat] gives true, [app log] gives false. With a
     * .zip entry the list needs three paths: [app log, attachment.zip] gives false.
     */
    private void zipAndUpload(List<String> lstFiles, String userId, String keyId, UploadCallback callback) {
        if (lstFiles == null || lstFiles.isEmpty()) {
            // An empty or null list reports defaultErrorCode at once, without starting a zip.
            if (callback != null) callback.onError(defaultErrorCode);
            return;
        }
        String path = "";
        // Only this path's parent directory is zipped. The list's size and suffixes only choose
        // isAdd; they do not pick which files are copied.
        String firstFile = lstFiles.get(0);
        if (containsZip(lstFiles)) {
            if (lstFiles.size() > 2) {
                path = zipLogs(new File(firstFile), true);
            } else {
                path = zipLogs(new File(firstFile), false);
            }
        } else if (lstFiles.size() > 1) {
            path = zipLogs(new File(firstFile), true);
        } else {
            path = zipLogs(new File(firstFile), false);
        }
        // An empty path means zipping failed; the callback reports defaultErrorCode in that case.
        if (TextUtils.isEmpty(path)) {
            if (callback != null) callback.onError(defaultErrorCode);
            return;
        }
        try {
            File zipedFile = new File(path);
            enqueueUpload(zipedFile, userId, keyId);
        } catch (Exception e) {
            String errorMessage = e.getMessage();
            // Exceptions from sending the token request report defaultErrorCode, with the
            // exception attached.
            if (callback != null) callback.onError(defaultErrorCode, e);
        }
    }

    /**
     * Created lazily by vuVvVuvvvuvuv. The constructor is public, so other instances can still
     * exist alongside it.
     */
    public static volatile VvuuuVuuVVVV instance = null;

    /**
     * Double-checked locking relies on instance being volatile.
     */
    public static VvuuuVuuVVVV vuVvVuvvvuvuv() {
        if (instance == null) {
            synchronized (VvuuuVuuVVVV.class) {
                if (instance == null) instance = new VvuuuVuuVVVV();
            }
        }
        return instance;
    }

    /**
     * Carries the archive from enqueueUpload to the credential response, along with the keyId and
     * userId that uploadToOss needs afterwards.
     */
    public static class StsTokenTask implements UploadTask {
        public File file;
        public String id;
        public String type;

        public static final String stsTaskName = "getSTS";

        public StsTokenTask(File file, String id, String type) {
            this.file = file;
            this.id = id;
            this.type = type;
        }

        @Override
        public JSONObject buildBody() {
            // The token request sends only the archive suffix. The file stays on this task until
            // the response arrives.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("suffix", "zip");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return jsonObject;
        }

        @Override
        public boolean onResponse(boolean isSuccess, final JSONObject response) {
            // The upload runs on another executor because putObject blocks. True is returned
            // whatever isSuccess or errno is.
            VVvVuuVvVVVv.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // A non-zero errno or a missing data object uploads nothing and calls no
                        // callback. Any exception in the credentials handling is swallowed here.
                        if (response.optInt("errno") == 0) {
                            JSONObject data = response.optJSONObject("data");
                            if (data != null) {
                                // optString returns an empty string for a missing key, so absent
                                // token fields reach uploadToOss as empty strings rather than
                                // failing here.
                                JSONObject credentials = data.optJSONObject("credentials");
                                String securityToken = credentials.optString("SecurityToken");
                                String accessKeyId = credentials.optString("AccessKeyId");
                                String accessKeySecret = credentials.optString("AccessKeySecret");
                                String path = data.optString("update_path");
                                String bucket = data.optString("bucket");
                                // id and type go in as keyId and userId, matching the order of
                                // uploadToOss's last two parameters.
                                uploadToOss(accessKeyId, accessKeySecret, securityToken, data.optString("endpoint"), bucket, path, file, id, type);
                            }
                        }
                    } catch (Exception ignore) {

                    }
                }
            });
            return true;
        }

        @Override
        public String getName() {
            return stsTaskName;
        }
    }

    /**
     * Sent only after a successful put, to report the object path together with the keyId and
     * userId of that upload.
     */
    public static class UpdateLogTask implements UploadTask {
        public String path;
        public String id;
        public String type;

        public static final String updateTaskName = "updateOPTlog";

        public UpdateLogTask(String path, String id, String type) {
            this.path = path;
            this.id = id;
            this.type = type;
        }

        @Override
        public JSONObject buildBody() {
            JSONObject jsonObject = new JSONObject();
            try {
                // path is the object key the archive was stored under, which is the update_path
                // from the credential response.
                jsonObject.put("path", path);
                jsonObject.put("id", id);
                jsonObject.put("type", type);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return jsonObject;
        }

        @Override
        public boolean onResponse(boolean isSuccess, final JSONObject response) {
            // The check runs on another executor, and true is returned whatever isSuccess is.
            VVvVuuVvVVVv.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (response.optInt("errno") == 0) {
                            JSONObject data = response.optJSONObject("data");
                            if (data == null) {
                                return;
                            }
                        }
                    } catch (Exception ignore) {

                    }
                }
            });
            return true;
        }

        @Override
        public String getName() {
            return updateTaskName;
        }
    }


    public interface UploadCallback {
        void onFailure();

        void onError(int errorCode, Exception... args);
    }


    public VvuuuVuuVVVV() {
        pathProvider = new vuVuVVuuvVVv();
    }
    /**
     * Builds the path list and queues it. The app log is added first because zipLogs zips only the
     * first entry's directory.
     */
    public void vuVvVuvvvuvuv(String userId, String keyId, UploadCallback callback) {
        //日志上报开关控制
        if (!vVVVvvuuVvvu.isLogUploaded()) return;
        List<String> lstFiles = new ArrayList<>();
        String appLogfile = vvvvvVuuuVvuV.getLogFilePath();
        lstFiles.add(appLogfile);
        String extraLogFile = vuvvvVVVvv.getAttachmentPath();
        // An empty attachment path is skipped, so it never adds to the count that sets isAdd.
        if (!TextUtils.isEmpty(extraLogFile)) {
            lstFiles.add(extraLogFile);
        }
        // The logcat file is added only for the "feedback" user id.
        if (TextUtils.equals(userId, "feedback")) {
            // For "feedback" with no attachment the list is [app log, logcat]; its size of 2 makes
            // isAdd true, so logcat.log is archived.
            String logcatPath = pathProvider.getLogcatPath();
            lstFiles.add(logcatPath);
        }
        uploadAsync(lstFiles, userId, keyId, callback);
    }

    /**
     * Created on first use and shared by all instances, so jobs from any instance run one after
     * another.
     */
    public static volatile ExecutorService uploadExecutor;

    /**
     * The single-thread executor runs zip jobs one at a time, in the order they were sent. This
     * keeps two jobs from clearing the shared temporary directory and archive path at once.
     */
    public void uploadAsync(final List<String> lstFiles, final String userId, final String keyId, final UploadCallback callback) {
        // Double-checked creation; volatile makes the executor visible once another thread has
        // assigned it.
        if (uploadExecutor == null) {
            synchronized (VvuuuVuuVVVV.class) {
                if (uploadExecutor == null) uploadExecutor = Executors.newSingleThreadExecutor();
            }
        }
        if (uploadExecutor != null) {
            uploadExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    zipAndUpload(lstFiles, userId, keyId, callback);
                }
            });
        }
    }

    /**
     * Returns the archive's absolute path, or an empty string if any step throws or the archive
     * does not exist afterwards.
     */
    private String zipLogs(File mFile, boolean isAdd) {
        try {
            String keyLogZipPath = pathProvider.getKeyLogZipPath();
            // The previous archive is removed first, so a stale zip from an earlier run is never
            // returned as this run's result.
            deleteFile(keyLogZipPath);
            // The staging directory sits inside the log directory itself. Its name has no .zip or
            // .log suffix, so the copy loop below skips it.
            File destFile = new File(mFile.getParentFile().getAbsolutePath(), tempDirName);
            // The temporary directory is cleared so files copied by an earlier run are not zipped
            // again.
            if (destFile.exists()) {
                vuuuVVuvVu.vVVVVvVvuVvvV(destFile.getAbsolutePath());
            }
            destFile.mkdirs();
            // If listing fails, files is null and the loop throws; the catch below then turns that
            // into an empty result.
            File[] files = mFile.getParentFile().listFiles();
            for (File file : files) {
                // Suffix match is case-sensitive, so a file ending in ".LOG" is not copied.
                if (file.getAbsolutePath().endsWith(".zip") || file.getAbsolutePath().endsWith(".log")) {
                    // With isAdd false only the exact name logcat.log is left out; other .log
                    // files are still copied.
                    if (!isAdd && TextUtils.equals(file.getName(), "logcat.log")) {
                        continue;
                    }
                    File dstFile = new File(destFile, file.getName());
                    vuuuVVuvVu.vuVvVuvvvuvuv(file, dstFile);
                }
            }
            // A null return would throw on the next line, and the catch then yields an empty path.
            File zipFile = VvVuuvVuvvV.zipDirectory(destFile.getAbsolutePath(), keyLogZipPath);
            if (zipFile.exists()) {
                return zipFile.getAbsolutePath();
            }
        } catch (Exception e) {
            e.printStackTrace();
            String message = e.getMessage();
        }
        return "";
    }

    public static final String tempDirName = "temporary";
    public static final String keyLogDirName = "KeyLog";
    public static final String feedbackDirName = "feedback";
    public static final String crashLogDirName = "crashLog";

    /**
     * Does nothing if the path is absent; the result of delete is ignored, so a failed delete goes
     * unnoticed.
     */
    public static void deleteFile(String path) {
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
    }

    // 判断包含zip
    private boolean containsZip(List<String> lstFiles) {
        // Stops at the first path ending in ".zip"; an empty list returns false.
        for (String file : lstFiles) {
            if (file.endsWith(".zip")) {
                return true;
            }
        }
        return false;
    }

    // 发送获取sts token的请求
    private boolean enqueueUpload(File zipedFile, String userId, String keyId) {
        List<UploadTask> lstJsonModules = new ArrayList<>(1);
        // The id carries keyId and the type carries userId. uploadToOss takes them in that same
        // order, so both must change together.
        lstJsonModules.add(new StsTokenTask(zipedFile, keyId, userId));
        // The one-task list is handed to reportModules; the archive travels inside the task until
        // the credential response comes back.
        VvVvvVvvvuV.getInstance().reportModules(lstJsonModules);
        return true;
    }

    //上传oss
    public static void uploadToOss(String accessKeyId, String accessKeySecret, String securityToken, String endPoint, String bucketName,
                                   String path, File zipedFile, String keyId, String userId) {
        // A new client is built on each call from the three temporary credentials and the endpoint
        // returned by the server.
        OSSStsTokenCredentialProvider credential = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        OSS oss = new OSSClient(vVVuVVvuv.getAppContext(), endPoint, credential);
        String objectName = path;
        // The object key is the server's update_path, used as given.
        PutObjectRequest put = new PutObjectRequest(bucketName, objectName, zipedFile.getAbsolutePath());

        ObjectMetadata metadata = new ObjectMetadata();
        put.setMetadata(metadata);
        try {
            // putObject blocks until the upload finishes; here it runs on the executor started in
            // StsTokenTask.onResponse.
            PutObjectResult result = oss.putObject(put);
            String eTag = result.getETag();
            String requestId = result.getRequestId();
            //压缩包删除
            if (zipedFile.getAbsolutePath().endsWith(".zip")) {
                VvuuuVuuVVVV.deleteFile(zipedFile.getAbsolutePath());
            }
            // Reached only after a successful put, after the archive has been deleted.
            VVuVvuvuvuvVu.recordUpload();
            //上传成功后发送log id request
            List<UploadTask> list = new ArrayList<>(1);
            // objectName goes back to the server as path, with keyId as id and userId as type.
            list.add(new UpdateLogTask(objectName, keyId, userId));
            VvVvvVvvvuV.getInstance().reportModules(list);
        } catch (ClientException e) {
            e.printStackTrace();
        } catch (ServiceException e) {
            // 服务异常
            String requestId = e.getRequestId();
            String errorCode = e.getErrorCode();
            String hostId = e.getHostId();
            String rawMessage = e.getRawMessage();
        }
    }

}
