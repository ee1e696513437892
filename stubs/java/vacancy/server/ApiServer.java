// Stand-in for the app's REST server (not to be had): a small in-memory server on the JDK's
// com.sun.net.httpserver with Gson. It serves every endpoint the app calls, seeded with the master
// data of stubs/resources/server-master.json, and answers geocoding from the nearest area.
package vacancy.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

public final class ApiServer {

    public static final int DEFAULT_PORT = 8089;
    static final int PAGE_SIZE = 20;
    static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private final Gson gson = new Gson();
    private final HttpServer http;
    private final String baseUrl;
    private final JsonObject master;

    private final List<JsonObject> users = new ArrayList<>();
    private final Map<Integer, String> passwordHashes = new HashMap<>();
    private final Map<Integer, String> deviceTokens = new HashMap<>();
    private final List<JsonObject> companies = new ArrayList<>();
    private final List<JsonObject> jobs = new ArrayList<>();
    private final List<JsonObject> invoices = new ArrayList<>();
    private final List<JsonObject> applications = new ArrayList<>();
    private final List<JsonObject> transfers = new ArrayList<>();
    private final List<JsonObject> invitations = new ArrayList<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private final Map<String, Part> uploads = new HashMap<>();
    private final Map<String, Integer> lastIds = new HashMap<>();

