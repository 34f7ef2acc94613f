// Stand-in for the app server's plain files (not the JSON API): the update APK the version check
// names as downloadUrl, the web pages the app opens (agreements) and the avatar each user starts
// with. GET /files/<name> answers the bytes stored in Store.files under that name, 404 for a name
// it doesn't hold.
package stub.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

final class SessionApi {
    private SessionApi() {
    }

    static void register(AppServer s) {
        s.context("/files/", ex -> serveFile(s, ex));
    }

    static void serveFile(AppServer s, HttpExchange ex) throws IOException {
        String name = URLDecoder.decode(ex.getRequestURI().getRawPath().substring("/files/".length()), StandardCharsets.UTF_8);
        byte[] bytes = s.store.files.get(name);
        if (bytes == null || !"GET".equals(ex.getRequestMethod())) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        ex.getResponseHeaders().set("Content-Type", name.endsWith(".html") ? "text/html; charset=utf-8"
                : name.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
