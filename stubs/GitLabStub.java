/*
 * A stand-in for the GitLab API, for the tests and the example: no GitLab server can be reached
 * from the machines that build this project. It is not part of MetaBuild.
 *
 * Serves HTTPS on 127.0.0.1, port 443, and answers GET /api/v4/projects/<url-encoded path> from
 * gitlab-projects.txt beside it: a JSON body with the project's id, or a 404 with a JSON message
 * for a path that the file does not hold. Its certificate, self-signed for gitlab.com, is made
 * with keytool when it starts, in gitlab-stub.p12 beside it, which the JVM that runs the project's
 * code uses as its trust store.
 *
 * Run as: java stubs/GitLabStub.java stubs
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;

public class GitLabStub {

    static final String PASSWORD = "changeit";
    static final String PREFIX = "/api/v4/projects/";

    public static void main(String[] args) throws Exception {
        Path stubs = Path.of(args.length > 0 ? args[0] : "stubs");
        Path keyStoreFile = stubs.resolve("gitlab-stub.p12");
        Path projectsFile = stubs.resolve("gitlab-projects.txt");

        if (!Files.exists(keyStoreFile)) {
            Process keytool = new ProcessBuilder(
                Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-alias", "gitlab", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=gitlab.com", "-ext", "SAN=dns:gitlab.com,dns:localhost,ip:127.0.0.1",
                "-storetype", "PKCS12", "-keystore", keyStoreFile.toString(), "-storepass", PASSWORD
            ).inheritIO().start();
            if (keytool.waitFor() != 0) throw new IllegalStateException("keytool failed");
        }

        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keyStoreFile)) {
            keyStore.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, PASSWORD.toCharArray());
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(keyManagers.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext));
        server.createContext(PREFIX, exchange -> answer(exchange, projectsFile));
        server.start();
        System.out.println("GitLab stand-in serving https://127.0.0.1:443" + PREFIX);
    }

    static void answer(HttpExchange exchange, Path projectsFile) throws IOException {
        String path = URLDecoder.decode(
            exchange.getRequestURI().getRawPath().substring(PREFIX.length()), StandardCharsets.UTF_8);
        String id = null;
        for (String line : Files.readAllLines(projectsFile)) {
            String[] fields = line.trim().split("\\s+");
            if (fields.length == 2 && !line.startsWith("#") && fields[0].equals(path)) id = fields[1];
        }
        int status;
        String body;
        if (!exchange.getRequestMethod().equals("GET")) {
            status = 405;
            body = "{\"message\":\"405 Method Not Allowed\"}";
        } else if (id == null) {
            status = 404;
            body = "{\"message\":\"404 Project Not Found\"}";
        } else {
            status = 200;
            body = "{\"id\":" + id + ",\"path_with_namespace\":\"" + path + "\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
