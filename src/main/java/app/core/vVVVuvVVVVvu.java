package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

/**
 * Android可绘制对象加载工具类
 * <p>
 * 优先使用兼容方式加载资源，失败时回退为按主题从 Resources 加载。
 * </p>
 */
public final class vVVVuvVVVVvu {

    /**
     * 是否尝试兼容加载方式
     * <p>
     * 首次出现 NoClassDefFoundError 后永久置为 false，后续调用直接使用常规加载方式。
     * </p>
     */
    public static volatile boolean sUseVectorDrawableFallback = true;

    /**
     * 通过上下文的 Resources 按主题加载资源
     *
     * @param context 用于加载资源的上下文
     * @param id 要加载的资源ID
     * @param theme 要应用的主题，可以为null
     */
    public static Drawable loadWithTheme(final Context context, @vVvuVvVvVuVv final int id, final @Nullable Resources.Theme theme) {
        // A null theme is passed through unchanged here. Only the four-argument load substitutes
        // the context's theme.
        return ResourcesCompat.getDrawable(context.getResources(), id, theme);
    }

    /**
     * 兼容性加载资源
     * <p>
     * 提供主题时先用该主题包装上下文再加载。
     * </p>
     *
     * @param context 用于加载资源的上下文
     * @param id 要加载的资源ID
     * @param theme 要应用的主题，可为null
     */
    public static Drawable loadCompat(final Context context, @vVvuVvVvVuVv final int id, final @Nullable Resources.Theme theme) {
        // A non-null theme is applied by wrapping the context. With a null theme the context is
        // used as it stands.
        return AppCompatResources.getDrawable(theme != null ? new ContextThemeWrapper(context, theme) : context, id);
    }

    /**
     * 加载资源，不指定主题
     *
     * @param context1 调用方上下文
     * @param context2 用于加载资源的上下文
     * @param id 要加载的资源ID
     */
    public static Drawable load(final Context context1, final Context context2, @vVvuVvVvVuVv int id) {
        // A null theme means the fallback path loads with context2's own theme.
        return load(context1, context2, id, null);
    }

    /**
     * 使用同一上下文加载资源，可指定主题
     *
     * @param context 用于加载资源的上下文
     * @param id 要加载的资源ID
     * @param theme 要应用的主题，可以为null
     */
    public static Drawable load(final Context context, final @vVvuVvVvVuVv int id, final @Nullable Resources.Theme theme) {
        return load(context, context, id, theme);
    }

    /**
     * 完整资源加载逻辑
     * <p>
     * 先尝试兼容加载；失败时回退为按主题加载，主题为null时使用 context 的主题。
     * </p>
     *
     * @param activity 调用方上下文
     * @param context 用于加载资源的上下文
     * @param id 要加载的资源ID
     * @param theme 要应用的主题，可能为null
     * @throws IllegalStateException 兼容加载失败且两个上下文包名相同时抛出
     */
    public static Drawable load(final Context activity, final Context context, @vVvuVvVvVuVv final int id, final @Nullable Resources.Theme theme) {

        try {
            // Once the flag is false, the compat path is skipped for every later call. The call
            // that cleared it falls through to the themed load.
            if (sUseVectorDrawableFallback) {
                return loadCompat(context, id, theme);
            }

        } catch (NoClassDefFoundError ignore) {
            // 出现此错误后永久标记为不可用，后续将直接使用常规加载方式
            sUseVectorDrawableFallback = false;

        } catch (IllegalStateException e) {
            final Context base = activity;

            // The exception is rethrown when both contexts share a package name. For a foreign
            // package the drawable is loaded from context without any theme.
            if (base.getPackageName().equals(context.getPackageName())) {
                throw e;
            }

            // 上下文来自其他包时，改用该上下文直接加载
            return ContextCompat.getDrawable(context, id);

        } catch (Resources.NotFoundException ignore) {
            // 找不到资源时改用下面的常规加载方式
        }

        // 使用常规方式按主题加载
        return loadWithTheme(context, id, theme != null ? theme : context.getTheme());
    }
}
