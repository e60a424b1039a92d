package app.core;

import androidx.core.os.EnvironmentCompat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.valvatec.hide.file.HideFile;
import com.valvatec.xspace.R;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * 媒体捕获工具类。
 * 统一处理隐私空间的图片拍摄、视频录制捕获逻辑。
 */
public final class MediaCaptureUtils {

    public static final String TAG = "OperationImageUtils";

    public static final String IMAGE_PATH_TAG = "ImagePathTag";

    public static final String AUTHORITY_SUFFIX = ".provider";
    /**
     * 30 days in milliseconds: 30 * 24 * 60 * 60 * 1000 = 2,592,000,000. The leading 30L keeps the
     * product long, because the value is above the int maximum of 2,147,483,647.
     */
    public static final long EXPIRE_MILLIS = 30L * 24 * 60 * 60 * 1000;

    public static final MediaCaptureUtils INSTANCE = new MediaCaptureUtils();
    
    public static String videoPath = "";

    public static String lastImagePath = "";

    public final String getVideoPath() {
        return videoPath;
    }

    public final void setLastImagePath(String value) {
        lastImagePath = value;
    }

    /**
     * The static field is empty again after a process restart, so this falls back to the path that
     * captureImage stored before it opened the camera.
     */
    public final String getLastImagePath() {
        if (lastImagePath == null || lastImagePath.length() == 0) {
            String persistPath = vvvuvVuvuvvu.vuVvVuvvvuvuv(IMAGE_PATH_TAG, "");
            return persistPath;
        } else {
            return lastImagePath;
        }
    }

    public final void setVideoPath(String value) {
        videoPath = value;
    }

    /**
     * Records into a new random-named .mp4 under the .capture folder. The result comes back under
     * request code 105, and videoPath names the target file.
     */
    public final void startVideoCapture(Activity context) {
        File cacheDir = new File(HiddenFileUtils.VuvuVvuVuvVuu, ".capture");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        
        File videoFile = new File(cacheDir, UUID.randomUUID().toString() + ".mp4");
        Uri contentUri = Uri.fromFile(videoFile);
        if (Build.VERSION.SDK_INT >= 24) {
            contentUri = FileProvider.getUriForFile(context, context.getPackageName() + AUTHORITY_SUFFIX, videoFile);
        }
        
        Intent captureIntent = new Intent("android.media.action.VIDEO_CAPTURE");
        List resInfo = context.getPackageManager().queryIntentActivities(captureIntent, 0);
        
        ResolveInfo selectedInfo = null;
        for (Object o : resInfo) {
            ResolveInfo info = (ResolveInfo) o;
            // Bit 1 is ApplicationInfo.FLAG_SYSTEM, so a preinstalled camera app is preferred. If
            // none is found, the intent stays open to any handler.
            if ((info.activityInfo.applicationInfo.flags & 1) != 0) {
                selectedInfo = (ResolveInfo) o;
                break;
            }
        }
        
        if (selectedInfo != null) {
            captureIntent.setPackage(selectedInfo.activityInfo.packageName);
        }
        
        File recordedFile = videoFile;
        recordedFile.getAbsolutePath();
        String absolutePath = recordedFile.getAbsolutePath();
        // The path is set before launching, even when the launch then fails, so the result handler
        // can locate the file.
        videoPath = absolutePath;
        
        Intent launchIntent = captureIntent;
        launchIntent.putExtra("output", contentUri);
        
        // A launch failure is dropped silently. No request 105 result follows, and videoPath still
        // names a file that was never written.
        try {
            Activity activity = context;
            activity.startActivityForResult(launchIntent, 105);
        } catch (Exception e) {
            // Ignored if fails to open camera
        }
    }

    public final void captureImage(Activity context) {
        Intent cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
        List resInfoList = context.getPackageManager().queryIntentActivities(cameraIntent, 0);
        
        ResolveInfo resolvedComponent = null;
        for (Object o : resInfoList) {
            ResolveInfo info = (ResolveInfo) o;
            if ((info.activityInfo.applicationInfo.flags & 1) != 0) {
                resolvedComponent = (ResolveInfo) o;
                break;
            }
        }
        
        if (resolvedComponent != null) {
            cameraIntent.setPackage(resolvedComponent.activityInfo.packageName);
        }
        
        // With no camera activity available, nothing is created, stored or launched.
        if (cameraIntent.resolveActivity(context.getPackageManager()) != null) {
            File imageFile = createImageFile(context);
            
            Uri imageUri = null;
            if (imageFile != null) {
                if (Build.VERSION.SDK_INT >= 24) {
                    imageUri = FileProvider.getUriForFile(context, context.getPackageName().toString() + AUTHORITY_SUFFIX, imageFile);
                } else {
                    imageUri = Uri.fromFile(imageFile);
                }
            }
            
            if (imageFile != null) {
                imageFile.getAbsolutePath();
            }
            
            String absolutePath = "";
            if (imageFile != null) {
                absolutePath = imageFile.getAbsolutePath();
                if (absolutePath == null) {
                    absolutePath = "";
                }
            }
            setLastImagePath(absolutePath);
            // This is persisted so the path survives if the process is killed while the camera app
            // is in front. When imageFile is null, the empty path makes getLastImagePath return
            // the stored value, so the stored path is left unchanged.
            vvvuvVuvuvvu.vVvVvuuV(IMAGE_PATH_TAG, getLastImagePath());
            getLastImagePath();
            
            Intent finalLaunchIntent = cameraIntent;
            // With no file (storage not mounted or no pictures directory), the camera is not
            // launched at all.
            if (imageUri != null) {
                Intent launchIntentWithUri = finalLaunchIntent;
                launchIntentWithUri.putExtra("output", imageUri);
                // Flag 2 is Intent.FLAG_GRANT_WRITE_URI_PERMISSION, which lets the camera app
                // write to the content URI.
                launchIntentWithUri.addFlags(2);
                
                try {
                    context.startActivityForResult(launchIntentWithUri, 104);
                } catch (Exception e) {
                    // Ignored on crash
                }
            }
        }
    }

