package app.core;

/**
 * Declaration order fixes ordinal() and values() order.
 */
public enum vVVuvVvuVVV {
    Ready,
    NotReady,
    Done,
    Failed
}
