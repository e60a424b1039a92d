package app.core;

/**
 * 字符串置换规则, used by {@link VvuvVuVvvVVu#applyEncoder}.
 */
public interface vvvuVVVvvuuvv {

    String encode(String subject);
}
