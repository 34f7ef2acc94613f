// Stand-in for the app server's notice websocket (ws://<host_websocket>?token=<token>). A known
// token is kept open (pings are answered by the library); an unknown one is closed with reason
// "401", which the app treats as final. send() pushes SocketNoticeParentModel
// {code, type, data{total, params}} to every open socket of a user.
package stub.server;

import com.google.gson.Gson;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

final class NoticeSocket extends WebSocketServer {
    private final Store store;
    private final Map<WebSocket, String> userOf = new ConcurrentHashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);

    NoticeSocket(Store store, int port) {
        super(new InetSocketAddress("127.0.0.1", port));
        this.store = store;
        setReuseAddr(true);
    }

    void startAndWait() {
        start();
        try {
            started.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    void shutdown() {
        try {
            stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    void send(String userId, int type, int total) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total", total);
        data.put("params", null);
        Map<String, Object> msg = new LinkedHashMap<>();
        msg.put("code", 1);
        msg.put("type", type);
        msg.put("data", data);
        String text = new Gson().toJson(msg);
        for (Map.Entry<WebSocket, String> e : userOf.entrySet()) {
            if (e.getValue().equals(userId) && e.getKey().isOpen()) {
                e.getKey().send(text);
            }
        }
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String resource = handshake.getResourceDescriptor();
        int at = resource.indexOf("token=");
        String token = at < 0 ? null : resource.substring(at + "token=".length()).split("&")[0];
        Store.User user = store.userByToken(token);
        if (user == null) {
            conn.close(4001, "401 unknown token");
            return;
        }
        userOf.put(conn, user.id);
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        userOf.remove(conn);
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn != null) {
            userOf.remove(conn);
        }
    }

    @Override
    public void onStart() {
        started.countDown();
    }
}
