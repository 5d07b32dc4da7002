package com.fwlst.app.net;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * The one setting that points the app's requests at a local content server: the system property
 * {@code app.server} ("http://127.0.0.1:PORT"). Unset, every request goes where the code says. Set,
 * every request for another host than 127.0.0.1 / localhost goes through that server as its HTTP proxy
 * (https by CONNECT), with the URL that the code gives. It is read only in {@link #server()}.
 */
public final class ServerSetting {
    public static final String PROPERTY = "app.server";

    /**
     * For an OkHttp client that goes to the server without the proxy:
     * {@code builder.addInterceptor(ServerSetting.INTERCEPTOR)} sends {@code scheme://host/path?q} as
     * {@code <app.server>/host/path?q}, which the server answers the same.
     */
    public static final Interceptor INTERCEPTOR = chain -> {
        Request request = chain.request();
        HttpUrl url = HttpUrl.parse(rewrite(request.url().toString()));
        return chain.proceed(url == null ? request : request.newBuilder().url(url).build());
    };

    private ServerSetting() {
    }

    /** The local server's address, or null when the app uses the URLs as given. */
    public static String server() {
        String server = System.getProperty(PROPERTY);
        return server == null || server.isEmpty() ? null : server;
    }

    /** The address that a request for {@code url} goes to without the proxy. */
    public static String rewrite(String url) {
        String server = server();
        URI uri = url == null ? null : URI.create(url.replace(" ", "%20"));
        if (server == null || uri == null || uri.getHost() == null || local(uri.getHost())) {
            return url;
        }
        int start = url.indexOf('/', url.indexOf("://") + 3);
        return server + "/" + uri.getHost() + (start < 0 ? "/" : url.substring(start));
    }

    private static boolean local(String host) {
        return host.equals("127.0.0.1") || host.equalsIgnoreCase("localhost");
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
            if (server == null || host == null || local(host)) {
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