    private ApiServer(int port) throws IOException {
        master = JsonParser.parseReader(new InputStreamReader(
                ApiServer.class.getResourceAsStream("/server-master.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        baseUrl = "http://localhost:" + port;
        // Bank logos are kept as paths and served from this server's address.
        for (JsonElement bank : master.getAsJsonArray("bank")) {
            bank.getAsJsonObject().addProperty("logo", baseUrl + bank.getAsJsonObject().get("logo").getAsString());
        }
        http = HttpServer.create(new InetSocketAddress(port), 0);
        http.setExecutor(Executors.newCachedThreadPool());
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server with fresh data on the port. */
    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port);
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        start(port);
        System.out.println("Server stand-in listening on http://localhost:" + port);
    }

    // ------------------------------------------------------------------ HTTP

    /** A failure told to the client as a 4xx with {"status","message"}. */
    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** One part of a multipart/form-data body. */
    static final class Part {
        final String contentType;
        final String fileName;
        final byte[] data;

        Part(String contentType, String fileName, byte[] data) {
            this.contentType = contentType;
            this.fileName = fileName;
            this.data = data;
        }

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        byte[] reply;
        String contentType = "application/json; charset=UTF-8";
        try {
            String method = exchange.getRequestMethod();
            String[] path = exchange.getRequestURI().getRawPath().substring(1).split("/");
            for (int i = 0; i < path.length; i++) {
                path[i] = URLDecoder.decode(path[i], "UTF-8");
            }
            if (method.equals("GET") && path[0].equals("uploads") && path.length == 2) {
                Part upload = uploads.get(path[1]);
                if (upload == null) {
                    throw new Fail(404, "Berkas tidak ditemukan.");
                }
                contentType = upload.contentType;
                reply = upload.data;
            } else if (method.equals("GET") && path[0].equals("images") && path.length == 2
                    && ApiServer.class.getResource("/images/" + path[1]) != null) {
                contentType = "image/png";
                reply = read(ApiServer.class.getResourceAsStream("/images/" + path[1]));
            } else {
                JsonElement body;
                synchronized (this) {
                    body = route(method, path, exchange);
                }
                reply = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Fail fail) {
            status = fail.status;
            JsonObject error = new JsonObject();
            error.addProperty("status", "error");
            error.addProperty("message", fail.getMessage());
            reply = gson.toJson(error).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = 400;
            JsonObject error = new JsonObject();
            error.addProperty("status", "error");
            error.addProperty("message", "Permintaan tidak valid.");
            reply = gson.toJson(error).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, reply.length);
        OutputStream out = exchange.getResponseBody();
        out.write(reply);
        out.close();
    }

    private JsonElement route(String method, String[] p, HttpExchange exchange) throws IOException {
        String key = method + " " + (p.length > 1 ? p[0] + "/" + p[1] : p[0]);
        int n = p.length;
        switch (key) {
            // Stands in for Google's geocoding path: any GET whose first two segments are maps/api
            // lands here whatever follows, and an API key or other query parameters are ignored.
            case "GET maps/api":
                return geocode(exchange.getRequestURI().getQuery());
            case "GET api/area":
            case "GET api/bank":
            case "GET api/industri":
            case "GET api/jabatan":
            case "GET api/provinsi":
            case "GET api/fasilitas":
            case "GET api/jamkerja":
                return values(master.getAsJsonArray(p[1]));
            case "POST api/paket":
                return values(master.getAsJsonArray("paket"));
            case "POST api/user":
                if (n == 2) {
                    String type = exchange.getRequestHeaders().getFirst("Content-Type");
                    return type != null && type.startsWith("multipart/")
                            ? updateProfile(multipart(exchange)) : register(json(exchange));
                }
                switch (p[2]) {
                    case "login":
                        return logIn(json(exchange));
                    case "lost":
                        return lostPassword(json(exchange));
                    case "device":
                        return registerDevice(json(exchange));
                    case "cv":
                        return uploadCv(multipart(exchange));
                    case "called":
                        return callCandidate(json(exchange));
                    default:
                        break;
                }
                break;
            case "GET api/user":
                if (n == 9) {
                    return searchCandidates(p);
                }
                break;
            case "GET api/job":
                if (n == 9) {
                    return page(searchInfos(filterJobs(p, 2)), toInt(p[8]));
                }
                if (n == 10 && p[2].equals("map")) {
                    return page(searchMapInfos(filterJobs(p, 3)), toInt(p[9]));
                }
                if (n == 5 && p[2].equals("location")) {
                    return nearestCompanies(Double.parseDouble(p[3]), Double.parseDouble(p[4]));
                }
                if (n == 5 && p[2].equals("perusahaan")) {
                    return page(searchInfos(companyJobs(toInt(p[3]))), toInt(p[4]));
                }
                if (n == 4 && p[2].equals("user")) {
                    return jobInfos(toInt(p[3]));
                }
                if (n == 4 && p[2].equals("price")) {
                    JsonObject price = new JsonObject();
                    price.addProperty("value", price(toInt(p[3])));
                    return price;
                }
                break;
            case "POST api/job":
                return insertJob(json(exchange));
            case "DELETE api/job":
                return deleteJob(toInt(p[2]));
            case "GET api/perusahaan":
                if (n == 4 && p[2].equals("user")) {
                    return values(toArray(ownedCompanies(toInt(p[3]))));
                }
                break;
            case "POST api/perusahaan":
                return saveCompany(multipart(exchange));
            case "DELETE api/perusahaan":
                return deleteCompany(toInt(p[2]));
            case "POST api/lamaran":
                JsonObject lamaran = json(exchange);
                return lamaran.has("id_lamaran") ? advanceApplication(lamaran) : apply(lamaran);
            case "GET api/lamaran":
                if (n == 5) {
                    return history(toInt(p[2]), p[3], toInt(p[4]));
                }
                break;
            case "POST api/transfer":
                return confirmTransfer(multipart(exchange));
            case "POST api/feedback":
                return submitFeedback(json(exchange));
            default:
                break;
        }
        throw new Fail(404, "Alamat tidak dikenal.");
    }

    private JsonObject json(HttpExchange exchange) throws IOException {
        return JsonParser.parseString(new String(read(exchange.getRequestBody()), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private Map<String, Part> multipart(HttpExchange exchange) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] boundary = ("--" + type.substring(type.indexOf("boundary=") + 9)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = read(exchange.getRequestBody());
        Map<String, Part> parts = new LinkedHashMap<>();
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headerStart = start + boundary.length + 2;
            int end = indexOf(body, boundary, headerStart);
            if (end < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headerStart);
            String headers = new String(body, headerStart, headerEnd - headerStart, StandardCharsets.UTF_8);
            String name = headerValue(headers, "name=\"");
            String fileName = headerValue(headers, "filename=\"");
            String partType = "text/plain";
            for (String line : headers.split("\r\n")) {
                if (line.toLowerCase(Locale.ROOT).startsWith("content-type:")) {
                    partType = line.substring(13).trim();
                }
            }
            byte[] data = new byte[end - 2 - (headerEnd + 4)];
            System.arraycopy(body, headerEnd + 4, data, 0, data.length);
            parts.put(name, new Part(partType, fileName, data));
            start = end;
        }
        return parts;
    }

    private static String headerValue(String headers, String key) {
        int at = headers.indexOf(key);
        return at < 0 ? null : headers.substring(at + key.length(), headers.indexOf('"', at + key.length()));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int count;
        while ((count = in.read(buffer)) > 0) {
            out.write(buffer, 0, count);
        }
        return out.toByteArray();
    }

    // ------------------------------------------------------------------ replies and helpers

    private static JsonObject success(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "success");
        reply.addProperty("message", message);
        return reply;
    }

    private static JsonObject success(String message, JsonElement value) {
        JsonObject reply = success(message);
        reply.add("value", value);
        return reply;
    }

    private static JsonObject values(JsonArray list) {
        JsonObject reply = new JsonObject();
        reply.add("value", list);
        return reply;
    }

    private static JsonArray toArray(List<JsonObject> list) {
        JsonArray array = new JsonArray();
        for (JsonObject item : list) {
            array.add(item);
        }
        return array;
    }

    /** Offset is the number of rows the client already shows. */
    private static JsonObject page(List<JsonObject> rows, int offset) {
        int from = Math.min(Math.max(offset, 0), rows.size());
        return values(toArray(rows.subList(from, Math.min(from + PAGE_SIZE, rows.size()))));
    }

    private static int toInt(String text) {
        return Integer.parseInt(text.trim());
    }

    private static long toLong(String text) {
        return Long.parseLong(text.trim());
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static String required(String value, String message) {
        if (value == null || value.trim().isEmpty()) {
            throw new Fail(400, message);
        }
        return value.trim();
    }

    private static String text(Map<String, Part> parts, String key) {
        Part part = parts.get(key);
        return part == null ? null : part.text();
    }

    /** The next id of a kind of record, counted from 1 per kind, as a table's key would be. */
    private int id(String kind) {
        Integer last = lastIds.get(kind);
        int next = last == null ? 1 : last + 1;
        lastIds.put(kind, next);
        return next;
    }

    private static String format(Date date) {
        return new SimpleDateFormat(DATE_FORMAT, Locale.US).format(date);
    }

    private static String now() {
        return format(new Date());
    }

    private static Date parse(String date) {
        try {
            return new SimpleDateFormat(DATE_FORMAT, Locale.US).parse(date);
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject find(List<JsonObject> list, String key, int id) {
        for (JsonObject item : list) {
            if (item.get(key).getAsInt() == id) {
                return item;
            }
        }
        return null;
    }

    private JsonObject master(String list, String key, int id) {
        for (JsonElement item : master.getAsJsonArray(list)) {
            if (item.getAsJsonObject().get(key).getAsInt() == id) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject user(int id) {
        JsonObject user = find(users, "id_user", id);
        if (user == null) {
            throw new Fail(404, "Pengguna tidak ditemukan.");
        }
        return user;
    }

    /** Keeps an uploaded file and gives back the URL it is served at. */
    private String keep(Part part) {
        String name = UUID.randomUUID() + "-" + (part.fileName == null ? "file" : part.fileName.replaceAll("[^A-Za-z0-9._-]", "_"));
        uploads.put(name, part);
        return baseUrl + "/uploads/" + name;
    }

    private static String hash(String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ------------------------------------------------------------------ accounts

    private JsonObject register(JsonObject body) {
        String email = required(text(body, "email"), "Email tidak boleh kosong.");
        String password = required(text(body, "password"), "Password tidak boleh kosong.");
        String nama = required(text(body, "nama"), "Nama tidak boleh kosong.");
        String phone = required(text(body, "no_telepon"), "Nomor telepon tidak boleh kosong.");
        String type = text(body, "type");
        if (!"Individu".equals(type) && !"Company".equals(type)) {
            throw new Fail(400, "Tipe pengguna harus Individu atau Company.");
        }
        if (password.length() < 6) {
            throw new Fail(400, "Password minimal 6.");
        }
        if (userByEmail(email) != null) {
            throw new Fail(409, "Email sudah terdaftar.");
        }
        JsonObject user = new JsonObject();
        user.addProperty("id_user", id("user"));
        user.addProperty("email", email);
        user.addProperty("nama", nama);
        user.addProperty("no_telepon", phone);
        user.addProperty("type", type);
        users.add(user);
        passwordHashes.put(user.get("id_user").getAsInt(), hash(password));
        return success("Pendaftaran berhasil.", user);
    }

    private JsonObject userByEmail(String email) {
        for (JsonObject user : users) {
            if (user.get("email").getAsString().equalsIgnoreCase(email.trim())) {
                return user;
            }
        }
        return null;
    }

    private JsonObject logIn(JsonObject body) {
        JsonObject user = userByEmail(required(text(body, "email"), "Email tidak boleh kosong."));
        String password = text(body, "password");
        if (user == null || password == null
                || !hash(password).equals(passwordHashes.get(user.get("id_user").getAsInt()))) {
            throw new Fail(401, "Email atau password salah.");
        }
        return success("Login berhasil.", user);
    }

    private JsonObject lostPassword(JsonObject body) {
        if (userByEmail(required(text(body, "email"), "Email tidak boleh kosong.")) == null) {
            throw new Fail(404, "Email tidak terdaftar.");
        }
        return success("Link reset password sudah dikirim ke email anda.");
    }

    private JsonObject registerDevice(JsonObject body) {
        int idUser = body.get("id_user").getAsInt();
        user(idUser);
        deviceTokens.put(idUser, required(text(body, "gcm_id"), "Token tidak boleh kosong."));
        return success("Perangkat terdaftar.");
    }

    /** The token of the device that the user signed in on last, or null. */
    public synchronized String deviceToken(int idUser) {
        return deviceTokens.get(idUser);
    }

    private static final String[] PROFILE_TEXTS = {"nama", "no_telepon", "alamat", "pendidikan_last",
            "perusahaan_last", "gol_darah", "penyakit", "ibu_kandung", "tgl_lahir"};
    private static final String[] PROFILE_NUMBERS = {"id_jabatan", "thn_pengalaman_kerja", "gaji_terakhir",
            "gaji_harapan", "id_provinsi", "id_area", "tinggi", "berat"};

    private JsonObject updateProfile(Map<String, Part> parts) {
        JsonObject user = user(toInt(text(parts, "id_user")));
        for (String key : PROFILE_TEXTS) {
            if (parts.containsKey(key)) {
                user.addProperty(key, text(parts, key));
            }
        }
        required(text(user, "nama"), "Nama tidak boleh kosong.");
        for (String key : PROFILE_NUMBERS) {
            if (parts.containsKey(key)) {
                user.addProperty(key, toLong(text(parts, key)));
            }
        }
        if (parts.containsKey("files[]")) {
            user.addProperty("photo", keep(parts.get("files[]")));
        }
        return success("Data berhasil dirubah.", user);
    }

    private JsonObject uploadCv(Map<String, Part> parts) {
        JsonObject user = user(toInt(text(parts, "id_user")));
        for (String key : new String[]{"cv", "photo_full", "photo_close_up"}) {
            if (parts.containsKey(key)) {
                user.addProperty(key, keep(parts.get(key)));
            }
        }
        return success("Data berhasil dirubah.", user);
    }

    private JsonObject searchCandidates(String[] p) {
        int idJabatan = toInt(p[2]);
        int idProvinsi = toInt(p[3]);
        int idArea = toInt(p[4]);
        long min = toLong(p[5]);
        long max = toLong(p[6]);
        List<JsonObject> found = new ArrayList<>();
        for (int i = users.size() - 1; i >= 0; i--) {
            JsonObject user = users.get(i);
            long gaji = user.has("gaji_harapan") ? user.get("gaji_harapan").getAsLong() : 0;
            if ("Individu".equals(text(user, "type"))
                    && matches(idJabatan, user, "id_jabatan") && matches(idProvinsi, user, "id_provinsi")
                    && matches(idArea, user, "id_area") && (min == 0 || gaji >= min) && (max == 0 || gaji <= max)) {
                found.add(user);
            }
        }
        return page(found, toInt(p[8]));
    }

    /** A filter id of 0 means all. */
    private static boolean matches(int filter, JsonObject item, String key) {
        return filter == 0 || (item.has(key) && item.get(key).getAsInt() == filter);
    }

    private JsonObject callCandidate(JsonObject body) {
        int idUser = body.get("id_user").getAsInt();
        ownedCompany(body.get("id_perusahaan").getAsInt(), idUser);
        if (!"Individu".equals(text(user(body.get("id_user_called").getAsInt()), "type"))) {
            throw new Fail(400, "Hanya pencari kerja yang dapat diundang.");
        }
        invitations.add(body);
        return success("Undangan terkirim.");
    }

    private JsonObject submitFeedback(JsonObject body) {
        user(body.get("id_user").getAsInt());
        required(text(body, "pesan"), "Pesan tidak boleh kosong.");
        feedback.add(body);
        return success("Terima kasih atas masukan anda.");
    }

    // ------------------------------------------------------------------ companies

    private List<JsonObject> ownedCompanies(int idUser) {
        List<JsonObject> owned = new ArrayList<>();
        for (JsonObject company : companies) {
            if (company.get("id_user").getAsInt() == idUser) {
                owned.add(company);
            }
        }
        return owned;
    }

    private JsonObject ownedCompany(int idPerusahaan, int idUser) {
        JsonObject company = find(companies, "id_perusahaan", idPerusahaan);
        if (company == null || company.get("id_user").getAsInt() != idUser) {
            throw new Fail(403, "Perusahaan bukan milik anda.");
        }
        return company;
    }

    private static final String[] COMPANY_TEXTS = {"nama", "alamat", "telepon", "deskripsi", "website",
            "jam_kerja", "fasilitas", "bahasa"};
    private static final String[] COMPANY_INTS = {"jumlah_karyawan", "waktu_proses", "id_industrial",
            "id_provinsi", "id_area"};

    private JsonObject saveCompany(Map<String, Part> parts) {
        int idUser = toInt(text(parts, "id_user"));
        if (!"Company".equals(text(user(idUser), "type"))) {
            throw new Fail(403, "Hanya akun Company yang dapat menambah perusahaan.");
        }
        JsonObject company;
        if (parts.containsKey("id_perusahaan")) {
            company = ownedCompany(toInt(text(parts, "id_perusahaan")), idUser);
        } else {
            if (!parts.containsKey("files[]")) {
                throw new Fail(400, "Logo perusahaan harus diisi.");
            }
            company = new JsonObject();
            company.addProperty("id_perusahaan", id("perusahaan"));
            company.addProperty("id_user", idUser);
        }
        required(text(parts, "nama"), "Nama perusahaan tidak boleh kosong.");
        for (String key : COMPANY_TEXTS) {
            company.addProperty(key, text(parts, key));
        }
        for (String key : COMPANY_INTS) {
            company.addProperty(key, toInt(text(parts, key)));
        }
        company.addProperty("latitude", Double.parseDouble(text(parts, "latitude")));
        company.addProperty("longitude", Double.parseDouble(text(parts, "longitude")));
        if (parts.containsKey("files[]")) {
            company.addProperty("logo", keep(parts.get("files[]")));
        }
        if (!companies.contains(company)) {
            companies.add(company);
        }
        return success("Perusahaan tersimpan.");
    }

    private JsonObject deleteCompany(int idPerusahaan) {
        JsonObject company = find(companies, "id_perusahaan", idPerusahaan);
        if (company == null) {
            throw new Fail(404, "Perusahaan tidak ditemukan.");
        }
        for (JsonObject job : companyJobs(idPerusahaan)) {
            deleteJob(job.get("id_job").getAsInt());
        }
        companies.remove(company);
        return success("Perusahaan dihapus.");
    }

    // ------------------------------------------------------------------ jobs

    private int price(int months) {
        if (months < 1 || months > 12) {
            return 0;
        }
        return months * master.getAsJsonArray("paket").get(0).getAsJsonObject().get("price").getAsInt();
    }

    private JsonObject insertJob(JsonObject body) {
        int idUser = body.get("id_user").getAsInt();
        JsonObject company = ownedCompany(body.get("id_perusahaan").getAsInt(), idUser);
        int lama = body.get("lama").getAsInt();
        if (price(lama) == 0) {
            throw new Fail(400, "Lama tayang harus 1 sampai 12 bulan.");
        }
        if (master("jabatan", "id_jabatan", body.get("id_jabatan").getAsInt()) == null) {
            throw new Fail(400, "Jabatan tidak dikenal.");
        }
        if (body.get("min_sallary").getAsLong() > body.get("max_sallary").getAsLong()) {
            throw new Fail(400, "Gaji minimal tidak boleh lebih dari gaji maksimal.");
        }
        required(text(body, "deskripsi"), "Deskripsi tidak boleh kosong.");
        Calendar calendar = Calendar.getInstance();
        JsonObject job = body.deepCopy();
        job.addProperty("id_job", id("job"));
        job.addProperty("id_perusahaan", company.get("id_perusahaan").getAsInt());
        job.addProperty("post_date", now());
        calendar.add(Calendar.MONTH, lama);
        job.addProperty("end_date", format(calendar.getTime()));
        jobs.add(job);

        JsonObject invoice = new JsonObject();
        invoice.addProperty("id_invoice", id("invoice"));
        invoice.addProperty("id_job", job.get("id_job").getAsInt());
        calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 7);
        invoice.addProperty("end_pay", format(calendar.getTime()));
        invoice.addProperty("total_price", price(lama));
        invoice.addProperty("id_user", idUser);
        invoice.addProperty("status", "p");
        invoices.add(invoice);
        return success("Lowongan tersimpan. Silahkan lakukan pembayaran.");
    }

    private JsonObject deleteJob(int idJob) {
        JsonObject job = find(jobs, "id_job", idJob);
        if (job == null) {
            throw new Fail(404, "Lowongan tidak ditemukan.");
        }
        jobs.remove(job);
        invoices.remove(find(invoices, "id_job", idJob));
        return success("Lowongan dihapus.");
    }

    /** Running jobs, newest first. */
    private List<JsonObject> runningJobs() {
        List<JsonObject> running = new ArrayList<>();
        Date now = new Date();
        for (int i = jobs.size() - 1; i >= 0; i--) {
            if (parse(jobs.get(i).get("end_date").getAsString()).after(now)) {
                running.add(jobs.get(i));
            }
        }
        return running;
    }

    /** The running jobs that match the seven filter segments from index `at`; 0 means no filter. */
    private List<JsonObject> filterJobs(String[] p, int at) {
        int idJabatan = toInt(p[at]);
        int idProvinsi = toInt(p[at + 1]);
        int idArea = toInt(p[at + 2]);
        long min = toLong(p[at + 3]);
        long max = toLong(p[at + 4]);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject job : runningJobs()) {
            JsonObject company = find(companies, "id_perusahaan", job.get("id_perusahaan").getAsInt());
            if (matches(idJabatan, job, "id_jabatan") && matches(idProvinsi, company, "id_provinsi")
                    && matches(idArea, company, "id_area")
                    && (min == 0 || job.get("max_sallary").getAsLong() >= min)
                    && (max == 0 || job.get("min_sallary").getAsLong() <= max)) {
                found.add(job);
            }
        }
        return found;
    }

    private List<JsonObject> companyJobs(int idPerusahaan) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject job : runningJobs()) {
            if (job.get("id_perusahaan").getAsInt() == idPerusahaan) {
                found.add(job);
            }
        }
        return found;
    }

    private JsonObject withCompany(JsonObject company) {
        JsonObject info = new JsonObject();
        info.add("perusahaan", company);
        info.add("user", user(company.get("id_user").getAsInt()));
        info.add("provinsi", master("provinsi", "id_provinsi", company.get("id_provinsi").getAsInt()));
        info.add("area", master("area", "id_area", company.get("id_area").getAsInt()));
        return info;
    }

    private List<JsonObject> searchInfos(List<JsonObject> found) {
        List<JsonObject> infos = new ArrayList<>();
        for (JsonObject job : found) {
            JsonObject info = withCompany(find(companies, "id_perusahaan", job.get("id_perusahaan").getAsInt()));
            info.add("job", job);
            info.add("jabatan", master("jabatan", "id_jabatan", job.get("id_jabatan").getAsInt()));
            infos.add(info);
        }
        return infos;
    }

    /** The jobs grouped by company, in the order of each company's newest job. */
    private List<JsonObject> searchMapInfos(List<JsonObject> found) {
        Map<Integer, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject job : found) {
            int idPerusahaan = job.get("id_perusahaan").getAsInt();
            JsonObject group = groups.get(idPerusahaan);
            if (group == null) {
                group = withCompany(find(companies, "id_perusahaan", idPerusahaan));
                group.add("data", new JsonArray());
                group.addProperty("distance", "");
                groups.put(idPerusahaan, group);
            }
            JsonObject extra = new JsonObject();
            extra.add("job", job);
            extra.add("jabatan", master("jabatan", "id_jabatan", job.get("id_jabatan").getAsInt()));
            group.getAsJsonArray("data").add(extra);
        }
        return new ArrayList<>(groups.values());
    }

    /** The companies with running jobs, nearest to the point first, each with its distance. */
    private JsonObject nearestCompanies(double latitude, double longitude) {
        List<JsonObject> groups = searchMapInfos(runningJobs());
        final Map<JsonObject, Double> kms = new IdentityHashMap<>();
        for (JsonObject group : groups) {
            JsonObject company = group.getAsJsonObject("perusahaan");
            double km = distanceKm(latitude, longitude, company.get("latitude").getAsDouble(), company.get("longitude").getAsDouble());
            kms.put(group, km);
            group.addProperty("distance", String.format(Locale.US, "%.1f km", km));
        }
        Collections.sort(groups, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Double.compare(kms.get(a), kms.get(b));
            }
        });
        return page(groups, 0);
    }

    private static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private JsonObject jobInfos(int idUser) {
        JsonArray infos = new JsonArray();
        Date now = new Date();
        for (int i = jobs.size() - 1; i >= 0; i--) {
            JsonObject job = jobs.get(i);
            if (job.get("id_user").getAsInt() != idUser) {
                continue;
            }
            JsonObject info = withCompany(find(companies, "id_perusahaan", job.get("id_perusahaan").getAsInt()));
            info.remove("user");
            info.add("job", job);
            info.add("jabatan", master("jabatan", "id_jabatan", job.get("id_jabatan").getAsInt()));
            info.add("invoice", find(invoices, "id_job", job.get("id_job").getAsInt()));
            JsonObject paket = master("paket", "id_paket", job.get("id_paket").getAsInt());
            info.add("paket", paket != null ? paket : master.getAsJsonArray("paket").get(0));
            long left = parse(job.get("end_date").getAsString()).getTime() - now.getTime();
            info.addProperty("expired", Math.max(0, (int) Math.ceil(left / 86400000.0)));
            infos.add(info);
        }
        return values(infos);
    }

    // ------------------------------------------------------------------ applications

    private JsonObject apply(JsonObject body) {
        JsonObject applicant = user(body.get("id_user").getAsInt());
        if (!"Individu".equals(text(applicant, "type"))) {
            throw new Fail(403, "Hanya pencari kerja yang dapat melamar.");
        }
        JsonObject job = find(jobs, "id_job", body.get("id_job").getAsInt());
        if (job == null) {
            throw new Fail(404, "Lowongan tidak ditemukan.");
        }
        for (JsonObject application : applications) {
            if (application.get("id_user").getAsInt() == applicant.get("id_user").getAsInt()
                    && application.get("id_job").getAsInt() == job.get("id_job").getAsInt()) {
                throw new Fail(409, "Anda sudah melamar lowongan ini.");
            }
        }
        JsonObject application = new JsonObject();
        application.addProperty("id_lamaran", id("lamaran"));
        application.addProperty("id_user", applicant.get("id_user").getAsInt());
        application.addProperty("id_job", job.get("id_job").getAsInt());
        application.addProperty("id_perusahaan", job.get("id_perusahaan").getAsInt());
        application.addProperty("id_jabatan", job.get("id_jabatan").getAsInt());
        application.addProperty("post_date", now());
        application.addProperty("message", "");
        application.addProperty("type", "post");
        applications.add(application);
        return success("Lamaran terkirim.");
    }

    private static final List<String> STEPS = java.util.Arrays.asList("post", "accept", "interview", "regarding");

    /** "reject" ends an open application; any other type must be the current one, which advances. */
    private JsonObject advanceApplication(JsonObject body) {
        JsonObject application = find(applications, "id_lamaran", body.get("id_lamaran").getAsInt());
        if (application == null) {
            throw new Fail(404, "Lamaran tidak ditemukan.");
        }
        String current = application.get("type").getAsString();
        if (current.equals("reject") || current.equals("regarding")) {
            throw new Fail(409, "Lamaran sudah selesai diproses.");
        }
        String type = text(body, "type");
        String next;
        if ("reject".equals(type)) {
            next = "reject";
        } else if (current.equals(type)) {
            next = STEPS.get(STEPS.indexOf(current) + 1);
        } else {
            throw new Fail(409, "Status lamaran sudah berubah.");
        }
        if (next.equals("interview")) {
            application.addProperty("message", required(text(body, "message"), "Jadwal interview tidak boleh kosong."));
        }
        application.addProperty("type", next);
        application.addProperty(next + "_date", now());
        return success("Lamaran diperbarui.");
    }

    private JsonObject history(int idUser, String type, int offset) {
        List<JsonObject> infos = new ArrayList<>();
        for (int i = applications.size() - 1; i >= 0; i--) {
            JsonObject application = applications.get(i);
            JsonObject company = find(companies, "id_perusahaan", application.get("id_perusahaan").getAsInt());
            boolean mine = type.equalsIgnoreCase("Company")
                    ? company != null && company.get("id_user").getAsInt() == idUser
                    : application.get("id_user").getAsInt() == idUser;
            if (mine && company != null) {
                JsonObject info = new JsonObject();
                info.add("lamaran", application);
                info.add("perusahaan", company);
                info.add("jabatan", master("jabatan", "id_jabatan", application.get("id_jabatan").getAsInt()));
                info.add("user", user(application.get("id_user").getAsInt()));
                infos.add(info);
            }
        }
        return page(infos, offset);
    }

    // ------------------------------------------------------------------ payment

    private JsonObject confirmTransfer(Map<String, Part> parts) {
        JsonObject invoice = find(invoices, "id_invoice", toInt(text(parts, "id_invoice")));
        if (invoice == null || invoice.get("id_user").getAsInt() != toInt(text(parts, "id_user"))) {
            throw new Fail(404, "Tagihan tidak ditemukan.");
        }
        if (!"p".equals(invoice.get("status").getAsString())) {
            throw new Fail(409, "Pembayaran sudah dikonfirmasi.");
        }
        if (master("bank", "id_bank", toInt(text(parts, "id_bank"))) == null) {
            throw new Fail(400, "Bank tujuan tidak dikenal.");
        }
        if (!parts.containsKey("files[]")) {
            throw new Fail(400, "Bukti transfer harus diisi.");
        }
        JsonObject transfer = new JsonObject();
        for (String key : new String[]{"id_bank", "nama", "bank_transfer", "berita", "total", "id_invoice", "id_user"}) {
            transfer.addProperty(key, text(parts, key));
        }
        transfer.addProperty("doc", keep(parts.get("files[]")));
        transfers.add(transfer);
        invoice.addProperty("doc", transfer.get("doc").getAsString());
        invoice.addProperty("status", "w");
        return success("Konfirmasi pembayaran terkirim.");
    }

    // ------------------------------------------------------------------ geocoding

    private JsonObject geocode(String query) throws IOException {
        JsonObject reply = new JsonObject();
        JsonArray results = new JsonArray();
        reply.add("results", results);
        String latlng = query == null ? "" : URLDecoder.decode(query.replaceFirst("^.*latlng=", "").replaceFirst("&.*$", ""), "UTF-8");
        String[] point = latlng.split(",");
        if (point.length != 2) {
            reply.addProperty("status", "INVALID_REQUEST");
            return reply;
        }
        double latitude = Double.parseDouble(point[0]);
        double longitude = Double.parseDouble(point[1]);
        JsonObject nearest = null;
        double best = Double.MAX_VALUE;
        for (JsonElement element : master.getAsJsonArray("area")) {
            JsonObject area = element.getAsJsonObject();
            double km = distanceKm(latitude, longitude, area.get("latitude").getAsDouble(), area.get("longitude").getAsDouble());
            if (km < best) {
                best = km;
                nearest = area;
            }
        }
        // Unlike Google's reverse geocoding, which gives the real address at the point, this
        // answers with the nearest master-data area and its province in Indonesia, however far
        // away that area is, and with status OK.
        JsonObject provinsi = master("provinsi", "id_provinsi", nearest.get("id_provinsi").getAsInt());
        JsonArray components = new JsonArray();
        components.add(component(nearest.get("nama").getAsString(), "administrative_area_level_2"));
        components.add(component(provinsi.get("nama").getAsString(), "administrative_area_level_1"));
        components.add(component("Indonesia", "country"));
        JsonObject result = new JsonObject();
        result.addProperty("formatted_address", nearest.get("nama").getAsString() + ", "
                + provinsi.get("nama").getAsString() + ", Indonesia");
        result.add("address_components", components);
        results.add(result);
        reply.addProperty("status", "OK");
        return reply;
    }

    private static JsonObject component(String name, String type) {
        JsonObject component = new JsonObject();
        component.addProperty("long_name", name);
        component.addProperty("short_name", name);
        JsonArray types = new JsonArray();
        types.add(type);
        component.add("types", types);
        return component;
    }
}
