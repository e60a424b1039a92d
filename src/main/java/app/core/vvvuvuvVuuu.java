/*
 * Single-method interface that builds a vvuVVVvuvvV from a Glide data source and a first-resource
 * flag.
 */
package app.core;

import com.bumptech.glide.load.DataSource;

public interface vvvuvuvVuuu<ResourceType> {
    vvuVVVvuvvV<ResourceType> vuVvVuvvvuvuv(DataSource dataSource, boolean isFirstResource);
}
