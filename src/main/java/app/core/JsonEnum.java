package app.core;

/**
 * An enum stored in JSON by its own text: serialize gives the text, deserialize the constant
 * of a text.
 */
public interface JsonEnum<E> {
    String serialize();

    E deserialize(String jsonEnum);
}
