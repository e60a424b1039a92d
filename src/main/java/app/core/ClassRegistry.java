package app.core;

import com.bumptech.glide.load.ResourceEncoder;

import java.util.ArrayList;
import java.util.List;

public class ClassRegistry {

    public static final class RegistryEntry<T> {
        public final Class<T> type;
        public final ResourceEncoder<T> factory;

        public RegistryEntry(@NonNull2 Class<T> type, @NonNull2 ResourceEncoder<T> factory) {
            this.type = type;
            this.factory = factory;
        }

        public boolean matches(@NonNull2 Class<?> query) {
            return type.isAssignableFrom(query);
        }
    }

    public final List<RegistryEntry<?>> mFactories = new ArrayList<>();

    /**
     * Registers a {@link Factory} ahead of all factories registered so far, so it is consulted first.
     */
    public synchronized <Z> void addFirst(@NonNull2 Class<Z> resourceClass, @NonNull2 ResourceEncoder<Z> factory) {
        mFactories.add(0, new RegistryEntry<>(resourceClass, factory));
    }

    /**
     * Registers a {@link Factory} after all factories registered so far, so it is consulted last.
     */
    public synchronized <Z> void add(@NonNull2 Class<Z> resourceClass, @NonNull2 ResourceEncoder<Z> factory) {
        mFactories.add(new RegistryEntry<>(resourceClass, factory));
    }

    @Nullable2
    @SuppressWarnings("unchecked")
    public synchronized <Z> ResourceEncoder<Z> get(@NonNull2 Class<Z> resourceClass) {
        for (RegistryEntry<?> entry : mFactories) {
            if (entry.matches(resourceClass)) {
                return (ResourceEncoder<Z>) entry.factory;
            }
        }
        return null;
    }
}
