package app.core;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 图片加载目标接口，定义了资源回调、请求管理和尺寸回调等方法。
 *
 * @param <R> 资源类型
 */
public interface vVVVuvuVuvVv<R> extends LifecycleListener {

    /**
     * Integer.MIN_VALUE serves as the marker for no resource id, so it cannot double as a real id.
     */
    int RESOURCE_ID_NONE = Integer.MIN_VALUE;

    /**
     * 图片资源已加载完成时调用的方法。
     *
     * @param resource 加载到的资源
     * @param animation 附带的过渡处理，可为null
     */
    void onResourceReady(@NonNull R resource, @Nullable vvuVVVvuvvV<? super R> animation);

    /**
     * 图片加载开始时调用。
     *
     * @param placeholder 占位图，可为null
     */
    void onLoadStarted(@Nullable Drawable placeholder);

    /**
     * 图片加载被取消时调用。
     *
     * @param placeholder 占位图，可为null
     */
    void onLoadCleared(@Nullable Drawable placeholder);

    /**
     * 图片加载失败时调用。
     *
     * @param errorDrawable 错误占位图，可为null
     */
    void onLoadFailed(@Nullable Drawable errorDrawable);

    /**
     * 获取当前请求对象。
     *
     * @return 请求对象，如果没有请求则为null
     */
    @Nullable
    Request getRequest();

    /**
     * 设置当前请求对象。
     *
     * @param request 请求对象，可为null
     */
    void setRequest(@Nullable Request request);

    /**
     * 通过回调获取目标尺寸。
     *
     * @param cb 尺寸回调
     */
    void getSize(@NonNull SizeReadyCallback cb);

    /**
     * 移除尺寸回调。
     *
     * @param cb 尺寸回调
     */
    void removeCallback(@NonNull SizeReadyCallback cb);


}
