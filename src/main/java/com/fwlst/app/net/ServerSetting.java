package com.fwlst.app.net;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

/**
 * The one setting that points the app's requests at a local content server: the system property
 * {@code app.server} ("http://127.0.0.1:PORT"). Unset, every request goes where the code says. Set,
 * every request for another host than 127.0.0.1 / localhost goes through that server as its HTTP proxy
 * (https by CONNECT), with the URL that the code gives. It is read only in {@link #server()}.
 */
public final class ServerSetting {
    public static final String PROPERTY = "app.server";

    private ServerSetting() {
    }

    /** The local server's address, or null when the app uses the URLs as given. */
    public static String server() {
        String server = System.getProperty(PROPERTY);
        return server == null || server.isEmpty() ? null : server;
    }

    /**
     * Makes the process's proxy selector follow the setting: OkHttp (Retrofit, Coil) and HttpURLConnection
     * (Glide, FileDownloader, Universal-Image-Loader, the app's downloaders) ask it for each connection.
     * Called at app start; the setting is read on each request.
     */
    public static synchronized void install() {
        ProxySelector.setDefault(new Selector(ProxySelector.getDefault()));
    }

    private static final class Selector extends ProxySelector {
        private final ProxySelector previous;

        Selector(ProxySelector previous) {
            this.previous = previous;
        }

        @Override
        public List<Proxy> select(URI uri) {
            String server = server();
            String host = uri.getHost();
            if (server == null || host == null || host.equals("127.0.0.1") || host.equalsIgnoreCase("localhost")) {
                return previous != null ? previous.select(uri) : Collections.singletonList(Proxy.NO_PROXY);
            }
            URI address = URI.create(server);
            return Collections.singletonList(new Proxy(Proxy.Type.HTTP,
                    new InetSocketAddress(address.getHost(), address.getPort())));
        }

        @Override
        public void connectFailed(URI uri, SocketAddress address, IOException e) {
        }
    }
}
