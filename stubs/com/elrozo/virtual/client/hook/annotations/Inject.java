package com.elrozo.virtual.client.hook.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the sandbox engine (com.elrozo.virtual), which can't be had: names the class whose method
 * proxies a hook installs.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Inject {
    Class<?> value();
}
