package app.core;

import android.content.ContentResolver;
import android.os.IInterface;

/**
 * Reflection mirror of {@link ContentResolver}'s static content service.
 */
public class ContentServiceHook {
    public static Class<?> TYPE = ReflectLoader.load(ContentServiceHook.class, ContentResolver.class);

    /**
     * Mirrors ContentResolver's static sContentService field, matched by its name.
     */
    public static ServiceProvider<IInterface> sContentService;
}
