package app.core;

/**
 * The base of an action on a hidden file (FileAction); it holds nothing of its own.
 */
public class ActionBase {
}
