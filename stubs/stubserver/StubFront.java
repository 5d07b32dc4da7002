// Stands in for the network between the app and its content servers: the stub's public port, an HTTP proxy (CONNECT + TLS for https).
package stubserver;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.Security;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

/**
 * The stub's public port. A request for 127.0.0.1 goes straight to the stub's HTTP server; as a proxy,
 * a plain-HTTP request (absolute URL) is passed on as it is, and a CONNECT is answered, then its TLS is
 * ended here with a certificate made at start for the placeholder hosts (trusted by this JVM), and the
 * plain request passed on. The server tells the hosts apart by the request's URL or Host header.
 */
final class StubFront {
    private static final String PASSWORD = "stubserver";
    private static final String[] HOSTS = {"*.example", "*.wallpaper.example", "*.memes-cdn.example"};

    private final ServerSocket socket;
    private final int backend;
    private final KeyStore keys;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stub-front");
        t.setDaemon(true);
        return t;
    });

    StubFront(int backend) throws IOException {
        this.backend = backend;
        this.keys = trustedKeys();
        socket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        pool.execute(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket client = socket.accept();
                    pool.execute(() -> serve(client));
                } catch (IOException e) {
                    return;
                }
            }
        });
    }

    int port() {
        return socket.getLocalPort();
    }

    private void serve(Socket client) {
        try {
            InputStream in = client.getInputStream();
            String first = line(in);
            if (first.startsWith("CONNECT ")) {
                while (!line(in).isEmpty()) {
                    // the CONNECT's headers
                }
                OutputStream out = client.getOutputStream();
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
                SSLSocket ssl = (SSLSocket) tls().getSocketFactory().createSocket(client, null, client.getPort(), true);
                ssl.setUseClientMode(false);
                ssl.startHandshake();
                relay(ssl, new byte[0]);
            } else {
                relay(client, (first + "\r\n").getBytes(StandardCharsets.ISO_8859_1));
            }
        } catch (IOException e) {
            close(client);
        }
    }

    /** Passes the connection on to the HTTP server, both ways, until either side closes. */
    private void relay(Socket client, byte[] head) throws IOException {
        Socket server = new Socket(InetAddress.getByName("127.0.0.1"), backend);
        server.getOutputStream().write(head);
        pool.execute(() -> copy(client, server));
        copy(server, client);
    }

    private static void copy(Socket from, Socket to) {
        byte[] buffer = new byte[8192];
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
                out.flush();
            }
        } catch (IOException e) {
            // one side closed
        } finally {
            close(from);
            close(to);
        }
    }

    private static void close(Socket s) {
        try {
            s.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    /** One header line without its CRLF, read byte by byte so nothing past it is consumed. */
    private static String line(InputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (int b; (b = in.read()) >= 0 && b != '\n'; ) {
            if (b != '\r') {
                sb.append((char) b);
            }
        }
        return sb.toString();
    }

    /**
     * A key and certificate for the placeholder hosts, made once for the process by the JDK's keytool;
     * this JVM's default trust store becomes that certificate (as a device would trust an installed
     * certificate). A TLS client reads the trust store when it is built, so the earlier this runs the better.
     */
    static synchronized KeyStore trustedKeys() throws IOException {
        String path = System.getProperty("stubserver.keystore");
        File store = path != null ? new File(path) : File.createTempFile("stubserver", ".p12");
        try {
            if (path == null) {
                store.delete();
                store.deleteOnExit();
                StringBuilder san = new StringBuilder("SAN=");
                for (String host : HOSTS) {
                    san.append(san.length() > 4 ? "," : "").append("dns:").append(host);
                }
                Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                        "-alias", "stub", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                        "-dname", "CN=stub.example", "-ext", san.toString(), "-keystore", store.getPath(),
                        "-storetype", "PKCS12", "-storepass", PASSWORD, "-keypass", PASSWORD)
                        .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
                if (keytool.waitFor() != 0) {
                    throw new IOException("keytool failed");
                }
                System.setProperty("stubserver.keystore", store.getPath());
                System.setProperty("javax.net.ssl.trustStore", store.getPath());
                System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
                System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            }
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (FileInputStream in = new FileInputStream(store)) {
                keys.load(in, PASSWORD.toCharArray());
            }
            return keys;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    /**
     * The server side of TLS. Under Robolectric, Conscrypt heads the providers and the JDK's own TLS
     * can't start beside it, so the provider is the one at the head when the connection comes.
     */
    private SSLContext tls() throws IOException {
        try {
            KeyManagerFactory km = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            km.init(keys, PASSWORD.toCharArray());
            SSLContext context = Security.getProvider("Conscrypt") != null
                    ? SSLContext.getInstance("TLS", "Conscrypt") : SSLContext.getInstance("TLS");
            context.init(km.getKeyManagers(), null, null);
            return context;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }
}
