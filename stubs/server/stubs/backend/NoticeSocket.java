package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The notice socket of the stand-in backend (api.md section 4), raw TCP: reads the app's
 * HTTP-looking request ("Content-Length:" with no space, body {"uid":"..."}), writes the user's
 * pending notices as one bare JSON array with non-ASCII escaped as \\uXXXX, waits for the ack
 * digits (the byte count the app received), marks the notices delivered and closes.
 */
class NoticeSocket implements Runnable {
    private static final Pattern LENGTH = Pattern.compile("(?i)content-length:\\s*(\\d+)");
    private final ServerSocket server;
    private final Store store;
    private final Gson gson = new Gson();

    NoticeSocket(ServerSocket server, Store store) {
        this.server = server;
        this.store = store;
        Thread t = new Thread(this, "notice-socket");
        t.setDaemon(true);
        t.start();
    }

    public void run() {
        while (!server.isClosed()) {
            try {
                Socket s = server.accept();
                Thread t = new Thread(() -> serve(s), "notice-client");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                // closed by close(), or a failed accept: the loop condition decides
            }
        }
    }

    void close() {
        try {
            server.close();
        } catch (IOException ignored) {
        }
    }

    private void serve(Socket s) {
        try (Socket c = s) {
            c.setSoTimeout(10000);
            InputStream in = c.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            while (!head.toString("ISO-8859-1").endsWith("\r\n\r\n")) {
                int ch = in.read();
                if (ch < 0) return;
                head.write(ch);
            }
            Matcher m = LENGTH.matcher(head.toString("ISO-8859-1"));
            byte[] body = new byte[m.find() ? Integer.parseInt(m.group(1)) : 0];
            for (int n = 0; n < body.length; ) {
                int r = in.read(body, n, body.length - n);
                if (r < 0) return;
                n += r;
            }
            String uid;
            try {
                uid = new JsonParser().parse(new String(body, StandardCharsets.UTF_8)).getAsJsonObject().get("uid").getAsString();
            } catch (RuntimeException e) {
                uid = "null";
            }
            List<Map<String, Object>> batch;
            synchronized (store) {
                batch = store.pendingNotices(uid);
            }
            byte[] out = ascii(gson.toJson(batch)).getBytes(StandardCharsets.US_ASCII);
            c.getOutputStream().write(out);
            c.getOutputStream().flush();
            StringBuilder ack = new StringBuilder();
            c.setSoTimeout(5000);
            try {
                while (!ack.toString().equals(String.valueOf(out.length))) {
                    int ch = in.read();
                    if (ch < 0) break;
                    if (ch >= '0' && ch <= '9') ack.append((char) ch);
                    else if (ack.length() > 0) break;   // skips the CRLF that trails the request body
                }
            } catch (SocketTimeoutException ignored) {
            }
            if (ack.length() > 0) {
                synchronized (store) {
                    store.delivered(uid, batch);
                }
            }
        } catch (IOException ignored) {
        }
    }

    /** Escapes every non-ASCII character as \\uXXXX; the app decodes each 1 KB chunk on its own. */
    static String ascii(String json) {
        StringBuilder b = new StringBuilder(json.length());
        for (char ch : json.toCharArray()) {
            if (ch < 0x80) b.append(ch);
            else b.append(String.format(java.util.Locale.US, "\\u%04x", (int) ch));
        }
        return b.toString();
    }
}
