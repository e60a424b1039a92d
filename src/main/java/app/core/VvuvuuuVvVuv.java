package app.core;

/**
 * Where the app keeps its behaviour logs, whether it writes them, and for how many days they are
 * kept.
 */
public class VvuvuuuVvVuv {
    public boolean enabled;
    public String rootDir;
    public int expireDays;

    public static class vVVVVvVvuVvvV {
        public final VvuvuuuVvVuv config = new VvuvuuuVvVuv();

        public vVVVVvVvuVvvV vVVVVvVvuVvvV(boolean enabled) {
            config.enabled = enabled;
            return this;
        }

        public vVVVVvVvuVvvV vuVvVuvvvuvuv(String rootDir) {
            config.rootDir = rootDir;
            return this;
        }

        public vVVVVvVvuVvvV vuVvVuvvvuvuv(int expireDays) {
            config.expireDays = expireDays;
            return this;
        }

        public VvuvuuuVvVuv vuVvVuvvvuvuv() {
            return config;
        }
    }
}
