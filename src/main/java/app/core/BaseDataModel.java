package app.core;

/**
 * Base of the items that the hidden-files lists show: folders and albums.
 */
public abstract class BaseDataModel {
}
