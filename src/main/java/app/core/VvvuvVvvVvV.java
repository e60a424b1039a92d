package app.core;

public interface VvvuvVvvVvV<T> {
    T produce(VuvVuuVvVuu<T> context);
}
