package server;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the ad-settings host and the photo-sharing API host, on 127.0.0.1:443. A path is
 * answered with the file stubs/data/PATH.json, or 404. The API host answers 403 login_required
 * when the Cookie carries no session id.
 */
public class StubServer {

    private static HttpsServer server;

    public static synchronized void start() throws Exception {
        if (server != null) {
            return;
        }
        char[] password = "stubpass".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        keyStore.load(new FileInputStream("stubs/stubs.p12"), password);
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance("SunX509");
        keyManagers.init(keyStore, password);
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(keyManagers.getKeyManagers(), null, null);

        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext));
        server.createContext("/", exchange -> {
            Path file = Path.of("stubs/data", exchange.getRequestURI().getPath().replaceAll("(/|\\.json)$", "") + ".json");
            String cookie = String.valueOf(exchange.getRequestHeaders().getFirst("Cookie"));
            byte[] body = "{\"message\":\"login_required\",\"status\":\"fail\"}".getBytes();
            int code = 403;
            if (exchange.getRequestHeaders().getFirst("Host").startsWith("ads-settings.")
                    || cookie.matches(".*sessionid=[^;\\s]+.*")) {
                code = Files.isRegularFile(file) ? 200 : 404;
                body = code == 200 ? Files.readAllBytes(file) : new byte[0];
            }
            exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }
}
