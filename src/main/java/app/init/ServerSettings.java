package app.init;

/**
 * Where the app's remote API lives. By default the subscription and score API is the app's own
 * server; the setting np.server (a system property such as http://127.0.0.1:8080) points every
 * request at another server instead, so that a run or a test reaches a server on this machine.
 * The interceptors' host switches then keep to that server's host.
 */
public final class ServerSettings {
    public static final String PROPERTY = "np.server";

    /** The base URL of the API: the setting plus /api/, or the given default. */
    public static String baseUrl(String defaultUrl) {
        String server = System.getProperty(PROPERTY);
        if (server == null || server.isEmpty()) {
            return defaultUrl;
        }
        return (server.endsWith("/") ? server : server + "/") + "api/";
    }

    /** The host a request is switched to: the setting's host, or the given default. */
    public static String host(String defaultHost) {
        String server = System.getProperty(PROPERTY);
        if (server == null || server.isEmpty()) {
            return defaultHost;
        }
        return okhttp3.HttpUrl.get(server).host();
    }

    private ServerSettings() {
    }
}
