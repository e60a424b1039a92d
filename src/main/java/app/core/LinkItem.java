package app.core;

/**
 * One entry of the link list that a {@link LinkProvider} resolves.
 */
public class LinkItem {
}
