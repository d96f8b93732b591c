// Stand-in for the institute's web service, which the app reaches at a fixed address that can't be
// reached from here: an ASP.NET service (ws.asmx: GetView, UpdateForm, SendFile) and the pictures
// under /app/docs/. This one runs on the JDK's HTTP server with an H2 database that it fills from
// stubs/server-data/schema.sql; the pictures are served from a copy of stubs/server-data/docs.
// Start it alone with: mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=stubserver.StubWebService
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;

public final class StubWebService {
    public static final int DEFAULT_PORT = 8089;
    private static final String[] TABLES = {"Utenti", "Squali", "Glossario", "Avvistamenti"};

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final Connection db;
    private final Path docs;
    private final Map<String, TreeMap<Integer, String>> uploads = new HashMap<>();

    private StubWebService(int port, Path data) throws IOException, SQLException {
        db = DriverManager.getConnection("jdbc:h2:mem:;DATABASE_TO_UPPER=FALSE;CASE_INSENSITIVE_IDENTIFIERS=TRUE");
        try (Statement statement = db.createStatement()) {
            statement.execute(Files.readString(data.resolve("schema.sql")));
        }
        docs = Files.createTempDirectory("sharkapp-docs");
        Path seedDocs = data.resolve("docs");
        try (Stream<Path> files = Files.walk(seedDocs)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path target = docs.resolve(seedDocs.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(file, target);
                }
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/ws/ws.asmx/GetView", exchange -> handle(exchange, this::getView));
        server.createContext("/ws/ws.asmx/UpdateForm", exchange -> handle(exchange, this::updateForm));
        server.createContext("/ws/ws.asmx/SendFile", exchange -> handle(exchange, this::sendFile));
        server.createContext("/app/docs/", this::serveDoc);
        server.start();
    }

    public static StubWebService start(int port, Path data) throws IOException, SQLException {
        return new StubWebService(port, data);
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        start(port, Paths.get("stubs/server-data"));
        System.out.println("Stand-in web service on http://127.0.0.1:" + port);
    }

    private interface Call {
        String answer(JsonObject request) throws SQLException;
    }

    /** The service's calls take a JSON body and answer {"d": result}, as ASP.NET does. */
    private void handle(HttpExchange exchange, Call call) throws IOException {
        int status = 200;
        String body;
        try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            JsonObject answer = new JsonObject();
            answer.addProperty("d", call.answer(gson.fromJson(reader, JsonObject.class)));
            body = gson.toJson(answer);
        } catch (SQLException | RuntimeException e) {
            status = e instanceof IllegalArgumentException ? 400 : 500;
            body = "{\"Message\":" + gson.toJson(String.valueOf(e.getMessage())) + "}";
        }
        send(exchange, status, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private String table(JsonObject request) {
        String formName = request.get("formName").getAsString();
        for (String table : TABLES) {
            if (table.equals(formName)) {
                return table;
            }
        }
        throw new IllegalArgumentException("Unknown form " + formName);
    }

    /** The rows of the form's table where the client's condition holds, each value a string. */
    private synchronized String getView(JsonObject request) throws SQLException {
        String condition = request.has("condition") ? request.get("condition").getAsString() : "";
        String sql = "SELECT * FROM " + table(request) + (condition.isEmpty() ? "" : " WHERE " + condition);
        List<Map<String, String>> rows = new ArrayList<>();
        try (Statement statement = db.createStatement(); ResultSet result = statement.executeQuery(sql)) {
            ResultSetMetaData meta = result.getMetaData();
            while (result.next()) {
                Map<String, String> row = new LinkedHashMap<>();
                for (int i = 1; i <= meta.getColumnCount(); i++) {
                    row.put(meta.getColumnLabel(i), result.getString(i));
                }
                rows.add(row);
            }
        }
        return gson.toJson(rows);
    }

    /** Inserts the values whose keys are columns of the form's table; the database makes the id. */
    private synchronized String updateForm(JsonObject request) throws SQLException {
        String table = table(request);
        List<String> columns = new ArrayList<>();
        try (ResultSet result = db.getMetaData().getColumns(null, null, table, null)) {
            while (result.next()) {
                columns.add(result.getString("COLUMN_NAME"));
            }
        }
        List<String> names = new ArrayList<>();
        List<String> values = new ArrayList<>();
        for (Map.Entry<String, JsonElement> entry : request.getAsJsonObject("jsonValues").entrySet()) {
            for (String column : columns) {
                if (column.equalsIgnoreCase(entry.getKey())) {
                    names.add(column);
                    values.add(entry.getValue().isJsonNull() ? null : entry.getValue().getAsString());
                }
            }
        }
        String sql = "INSERT INTO " + table + " (" + String.join(", ", names) + ") VALUES ("
                + String.join(", ", Collections.nCopies(names.size(), "?")) + ")";
        try (PreparedStatement statement = db.prepareStatement(sql)) {
            for (int i = 0; i < values.size(); i++) {
                statement.setString(i + 1, values.get(i));
            }
            statement.executeUpdate();
        }
        return "RECORD UPDATED";
    }

    /** Joins the base64 packets of a file in order and, once all have come, writes the file. */
    private synchronized String sendFile(JsonObject request) {
        String fileName = Paths.get(request.get("fileName").getAsString()).getFileName().toString();
        String key = request.get("userName").getAsString() + "/" + fileName;
        int total = Integer.parseInt(request.get("numberOfPackets").getAsString());
        TreeMap<Integer, String> packets = uploads.computeIfAbsent(key, k -> new TreeMap<>());
        packets.put(Integer.parseInt(request.get("packetNumber").getAsString()), request.get("image").getAsString());
        if (packets.size() == total) {
            uploads.remove(key);
            byte[] file = Base64.getDecoder().decode(String.join("", packets.values()));
            try {
                Files.write(docs.resolve(fileName), file);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return "";
    }

    private void serveDoc(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/app/docs/".length());
        Path file = docs.resolve(name).normalize();
        if (!"GET".equals(exchange.getRequestMethod()) || !file.startsWith(docs) || !Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 200, name.endsWith(".png") ? "image/png" : "image/jpeg", Files.readAllBytes(file));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
