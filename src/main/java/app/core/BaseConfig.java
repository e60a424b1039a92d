package app.core;

/**
 * Base of the configuration classes; DefaultConfig adds nothing to it.
 */
public class BaseConfig {
}
