package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's server, which can't be had. It listens on 127.0.0.1 only and does the
 * work of each call that the app makes, answering {"errno": 0, "data": ...} as the callers read:
 * <ul>
 * <li>POST of {"method", "params"} (app.core.VvVvvVvvvuV): sendPasswordMail writes the code into
 * the mailbox file received/mail/&lt;address&gt;; uploadFeedback and uploadCrashLog keep each request
 * in received/feedback and received/crash; getUpdate, getGlobalConfiguration and
 * recommendApplications answer with the data file data/&lt;method&gt;.json that a person edits;
 * getSTS names this server as the storage endpoint, and updateOPTlog is logged in
 * received/logs.txt;</li>
 * <li>PUT of an object (the OSS SDK's upload to the getSTS endpoint): kept under received/oss;</li>
 * <li>GET ?data=... (the statistics queue, app.core.VvuvVuVvVuvv): logged in
 * received/statistics.txt.</li>
 * </ul>
 * Run from the project's folder: java stubs/server/StandInServer.java [port [received folder]]
 * (port 8080, data in stubs/server/data, received in target/server).
 */
public class StandInServer {

    public final HttpServer http;
    public final File data;
    public final File received;

    public StandInServer(int port, File data, File received) throws IOException {
        this.data = data;
        this.received = received;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                new File("stubs/server/data"), new File(args.length > 1 ? args[1] : "target/server"));
        server.start();
        System.out.println("Server stand-in on " + server.url() + ", keeping what it receives in " + server.received.getAbsolutePath());
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    /** The address that the app's "server_url" setting names. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api";
    }

    /** The mailbox of an address: one line per mail sent. */
    public File mailbox(String address) {
        return new File(received, "mail/" + address.replace('/', '_').replace('\\', '_'));
    }

    private void handle(HttpExchange exchange) throws IOException {
        String answer = "";
        try {
            byte[] body = exchange.getRequestBody().readAllBytes();
            String path = exchange.getRequestURI().getPath();
            if (exchange.getRequestMethod().equals("PUT")) {
                store(new File(received, "oss" + path.replace("..", "_")), body, false);
                exchange.getResponseHeaders().add("ETag", "\"" + Integer.toHexString(new String(body, StandardCharsets.ISO_8859_1).hashCode()) + "\"");
            } else if (exchange.getRequestMethod().equals("GET")) {
                log("statistics.txt", exchange.getRequestURI().getRawQuery());
            } else {
                answer = call(new String(body, StandardCharsets.UTF_8));
            }
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            exchange.sendResponseHeaders(500, -1);
        } finally {
            exchange.close();
        }
    }

    @SuppressWarnings("unchecked")
    private String call(String body) throws IOException {
        Map<String, Object> request = (Map<String, Object>) new Json(body).value();
        String method = String.valueOf(request.get("method"));
        Map<String, Object> params = (Map<String, Object>) request.get("params");
        String id = Long.toString(System.currentTimeMillis());
        switch (method) {
            case "sendPasswordMail":
                store(mailbox(String.valueOf(params.get("email"))),
                        ("Xspace password recovery code: " + params.get("passwd") + "\n").getBytes(StandardCharsets.UTF_8), true);
                return ok("{}");
            case "uploadFeedback":
                store(new File(received, "feedback/" + id + ".json"), body.getBytes(StandardCharsets.UTF_8), false);
                return ok("\"" + id + "\"");
            case "uploadCrashLog":
                store(new File(received, "crash/" + id + ".json"), body.getBytes(StandardCharsets.UTF_8), false);
                return ok("{\"id\":\"" + id + "\"}");
            case "getSTS":
                return ok("{\"endpoint\":\"http://127.0.0.1:" + http.getAddress().getPort() + "\",\"bucket\":\"logs\","
                        + "\"update_path\":\"" + id + "." + params.get("suffix") + "\",\"credentials\":"
                        + "{\"AccessKeyId\":\"stand-in\",\"AccessKeySecret\":\"stand-in\",\"SecurityToken\":\"stand-in\"}}");
            case "updateOPTlog":
                log("logs.txt", body);
                return ok("{}");
            default:
                File answer = new File(data, method + ".json");
                if (!answer.isFile()) {
                    return "{\"errno\":1,\"data\":\"no data for " + method + "\"}";
                }
                return ok(new String(Files.readAllBytes(answer.toPath()), StandardCharsets.UTF_8));
        }
    }

    private static String ok(String data) {
        return "{\"errno\":0,\"data\":" + data + "}";
    }

    private void log(String name, String line) throws IOException {
        store(new File(received, name), (new Date() + " " + line + "\n").getBytes(StandardCharsets.UTF_8), true);
    }

    private static synchronized void store(File file, byte[] bytes, boolean append) throws IOException {
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file, append)) {
            out.write(bytes);
        }
    }

    /** Reads the JSON that the app posts: objects, arrays, strings, numbers, true, false, null. */
    static class Json {
        final String text;
        int at;

        Json(String text) {
            this.text = text;
        }

        Object value() {
            char c = skip();
            if (c == '{' || c == '[') {
                Map<String, Object> map = new LinkedHashMap<>();
                List<Object> list = new ArrayList<>();
                at++;
                while (skip() != (c == '{' ? '}' : ']')) {
                    if (c == '{') {
                        String key = (String) value();
                        skip();
                        at++;
                        map.put(key, value());
                    } else {
                        list.add(value());
                    }
                    if (skip() == ',') {
                        at++;
                    }
                }
                at++;
                return c == '{' ? map : list;
            }
            if (c == '"') {
                StringBuilder s = new StringBuilder();
                for (at++; text.charAt(at) != '"'; at++) {
                    char ch = text.charAt(at);
                    if (ch == '\\') {
                        ch = text.charAt(++at);
                        if (ch == 'u') {
                            ch = (char) Integer.parseInt(text.substring(at + 1, at + 5), 16);
                            at += 4;
                        } else if ("bfnrt".indexOf(ch) >= 0) {
                            ch = "\b\f\n\r\t".charAt("bfnrt".indexOf(ch));
                        }
                    }
                    s.append(ch);
                }
                at++;
                return s.toString();
            }
            int start = at;
            while (at < text.length() && ",}] \t\r\n".indexOf(text.charAt(at)) < 0) {
                at++;
            }
            String word = text.substring(start, at);
            return word.equals("null") ? null : word.equals("true") || word.equals("false") ? (Object) Boolean.valueOf(word) : Double.valueOf(word);
        }

        char skip() {
            while (Character.isWhitespace(text.charAt(at))) {
                at++;
            }
            return text.charAt(at);
        }
    }
}
