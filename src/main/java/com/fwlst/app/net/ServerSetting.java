package com.fwlst.app.net;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The one setting that points the app's requests at a local content server: the system property
 * {@code app.server} ("http://127.0.0.1:PORT"). Unset, every URL goes where the code says. Set, a
 * request for {@code scheme://host/path?query} goes to {@code <app.server>/host/path?query}; requests
 * for 127.0.0.1 and localhost are left alone. It is read only in {@link #server()}.
 */
public final class ServerSetting {
    public static final String PROPERTY = "app.server";

    /** For OkHttp clients (Retrofit included): {@code builder.addInterceptor(ServerSetting.INTERCEPTOR)}. */
    public static final Interceptor INTERCEPTOR = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String to = rewrite(request.url().toString());
            HttpUrl url = HttpUrl.parse(to);
            if (url == null || to.equals(request.url().toString())) {
                return chain.proceed(request);
            }
            return chain.proceed(request.newBuilder().url(url).build());
        }
    };

    private static URL httpContext;
    private static URL httpsContext;

    private ServerSetting() {
    }

    /** The local server's address, or null when the app uses the URLs as given. */
    public static String server() {
        String server = System.getProperty(PROPERTY);
        return server == null || server.isEmpty() ? null : server;
    }

    /** The address that a request for {@code url} goes to. */
    public static String rewrite(String url) {
        String server = server();
        if (server == null || url == null) {
            return url;
        }
        int scheme = url.indexOf("://");
        if (scheme < 0 || !url.regionMatches(true, 0, "http", 0, 4)) {
            return url;
        }
        String rest = url.substring(scheme + 3);
        int slash = rest.indexOf('/');
        String authority = slash < 0 ? rest : rest.substring(0, slash);
        String host = authority.replaceAll(":\\d+$", "");
        if (host.equals("127.0.0.1") || host.equalsIgnoreCase("localhost")) {
            return url;
        }
        return server + "/" + host + (slash < 0 ? "/" : rest.substring(slash));
    }

    /**
     * Makes every {@code URL.openConnection()} of the process (HttpURLConnection: Glide, FileDownloader,
     * Universal-Image-Loader, the app's downloaders) follow the setting. Called once at app start; the
     * JVM keeps the first handler factory, which reads the setting on each request.
     */
    public static synchronized void install() {
        if (httpContext != null) {
            return;
        }
        try {
            // URLs made before the factory keep the JDK's own handlers; rewritten URLs are made
            // against them, so they bypass the factory.
            httpContext = new URL("http://127.0.0.1/");
            httpsContext = new URL("https://127.0.0.1/");
            URL.setURLStreamHandlerFactory(protocol -> {
                if (protocol.equalsIgnoreCase("http") || protocol.equalsIgnoreCase("https")) {
                    return new Handler(protocol.equalsIgnoreCase("https") ? httpsContext : httpContext);
                }
                return null;
            });
        } catch (MalformedURLException e) {
            throw new IllegalStateException(e);
        } catch (Error alreadySet) {
            // another instance of the app in this process installed its factory first
        }
    }

    private static final class Handler extends URLStreamHandler {
        private final URL own;

        Handler(URL own) {
            this.own = own;
        }

        @Override
        protected URLConnection openConnection(URL u) throws IOException {
            return target(u).openConnection();
        }

        @Override
        protected URLConnection openConnection(URL u, Proxy p) throws IOException {
            return target(u).openConnection(p);
        }

        private URL target(URL u) throws MalformedURLException {
            String to = rewrite(u.toString());
            return new URL(to.regionMatches(true, 0, "https", 0, 5) ? httpsContext : httpContext, to);
        }

        @Override
        protected int getDefaultPort() {
            return own.getDefaultPort();
        }
    }
}
