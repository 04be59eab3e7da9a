// Stand-in for the game's API server (not available): a loopback HTTP server answering the endpoints
// the app calls through its Retrofit interfaces (model/**/*Api.java), keeping accounts, tokens, balances,
// lucky bags, lucky slot counts and a settable version record as in-memory state.
// Errors come as HTTP 200 with {"request", "errcode" > 0, "errmsg"}, as ApiErrorConverterFactory expects.
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ApiServer {

  // 10009 is one of the token codes ApiErrorProcessor turns into a TokenErrorEvent; 23509 and 23702 are
  // checked by UnityMatchGameActivity and SlotFragment. The other codes are this server's own choice.
  public static final int ERR_BAD_REQUEST = 10001;
  public static final int ERR_APP_AUTH = 10002;
  public static final int ERR_TOKEN = 10009;
  public static final int ERR_USER_NOT_FOUND = 20001;
  public static final int ERR_RED_ENVELOPE_TAKEN = 23509;
  public static final int ERR_LUCKY_BAG_NOT_FOUND = 23601;
  public static final int ERR_LUCKY_BAG_OPENED = 23602;
  public static final int ERR_SLOT_NO_SPINS = 23702;
  public static final int ERR_SLOT_WRONG_MODE = 23703;

  // Lucky slot rules, sent by /lucky_slot/info. Symbols are {id, multiple x100, weight}.
  static final int SLOT_BASIC_VALUE = 10;
  static final int SLOT_JACKPOT_TARGET = 20;
  static final int SLOT_USED_MAX = 50;
  static final int SLOT_LEFT_MAX = 15;
  static final int[][] NORMAL_SYMBOLS =
      {{1, 50, 30}, {2, 100, 25}, {3, 200, 20}, {4, 300, 12}, {5, 500, 8}, {6, 1000, 5}};
  static final int[][] JACKPOT_SYMBOLS =
      {{101, 500, 30}, {102, 1000, 25}, {103, 2000, 20}, {104, 3000, 12}, {105, 5000, 8}, {106, 10000, 5}};
  static final int LUCKY_BAG_CASH_EVERY = 3;

  static final class Account {
    final long uid;
    final String deviceId;
    final String country;
    long cash; // cents
    long joy;
    String pushRegId;
    long lastActiveMs;
    int slotUsed;
    int slotLeft = SLOT_LEFT_MAX;
    long slotResetMs = System.currentTimeMillis();
    int luckyBagsReceived;
    boolean redEnvelopeTaken;

    Account(long uid, String deviceId, String country) {
      this.uid = uid;
      this.deviceId = deviceId;
      this.country = country;
    }
  }

  record LuckyBag(int id, long uid, int cash) {}

  /** One parsed request; group(1) of match is the path parameter, if any. */
  record Request(Matcher match, Map<String, String> query, Map<String, String> form, String authorization) {
    Integer intField(String name) {
      return toInt(form.get(name));
    }
  }

  /** handler answers a request of the account its token belongs to (null for Basic-auth routes). */
  record Route(String method, Pattern pattern, boolean basicAuth, BiFunction<Request, Account, JsonObject> handler) {}

  private final Gson gson = new Gson();
  private final Random random;
  private final int requestedPort;
  private final List<Route> routes = new ArrayList<>();
  private final List<String> requestLog = new CopyOnWriteArrayList<>();
  private final Map<String, Account> accountsByDevice = new HashMap<>();
  private final Map<Long, Account> accountsByUid = new HashMap<>();
  private final Map<String, Long> uidByToken = new HashMap<>();
  private final Map<Integer, LuckyBag> luckyBags = new HashMap<>();
  private final Set<Integer> openedLuckyBags = new HashSet<>();
  private final Map<String, String> branchDataByDevice = new HashMap<>();
  private long nextUid = 10001;
  private int nextLuckyBagId = 1;
  private long slotRefreshSeconds = 600;
  private volatile Consumer<String> requestListener;
  private HttpServer server;

  // Version record for /common/latest_version; latestName == null means "no newer version".
  private String latestName;
  private int latestCode;
  private boolean latestForce;
  private byte[] apkBytes = new byte[0];

  public ApiServer(int port, long seed) {
    this.requestedPort = port;
    this.random = new Random(seed);
    route("POST", "/tokens/device", true, this::deviceLogin);
    route("GET", "/users/(\\d+)", false, this::userInfo);
    route("GET", "/bonus_cash/balance", false, (r, a) -> obj("balance", a.cash));
    route("GET", "/joy/balance", false, (r, a) -> obj("balance", a.joy));
    route("POST", "/active", false, this::active);
    route("POST", "/common/branch_data", true, this::branchData);
    route("POST", "/common/push", false, this::uploadPush);
    route("GET", "/common/latest_version", true, this::latestVersion);
    route("POST", "/ad/receive_reward", false, this::adReward);
    route("POST", "/ad/receive_screen_reward", false, this::adScreenReward);
    route("POST", "/lucky_bag/receive_reward", false, this::luckyBagReceive);
    route("POST", "/lucky_bag/(\\d+)/open", false, this::luckyBagOpen);
    route("POST", "/newb/receive_red_envelope", false, this::redEnvelope);
    route("GET", "/lucky_slot/info", false, this::slotInfo);
    route("POST", "/lucky_slot/incr_user_left_count", false, this::slotIncrease);
    route("POST", "/lucky_slot/spin_normal", false, (r, a) -> slotSpin(a, false));
    route("POST", "/lucky_slot/spin_jackpot", false, (r, a) -> slotSpin(a, true));
    route("POST", "/lucky_slot/reset_user_left_count", false, this::slotReset);
  }

  public ApiServer(int port) {
    this(port, System.nanoTime());
  }

  private void route(String method, String pattern, boolean basicAuth,
      BiFunction<Request, Account, JsonObject> handler) {
    routes.add(new Route(method, Pattern.compile(pattern), basicAuth, handler));
  }

  // ---------------------------------------------------------------- lifecycle and settings

  public synchronized ApiServer start() throws IOException {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
    server.createContext("/", this::serve);
    server.start();
    return this;
  }

  public int port() {
    return server.getAddress().getPort();
  }

  public String baseUrl() {
    return "http://127.0.0.1:" + port();
  }

  public synchronized void stop() {
    if (server != null) {
      server.stop(0);
      server = null;
    }
  }

  /** "METHOD /path" of every request handled so far, in order. */
  public List<String> requestLog() {
    return List.copyOf(requestLog);
  }

  /** Called with each "METHOD /path" line as it is handled. */
  public void setRequestListener(Consumer<String> listener) {
    this.requestListener = listener;
  }

  /** Sets the record served by /common/latest_version; name == null restores "no newer version". */
  public synchronized void setLatestVersion(String name, int code, boolean forceUpdate) {
    latestName = name;
    latestCode = code;
    latestForce = forceUpdate;
    apkBytes = name == null ? new byte[0] : buildApk(name, code);
  }

  /** Seconds after which /lucky_slot/reset_user_left_count refills the spins (default 600). */
  public synchronized void setSlotRefreshSeconds(long seconds) {
    slotRefreshSeconds = seconds;
  }

  /** Writes the accounts and their tokens, so that a later server can go on with them. */
  public synchronized void saveAccounts(java.nio.file.Path file) throws IOException {
    JsonObject state = new JsonObject();
    state.add("accounts", gson.toJsonTree(accountsByUid.values()));
    state.add("tokens", gson.toJsonTree(uidByToken));
    java.nio.file.Files.writeString(file, gson.toJson(state));
  }

  /** Reads what {@link #saveAccounts} wrote. */
  public synchronized void loadAccounts(java.nio.file.Path file) throws IOException {
    JsonObject state = gson.fromJson(java.nio.file.Files.readString(file), JsonObject.class);
    for (JsonElement element : state.getAsJsonArray("accounts")) {
      Account a = gson.fromJson(element, Account.class);
      accountsByUid.put(a.uid, a);
      accountsByDevice.put(a.deviceId, a);
      nextUid = Math.max(nextUid, a.uid + 1);
    }
    for (Map.Entry<String, JsonElement> token : state.getAsJsonObject("tokens").entrySet()) {
      uidByToken.put(token.getKey(), token.getValue().getAsLong());
    }
  }

  public static void main(String[] args) throws Exception {
    ApiServer s = new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
    s.setRequestListener(System.out::println);
    s.start();
    System.out.println("API server listening on " + s.baseUrl());
    Thread.currentThread().join();
  }

  // ---------------------------------------------------------------- dispatch

  private void serve(HttpExchange ex) throws IOException {
    String method = ex.getRequestMethod();
    String path = ex.getRequestURI().getPath();
    String line = method + " " + path;
    requestLog.add(line);
    Consumer<String> listener = requestListener;
    if (listener != null) {
      listener.accept(line);
    }
    try (ex) {
      if (("GET".equals(method) || "HEAD".equals(method)) && path.startsWith("/download/")) {
        serveApk(ex, path);
        return;
      }
      Route route = null;
      Matcher match = null;
      boolean pathKnown = false;
      for (Route r : routes) {
        Matcher m = r.pattern().matcher(path);
        pathKnown |= m.matches();
        if (m.matches() && r.method().equals(method)) {
          route = r;
          match = m;
        }
      }
      int status = 200;
      JsonObject result;
      if (route == null) {
        status = pathKnown ? 405 : 404;
        result = error(status, pathKnown ? "method not allowed" : "not found");
      } else {
        String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Request req = new Request(match, parseParams(ex.getRequestURI().getRawQuery()),
            contentType.startsWith("application/x-www-form-urlencoded") ? parseParams(body) : Map.of(),
            ex.getRequestHeaders().getFirst("Authorization"));
        synchronized (this) {
          Object auth = authenticate(route, req);
          result = auth instanceof JsonObject e ? e : route.handler().apply(req, (Account) auth);
        }
      }
      if (result.has("errcode")) {
        result.addProperty("request", line);
      }
      send(ex, status, result);
    } catch (RuntimeException e) {
      send(ex, 500, obj("request", line, "errcode", 500, "errmsg", String.valueOf(e)));
    }
  }

  /**
   * Basic-auth routes need the app's Authorization header, all others a token from device login.
   * Answers the token's account, null for a Basic-auth route, or an error object.
   */
  private Object authenticate(Route route, Request req) {
    if (route.basicAuth()) {
      boolean ok = req.authorization() != null && req.authorization().startsWith("Basic ");
      return ok ? null : error(ERR_APP_AUTH, "app authorization required");
    }
    Long uid = uidByToken.get(req.query().get("token"));
    if (uid == null) {
      return error(ERR_TOKEN, "invalid token");
    }
    return accountsByUid.get(uid);
  }

  /** An error answer; serve() adds the "request" line ApiError also reads. */
  private static JsonObject error(int code, String message) {
    return obj("errcode", code, "errmsg", message);
  }

  /** s as a number, or null when it is absent or not a number. */
  static Integer toInt(String s) {
    try {
      return Integer.valueOf(s.trim());
    } catch (RuntimeException e) {
      return null;
    }
  }

  /** A JSON object from key/value pairs; null values are left out. */
  static JsonObject obj(Object... kv) {
    return with(new JsonObject(), kv);
  }

  /** Adds key/value pairs to o; null values are left out. */
  static JsonObject with(JsonObject o, Object... kv) {
    for (int i = 0; i < kv.length; i += 2) {
      String k = (String) kv[i];
      Object v = kv[i + 1];
      if (v instanceof JsonElement e) {
        o.add(k, e);
      } else if (v instanceof Number n) {
        o.addProperty(k, n);
      } else if (v instanceof Boolean b) {
        o.addProperty(k, b);
      } else if (v != null) {
        o.addProperty(k, v.toString());
      }
    }
    return o;
  }

  private void send(HttpExchange ex, int status, JsonObject body) throws IOException {
    send(ex, status, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
  }

  private static void send(HttpExchange ex, int status, String contentType, byte[] bytes) throws IOException {
    ex.getResponseHeaders().set("Content-Type", contentType);
    ex.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = ex.getResponseBody()) {
      out.write(bytes);
    }
  }

  private static Map<String, String> parseParams(String raw) {
    Map<String, String> params = new HashMap<>();
    for (String pair : raw == null || raw.isEmpty() ? new String[0] : raw.split("&")) {
      int eq = pair.indexOf('=');
      params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
          eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
    }
    return params;
  }

  private String randomHex(int bits) {
    return String.format("%0" + bits / 4 + "x", new BigInteger(bits, random));
  }

  // ---------------------------------------------------------------- accounts and users

  private JsonObject deviceLogin(Request req, Account unused) {
    String deviceId = req.form().get("device_id");
    if (deviceId == null || deviceId.isEmpty()) {
      return error(ERR_BAD_REQUEST, "device_id required");
    }
    Account a = accountsByDevice.get(deviceId);
    boolean isNew = a == null;
    if (isNew) {
      String country = req.query().get("device_country");
      a = new Account(nextUid++, deviceId, country == null || country.isEmpty() ? "CN" : country.toUpperCase());
      accountsByDevice.put(deviceId, a);
      accountsByUid.put(a.uid, a);
    }
    String token = randomHex(128);
    uidByToken.put(token, a.uid);
    return with(userJson(a, true), "token", token, "mac_key", randomHex(64), "is_new", isNew);
  }

  private JsonObject userInfo(Request req, Account caller) {
    Account a = accountsByUid.get(Long.valueOf(req.match().group(1)));
    if (a == null) {
      return error(ERR_USER_NOT_FOUND, "user not found");
    }
    return with(userJson(a, a == caller), "is_friend", a == caller ? null : false);
  }

  /** The fields of model.db.user.User, plus Self's device_id / is_new for the account's owner. */
  private static JsonObject userJson(Account a, boolean self) {
    return obj("uid", a.uid, "id", String.valueOf(a.uid), "username", "Guest" + a.uid, "avatar_url", "",
        "gender", 0, "birthday", "", "country", a.country, "province", "", "city", "",
        "number_of_max_friends", 100, "status", 0,
        "device_id", self ? a.deviceId : null, "is_new", self ? false : null);
  }

  // ---------------------------------------------------------------- common

  private JsonObject active(Request req, Account a) {
    a.lastActiveMs = System.currentTimeMillis();
    return obj("success", true);
  }

  private JsonObject branchData(Request req, Account unused) {
    String raw = req.form().get("raw_data_string");
    if (raw == null || raw.isEmpty()) {
      return obj("success", false);
    }
    branchDataByDevice.put(req.query().getOrDefault("device_id", ""), raw);
    return obj("success", true);
  }

  private JsonObject uploadPush(Request req, Account a) {
    String regId = req.form().get("fcm_reg_id");
    if (regId != null && !regId.isEmpty()) {
      a.pushRegId = regId;
    }
    return obj("success", regId != null && !regId.isEmpty());
  }

  /** need_upgrade when the set version code is above the caller's app_version_code. */
  private JsonObject latestVersion(Request req, Account unused) {
    Integer sentCode = toInt(req.query().get("app_version_code"));
    int clientCode = sentCode == null ? 0 : sentCode; // none sent: any set version is newer
    boolean newer = latestName != null && latestCode > clientCode;
    return obj("need_upgrade", newer, "fake", false, "crossinstall", new JsonArray(),
        "force_update", newer && latestForce,
        "latest", newer ? latestName : req.query().getOrDefault("version", req.query().get("app_version")),
        "latest_version_code", newer ? latestCode : clientCode,
        "version_info", newer ? "Version " + latestName : null,
        "download_url", newer ? baseUrl() + "/download/" + apkName() : null,
        "app_size", newer ? String.format("%.1fK", apkBytes.length / 1024.0) : null);
  }

  private String apkName() {
    return "evlaza-" + latestName + "-" + latestCode + ".apk";
  }

  private synchronized void serveApk(HttpExchange ex, String path) throws IOException {
    if (latestName == null || !path.equals("/download/" + apkName())) {
      send(ex, 404, error(404, "not found"));
      return;
    }
    if ("HEAD".equals(ex.getRequestMethod())) { // the downloader asks for the length first
      ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
      ex.getResponseHeaders().set("Content-Length", String.valueOf(apkBytes.length));
      ex.sendResponseHeaders(200, -1);
      return;
    }
    send(ex, 200, "application/vnd.android.package-archive", apkBytes);
  }

  /**
   * A minimal APK of the app at the given version: a zip holding a compiled (binary XML)
   * AndroidManifest.xml, enough for Android's package parser to read package, versionCode and
   * versionName.
   */
  private static byte[] buildApk(String name, int code) {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
      byte[] manifest = binaryManifest("com.assemble.battle.cn", code, name);
      ZipEntry entry = new ZipEntry("AndroidManifest.xml"); // stored, its sizes in the local header
      CRC32 crc = new CRC32();
      crc.update(manifest);
      entry.setMethod(ZipEntry.STORED);
      entry.setSize(manifest.length);
      entry.setCrc(crc.getValue());
      zip.putNextEntry(entry);
      zip.write(manifest);
      zip.closeEntry();
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
    return bytes.toByteArray();
  }

  /** {@code <manifest package=.. android:versionCode=.. android:versionName=../>} as aapt compiles it. */
  private static byte[] binaryManifest(String pkg, int code, String name) {
    // The first two strings are attribute names the resource map ties to android:versionCode/versionName.
    String[] strings = {"versionCode", "versionName", "android",
        "http://schemas.android.com/apk/res/android", "package", "manifest", pkg, name};
    ByteBuffer pool = ByteBuffer.allocate(4096).order(ByteOrder.LITTLE_ENDIAN);
    int dataStart = 28 + 4 * strings.length;
    pool.putShort((short) 0x0001).putShort((short) 28).putInt(0).putInt(strings.length).putInt(0)
        .putInt(0).putInt(dataStart).putInt(0);
    int offset = 0;
    for (String str : strings) {
      pool.putInt(offset);
      offset += 2 * (str.length() + 2);
    }
    for (String str : strings) { // UTF-16: length, chars, terminating 0
      pool.putShort((short) str.length());
      for (char c : str.toCharArray()) {
        pool.putShort((short) c);
      }
      pool.putShort((short) 0);
    }
    while (pool.position() % 4 != 0) {
      pool.put((byte) 0);
    }
    pool.putInt(4, pool.position());
    ByteBuffer xml = ByteBuffer.allocate(8192).order(ByteOrder.LITTLE_ENDIAN);
    xml.putShort((short) 0x0003).putShort((short) 8).putInt(0);
    xml.put(pool.array(), 0, pool.position());
    xml.putShort((short) 0x0180).putShort((short) 8).putInt(16).putInt(0x0101021b).putInt(0x0101021c);
    xml.putShort((short) 0x0100).putShort((short) 16).putInt(24).putInt(1).putInt(-1).putInt(2).putInt(3);
    // start element: attributes sorted by resource id (package has none), each {ns, name, raw, value}
    xml.putShort((short) 0x0102).putShort((short) 16).putInt(36 + 3 * 20).putInt(1).putInt(-1)
        .putInt(-1).putInt(5).putShort((short) 20).putShort((short) 20).putShort((short) 3)
        .putShort((short) 0).putShort((short) 0).putShort((short) 0);
    xml.putInt(-1).putInt(4).putInt(6).putShort((short) 8).put((byte) 0).put((byte) 0x03).putInt(6);
    xml.putInt(3).putInt(0).putInt(-1).putShort((short) 8).put((byte) 0).put((byte) 0x10).putInt(code);
    xml.putInt(3).putInt(1).putInt(7).putShort((short) 8).put((byte) 0).put((byte) 0x03).putInt(7);
    xml.putShort((short) 0x0103).putShort((short) 16).putInt(24).putInt(1).putInt(-1).putInt(-1).putInt(5);
    xml.putShort((short) 0x0101).putShort((short) 16).putInt(24).putInt(1).putInt(-1).putInt(2).putInt(3);
    xml.putInt(4, xml.position());
    return Arrays.copyOf(xml.array(), xml.position());
  }

  // ---------------------------------------------------------------- rewards

  /** Credits reward_joy_amount x reward_multiple joy. */
  private JsonObject adReward(Request req, Account a) {
    Integer amount = req.intField("reward_joy_amount");
    Integer multiple = req.intField("reward_multiple");
    long credit = (long) Math.max(0, amount == null ? 0 : amount) * Math.max(1, multiple == null ? 1 : multiple);
    a.joy += credit;
    return obj("joy_amount", credit, "joy_balance", a.joy, "points_amount", 0, "error_code", 0);
  }

  /** Credits reward_amount (or a random 50..100 when none is sent) x reward_multiple of reward_type (joy or cash). */
  private JsonObject adScreenReward(Request req, Account a) {
    Integer multiple = req.intField("reward_multiple");
    Integer amount = req.intField("reward_amount");
    String type = "cash".equals(req.form().get("reward_type")) ? "cash" : "joy";
    int base = amount != null ? Math.max(0, amount) : 50 + random.nextInt(51);
    int credit = base * Math.max(1, multiple == null ? 1 : multiple);
    if (type.equals("cash")) {
      a.cash += credit;
    } else {
      a.joy += credit;
    }
    return obj("reward_amount", credit, "reward_type", type, "cash_balance", a.cash, "joy_balance", a.joy);
  }

  /** Every third bag holds cash, credited when the bag is opened; the others give joy at once. */
  private JsonObject luckyBagReceive(Request req, Account a) {
    a.luckyBagsReceived++;
    if (a.luckyBagsReceived % LUCKY_BAG_CASH_EVERY == 0) {
      LuckyBag bag = new LuckyBag(nextLuckyBagId++, a.uid, 10 + random.nextInt(91));
      luckyBags.put(bag.id(), bag);
      return luckyBagJson(bag.id(), "cash", bag.cash(), a);
    }
    int joy = 20 + random.nextInt(81);
    a.joy += joy;
    return luckyBagJson(0, "joy", joy, a);
  }

  private JsonObject luckyBagOpen(Request req, Account a) {
    LuckyBag bag = luckyBags.get(Integer.valueOf(req.match().group(1)));
    if (bag == null || bag.uid() != a.uid) {
      return error(ERR_LUCKY_BAG_NOT_FOUND, "lucky bag not found");
    }
    if (!openedLuckyBags.add(bag.id())) {
      return error(ERR_LUCKY_BAG_OPENED, "lucky bag already opened");
    }
    a.cash += bag.cash();
    return luckyBagJson(bag.id(), "cash", bag.cash(), a);
  }

  private static JsonObject luckyBagJson(int id, String type, int amount, Account a) {
    return obj("id", id, "reward_type", type, "reward_amount", amount, "joy_balance", a.joy, "cash_balance", a.cash);
  }

  /** Once per account: remote_newcomer_red_envelope_yuan yuan (at least 1), credited as cash cents. */
  private JsonObject redEnvelope(Request req, Account a) {
    if (a.redEnvelopeTaken) {
      return error(ERR_RED_ENVELOPE_TAKEN, "newcomer red envelope already received");
    }
    Integer yuan = req.intField("remote_newcomer_red_envelope_yuan");
    int cents = Math.max(1, yuan == null ? 1 : yuan) * 100;
    a.redEnvelopeTaken = true;
    a.cash += cents;
    return obj("reward_type", "cash", "reward_amount", cents, "reward_id", yuan == null ? 0 : yuan,
        "joy_balance", a.joy, "cash_balance", a.cash, "user_point_amount", 0);
  }

  // ---------------------------------------------------------------- lucky slot

  /** The counts shared by LuckySlotInfo, SlotLeftResult and SlotResult, plus more key/value pairs. */
  private static JsonObject slotCounts(Account a, Object... more) {
    return with(obj("can_spin_normal", a.slotUsed < SLOT_JACKPOT_TARGET,
        "can_spin_jackpot", a.slotUsed >= SLOT_JACKPOT_TARGET,
        "user_used_count", a.slotUsed, "user_left_count", a.slotLeft), more);
  }

  private static JsonObject symbol(int[] s) {
    return obj("id", s[0], "multiple", s[1] / 100f, "weight", s[2]);
  }

  private static JsonArray symbols(int[][] table) {
    JsonArray list = new JsonArray();
    Arrays.stream(table).forEach(s -> list.add(symbol(s)));
    return list;
  }

  /** Joy won by a spin whose three multiples (x100) add up to multipleSum. */
  private static int spinValue(int multipleSum) {
    return Math.round(SLOT_BASIC_VALUE * multipleSum / 100f);
  }

  private JsonObject slotInfo(Request req, Account a) {
    return slotCounts(a, "basic_value", SLOT_BASIC_VALUE, "jackpot_target_progress", SLOT_JACKPOT_TARGET,
        "user_used_count_max", SLOT_USED_MAX, "user_left_count_max", SLOT_LEFT_MAX,
        "broadcast_joy_normal_reward_min", spinValue(3 * NORMAL_SYMBOLS[0][1]),
        "broadcast_joy_normal_reward_max", spinValue(3 * NORMAL_SYMBOLS[5][1]),
        "broadcast_joy_jackpot_reward_min", spinValue(3 * JACKPOT_SYMBOLS[0][1]),
        "broadcast_joy_jackpot_reward_max", spinValue(3 * JACKPOT_SYMBOLS[5][1]),
        "slot_normal", symbols(NORMAL_SYMBOLS), "slot_jackpot", symbols(JACKPOT_SYMBOLS));
  }

  /** Adds incr_count (default 5) spins, within user_used_count_max. */
  private JsonObject slotIncrease(Request req, Account a) {
    Integer incr = req.intField("incr_count");
    int raised = Math.min(a.slotLeft + Math.max(0, incr == null ? 5 : incr), SLOT_USED_MAX - a.slotUsed);
    a.slotLeft = Math.max(a.slotLeft, raised);
    return slotLeftResult(a);
  }

  /** Refills the spins to user_left_count_max once slotRefreshSeconds have passed since the last refill. */
  private JsonObject slotReset(Request req, Account a) {
    long now = System.currentTimeMillis();
    if (now - a.slotResetMs >= slotRefreshSeconds * 1000) {
      a.slotLeft = Math.max(a.slotLeft, Math.min(SLOT_LEFT_MAX, SLOT_USED_MAX - a.slotUsed));
      a.slotResetMs = now;
    }
    return slotLeftResult(a);
  }

  private JsonObject slotLeftResult(Account a) {
    long elapsed = (System.currentTimeMillis() - a.slotResetMs) / 1000;
    return slotCounts(a, "seconds_to_refresh", Math.max(1, slotRefreshSeconds - elapsed));
  }

  /** Normal spins until jackpot_target_progress spins are used, jackpot spins after that. */
  private JsonObject slotSpin(Account a, boolean jackpot) {
    if (a.slotLeft <= 0) {
      return error(ERR_SLOT_NO_SPINS, "no spins left");
    }
    if (jackpot != (a.slotUsed >= SLOT_JACKPOT_TARGET)) {
      return error(ERR_SLOT_WRONG_MODE, jackpot ? "jackpot not reached yet" : "jackpot spin due");
    }
    int[][] table = jackpot ? JACKPOT_SYMBOLS : NORMAL_SYMBOLS;
    JsonArray reels = new JsonArray();
    int multipleSum = 0;
    for (int reel = 0; reel < 3; reel++) {
      int[] s = pickWeighted(table);
      reels.add(symbol(s));
      multipleSum += s[1];
    }
    int value = spinValue(multipleSum);
    a.slotLeft--;
    a.slotUsed++;
    a.joy += value;
    return slotCounts(a, "result_value", value, "symbols", reels);
  }

  private int[] pickWeighted(int[][] table) {
    int r = random.nextInt(Arrays.stream(table).mapToInt(s -> s[2]).sum());
    for (int[] s : table) {
      r -= s[2];
      if (r < 0) {
        return s;
      }
    }
    return table[table.length - 1];
  }
}