    /**
     * When the MIME type is unknown, it defaults to video/mp4. A file with no parent gets an empty
     * parent path.
     */
    public final HideFile createVideoHideFile(String filePath) {
        File videoFile = new File(filePath);
        
        HideFile.HideFileFactory instance = HideFile.FACTORY;
        String mimeType = vuvvVuVVuu.vuVvVuvvvuvuv(videoFile.getAbsolutePath(), false);
        if (mimeType == null || mimeType.isEmpty()) {
            mimeType = "video/mp4";
        }
        
        HideFile.FileType fileType = instance.typeOf(mimeType);
        HideFile.HideFileFactory factory = HideFile.FACTORY;
        Context globalContext = vVVuVVvuv.getContext();
        
        File parentDir = videoFile.getParentFile();
        String parentPath = "";
        if (parentDir != null) {
            parentPath = parentDir.getAbsolutePath();
            if (parentPath == null) {
                parentPath = "";
            }
        }
        
        HideFile finalHideFile = factory.create(globalContext, filePath, parentPath, fileType);
        finalHideFile.setOriginPath("not_set@hide_file");
        return finalHideFile;
    }

    /**
     * The name is the current millis followed by "image.jpg", e.g. 1234image.jpg. Two calls in the
     * same millisecond produce the same name. Returns null when the app's pictures directory is
     * unavailable or its storage is not mounted.
     */
    public final File createImageFile(Context context) {
        StringBuilder name = new StringBuilder();
        name.append(System.currentTimeMillis());
        name.append("image.jpg");
        String imageName = name.toString();
        
        File picturesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (picturesDir != null) {
            if (!picturesDir.exists()) {
                picturesDir.mkdir();
            }
            
            File finalFile = new File(picturesDir, imageName);
            if (!Environment.MEDIA_MOUNTED.equals(EnvironmentCompat.getStorageState(finalFile))) {
                finalFile = null;
            }
            return finalFile;
        }
        
        return null;
    }

    public final HideFile createImageHideFile(String filePath) {
        File imageFile = new File(filePath);
        
        String mimeType = vuvvVuVVuu.vuVvVuvvvuvuv(imageFile.getAbsolutePath(), false);
        HideFile.FileType fileType = HideFile.FACTORY.typeOf(mimeType != null && !mimeType.isEmpty() ? mimeType : "image/jpg");
        HideFile.HideFileFactory factory = HideFile.FACTORY;
        Context globalContext = vVVuVVvuv.getContext();
        
        File parentDir = imageFile.getParentFile();
        String parentPath = "";
        if (parentDir != null) {
            parentPath = parentDir.getAbsolutePath();
            if (parentPath == null) {
                parentPath = "";
            }
        }
        
        HideFile finalHideFile = factory.create(globalContext, filePath, parentPath, fileType);
        finalHideFile.setOriginPath("not_set@hide_file");
        return finalHideFile;
    }

    public final boolean isSpaceInsufficient(Context context, String currentFilePath, String actionType) {
        // Rejects the file when its length exceeds 88% of the available size. For example, with
        // 1000 available, anything over 880 is refused. On refusal it dismisses the dialog and
        // posts a toast before returning true.
        float capacityLimit = 0.88F;
        // 第二个参数（掩码 2）取默认值
        float storageSize = StorageUtils.getAvailableSize((new File(HiddenFileUtils.vuVvVuvvvuvuv(HiddenFileUtils.VuvuuvVVVvvuv, actionType, false, 2, null))).getParent());
        long currentSize = (new File(currentFilePath)).length();
        
        if ((float)currentSize > storageSize * capacityLimit) {
            FileOperationHelper.Instance.finishRefresh();
            ToastUtils.postToastOnMainThread(context.getString(R.string.txt_space_deficiency));
            return true;
        } else {
            return false;
        }
    }
}
