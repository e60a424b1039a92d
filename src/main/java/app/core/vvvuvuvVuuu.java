package app.core;

/**
 * Implementations receive the data source and a flag telling whether this is the first resource.
 */
public interface vvvuvuvVuuu<ResourceType> {
    vvuVVVvuvvV<ResourceType> vuVvVuvvvuvuv(VVvvVuVvv dataSource, boolean isFirstResource);
}
