/*
 * Declares an empty final subclass of ReflectorBase that adds no members.
 */
package app.core;

public final class ReflectorStub extends ReflectorBase {
}
