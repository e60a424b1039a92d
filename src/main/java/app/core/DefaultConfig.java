/*
 * Final, empty subclass of BaseConfig, so it only inherits BaseConfig's behaviour.
 */
package app.core;

public final class DefaultConfig extends BaseConfig{
}
