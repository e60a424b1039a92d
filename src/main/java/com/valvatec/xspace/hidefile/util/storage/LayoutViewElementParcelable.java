package com.valvatec.xspace.hidefile.util.storage;

/**
 * A file of the storage, known by its path.
 */
public class LayoutViewElementParcelable {

  public final String path;

  public LayoutViewElementParcelable(String path) {
    this.path = path;
  }
}
