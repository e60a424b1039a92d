package app.core;

import kotlin.io.FileWalkDirection;

/**
 * Maps the order constants to the case labels used when switching on them.
 */
public final class vuuuuvuvVV {
  /**
   * Each slot defaults to 0; TOP_DOWN is given label 1 and BOTTOM_UP label 2 below.
   */
  public static final int[] $SwitchMap$okhttp3$VuvVVuvvVVv = new int[FileWalkDirection.values().length];

  static {
    FileWalkDirection topDown = FileWalkDirection.TOP_DOWN;
    $SwitchMap$okhttp3$VuvVVuvvVVv[0] = 1;
    FileWalkDirection bottomUp = FileWalkDirection.BOTTOM_UP;
    $SwitchMap$okhttp3$VuvVVuvvVVv[1] = 2;
  }
}
