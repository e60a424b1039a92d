/*
 * Reflection Type whose getTypeName is declared never to return null.
 */
package app.core;

import androidx.annotation.NonNull;

import java.lang.reflect.Type;

@TypeAnnotation
public interface NamedType extends Type {

    @Override
    @NonNull
    String getTypeName();

}
