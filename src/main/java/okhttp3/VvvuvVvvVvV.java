package okhttp3;

public interface VvvuvVvvVvV<T> {
    T produce(VuvVuuVvVuu<T> context);
}
