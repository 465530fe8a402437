// Stand-in backend: a small working replacement of the app's server, which can't be had here. It
// answers every endpoint of api/ApiEndPoints.kt at its path and method, reads the form fields,
// multipart parts and "token" header the interface sends, and answers JSON shaped as the app's
// models/ read it, from its own in-memory state (accounts and sessions, OTPs, the seed catalogue,
// carts, favourites, addresses, orders, reports, call requests). It also serves the seed and
// uploaded images at the paths the app's image URLs name. JDK HttpServer and Gson only.
package com.zalmeno.clinixcustomer.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public final class BackendServer {

    /** The system properties the app reads its base URLs from (api/RetrofitInstance*, utilities/Utils, adapters). */
    public static final String API_URL = "clinix.api.url";
    public static final String ADMIN_URL = "clinix.admin.url";
    public static final String IMAGES_URL = "clinix.images.url";
    public static final String IMAGES2_URL = "clinix.images2.url";
    public static final String PRESCRIPTIONS_URL = "clinix.prescriptions.url";
    public static final String SHOP_URL = "clinix.shop.url";

    /** Products and orders per page. */
    private static final int PER_PAGE = 10;
    /** Added to each order's items: the order details screen shows the order total less 99. */
    private static final int DELIVERY_CHARGE = 99;

    private static HttpServer server;
    private static BackendServer running;

    private interface Handler {
        Object answer(Request r) throws Refusal;
    }

    /** Thrown to answer at once, e.g. with "Token Missing" or "Session expired". */
    private static final class Refusal extends Exception {
        final Map<String, Object> answer;

        Refusal(String code, String message) {
            super(message);
            answer = answer(code, message);
        }
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Random random = new Random();
    private final Catalogue catalogue = new Catalogue();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Account> sessions = new HashMap<>();
    /** Email → the code forget_password sent; reset_password needs one. */
    private final Map<String, String> resets = new HashMap<>();
    /** Number or email → the last code sent to it: what the customer's SMS or mail shows. */
    private final Map<String, String> sent = new HashMap<>();
    /** Uploaded images by the name the app puts after its image URLs. */
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final List<Map<String, Object>> callRequests = new ArrayList<>();
    /** Endpoint → how many requests reached it. */
    private final Map<String, Integer> hits = new HashMap<>();
    private final String base;
    private int nextId = 1;

    /**
     * Starts a server with fresh state on 127.0.0.1 (port 0: a free port), sets the clinix.*
     * properties to its URLs, and returns its base URL, e.g. "http://127.0.0.1:41234". A server
     * already running is stopped first.
     */
    public static synchronized String start(int port) throws IOException {
        stop();
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        String base = "http://127.0.0.1:" + http.getAddress().getPort();
        BackendServer backend = new BackendServer(base);
        http.createContext("/", backend::serve);
        http.start();
        server = http;
        running = backend;
        System.setProperty(API_URL, base + "/api/");
        System.setProperty(ADMIN_URL, base + "/admin/api/");
        System.setProperty(IMAGES_URL, base + "/images/items/");
        System.setProperty(IMAGES2_URL, base + "/images/");
        System.setProperty(PRESCRIPTIONS_URL, base + "/Prescriptions/");
        System.setProperty(SHOP_URL, base);
        return base;
    }

    /** Stops the running server, if any, and clears the clinix.* properties. */
    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        server = null;
        running = null;
        for (String p : new String[]{API_URL, ADMIN_URL, IMAGES_URL, IMAGES2_URL, PRESCRIPTIONS_URL, SHOP_URL}) {
            System.clearProperty(p);
        }
    }

    /** For runs and tests: the OneSignal user id and push token the account with this email last registered. */
    public static synchronized List<String> oneSignalIds(String email) {
        synchronized (running) {
            Account a = running.find(email);
            return List.of(a.oneSignalUserId, a.oneSignalPushToken);
        }
    }

    /** The last verification code the running server sent to this number or email (as the customer reads it), or null. */
    public static synchronized String sentCode(String to) {
        if (running == null) return null;
        synchronized (running) {
            return running.sent.get(to);
        }
    }

    /** For runs and tests: how many requests the running server has had at this endpoint (e.g. "add/to/card"). */
    public static synchronized int hits(String endpoint) {
        synchronized (running) {
            return running.hits.getOrDefault(endpoint, 0);
        }
    }

    /** Runs the server alone: optional first argument the port (default 8080). */
    public static void main(String[] args) throws IOException {
        String base = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in backend at " + base + "; the app's settings for it:");
        for (String p : new String[]{API_URL, ADMIN_URL, IMAGES_URL, IMAGES2_URL, PRESCRIPTIONS_URL, SHOP_URL}) {
            System.out.println("  -D" + p + "=" + System.getProperty(p));
        }
    }

    private BackendServer(String base) {
        this.base = base;
        for (JsonElement e : catalogue.seed.getAsJsonArray("accounts")) {
            JsonObject seed = e.getAsJsonObject();
            Account a = newAccount();
            a.name = Catalogue.str(seed, "name");
            a.email = Catalogue.str(seed, "email");
            a.password = Catalogue.str(seed, "password");
            a.mobile = Catalogue.str(seed, "mobile_no");
            a.address = Catalogue.str(seed, "address");
            a.city = Catalogue.str(seed, "city");
        }
        routes.put("POST Customers/Login", this::login);
        routes.put("POST Customers/Register", this::register);
        routes.put("POST check/existance", this::checkExistence);
        routes.put("POST Customers/profile", r -> withData(ok(""), "data", account(r).profile(r.token)));
        routes.put("POST employee/logout", this::logout);
        routes.put("POST get_otp", this::getOtp);
        routes.put("POST forget_password", this::forgetPassword);
        routes.put("POST reset_password", this::resetPassword);
        routes.put("POST update/user", this::updateUser);
        routes.put("POST register/onesignal/user", this::registerOneSignal);
        routes.put("POST get/benners", r -> withData(ok(""), "banners", catalogue.banners()));
        routes.put("POST category_api", r -> withData(ok(""), "data", catalogue.categories()));
        routes.put("POST featch/feature/product", this::featured);
        routes.put("GET item/images", this::productImages);
        routes.put("POST utilities/item", r -> withData(ok(""), "data", page(products(r, null), r, "utilities/item")));
        routes.put("POST web/discount/items", this::discountedItems);
        routes.put("POST search/items", this::search);
        routes.put("POST sav/cust/fav", this::favourite);
        routes.put("POST fav/items/list", this::favourites);
        routes.put("POST add/to/card", this::addToCart);
        routes.put("POST card/list", this::cart);
        routes.put("POST order-taking/place-order", this::placeOrder);
        routes.put("POST get/order/history", r -> withData(ok(""), "data", page(account(r).orders, r, "get/order/history")));
        routes.put("POST cancel/order", this::cancelOrder);
        routes.put("POST get/cust_addresses", r -> {
            List<Map<String, Object>> addresses = account(r).addresses;
            return withData(ok(addresses.isEmpty() ? "No address found" : ""), "addresses", addresses);
        });
        routes.put("POST store_cust_addresses", this::storeAddress);
        routes.put("POST update_cust_addresses", this::updateAddress);
        routes.put("POST store/prescrptions", this::storeReport);
        routes.put("POST get/prescrptions", this::reports);
        routes.put("POST delete/prescrptions", this::deleteReport);
        routes.put("POST call_request", this::callRequest);
    }

    // ---- HTTP ------------------------------------------------------------------------------

    /** API calls are the path after "/api/" (both base URLs end so); anything else is an image by its last segment. */
    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            int api = path.indexOf("/api/");
            if (api < 0) {
                String name = path.substring(path.lastIndexOf('/') + 1);
                byte[] image = image(name);
                if (image == null) send(exchange, 404, "text/plain", "No such image".getBytes(StandardCharsets.UTF_8));
                else send(exchange, 200, name.endsWith(".png") ? "image/png" : "image/jpeg", image);
                return;
            }
            Handler handler = routes.get(exchange.getRequestMethod() + " " + path.substring(api + 5));
            if (handler == null) {
                send(exchange, 404, "application/json", gson.toJson(answer("404", "No such endpoint")).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Request request = new Request(exchange);
            Object answer;
            synchronized (this) {
                hits.merge(path.substring(api + 5), 1, Integer::sum);
                try {
                    answer = handler.answer(request);
                } catch (Refusal refusal) {
                    answer = refusal.answer;
                }
            }
            send(exchange, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "application/json", gson.toJson(answer("500", e.toString())).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private byte[] image(String name) throws IOException {
        synchronized (this) {
            if (uploads.containsKey(name)) return uploads.get(name);
        }
        if (name.isEmpty() || name.startsWith(".")) return null;
        try (InputStream in = BackendServer.class.getResourceAsStream(Catalogue.HOME + "images/" + name)) {
            return in == null ? null : in.readAllBytes();
        }
    }

    // ---- answers ---------------------------------------------------------------------------

    /** The code/status/message every answer carries; the app counts only code "200" as success. */
    private static Map<String, Object> answer(String code, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("status", code.equals("200") ? "success" : "error");
        m.put("message", message);
        return m;
    }

    private static Map<String, Object> ok(String message) {
        return answer("200", message);
    }

    private static Map<String, Object> withData(Map<String, Object> answer, String key, Object data) {
        answer.put(key, data);
        return answer;
    }

    /** The token's account: no token answers "401 Token Missing", an unknown one "404 Session expired". */
    private Account account(Request r) throws Refusal {
        if (r.token == null || r.token.isEmpty()) throw new Refusal("401", "Token Missing");
        Account a = sessions.get(r.token);
        if (a == null) throw new Refusal("404", "Session expired");
        return a;
    }

    /** The token's account for calls guests make too, or null. */
    private Account guestOrAccount(Request r) {
        return r.token == null ? null : sessions.get(r.token);
    }

    private Account newAccount() {
        Account a = new Account(String.valueOf(nextId++));
        accounts.put(a.id, a);
        return a;
    }

    /** The account whose email, or else mobile number, is the given text; null for "". */
    private Account find(String emailOrNumber) {
        if (emailOrNumber.isEmpty()) return null;
        for (Account a : accounts.values()) if (a.email.equalsIgnoreCase(emailOrNumber)) return a;
        for (Account a : accounts.values()) if (a.mobile.equals(emailOrNumber)) return a;
        return null;
    }

    private String otp() {
        return String.valueOf(1000 + random.nextInt(9000));
    }

    private String saveImage(Request.Upload upload, String prefix) {
        String name = upload.fileName;
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".jpg";
        String saved = prefix + "_" + (nextId++) + ext;
        uploads.put(saved, upload.bytes);
        return saved;
    }

    /** A Laravel-style page as ProductsApiModel / PurchaseHistoryApiModel read it. */
    private Map<String, Object> page(List<?> all, Request r, String path) {
        int page = Math.max(1, (int) Catalogue.num(r.field("page")));
        int last = Math.max(1, (all.size() + PER_PAGE - 1) / PER_PAGE);
        int from = Math.min(all.size(), (page - 1) * PER_PAGE);
        List<?> items = all.subList(from, Math.min(all.size(), from + PER_PAGE));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("current_page", String.valueOf(page));
        m.put("per_page", String.valueOf(PER_PAGE));
        m.put("last_page", String.valueOf(last));
        // The app's paged data sources compare "total" with the page number they ask for next.
        m.put("total", String.valueOf(last));
        m.put("from", items.isEmpty() ? "" : String.valueOf(from + 1));
        m.put("to", items.isEmpty() ? "" : String.valueOf(from + items.size()));
        m.put("next_page_url", page < last ? base + "/api/" + path + "?page=" + (page + 1) : "");
        m.put("prev_page_url", page > 1 ? base + "/api/" + path + "?page=" + (page - 1) : "");
        m.put("data", items);
        return m;
    }

    // ---- accounts --------------------------------------------------------------------------

    /** logintype "fb" (uid, name) and "email" (a Google account's email, name) sign in, making the account the first time. */
    private Object login(Request r) throws Refusal {
        String type = r.field("logintype");
        Account a;
        if (type.equals("fb")) {
            if (r.field("uid").isEmpty()) throw new Refusal("400", "Facebook sign-in sent no user id");
            a = null;
            for (Account each : accounts.values()) if (each.fbUid.equals(r.field("uid"))) a = each;
            if (a == null) {
                a = newAccount();
                a.fbUid = r.field("uid");
                a.name = r.field("name");
            }
        } else if (type.equals("email")) {
            if (r.field("email").isEmpty()) throw new Refusal("400", "Google sign-in sent no email");
            a = find(r.field("email"));
            if (a == null) {
                a = newAccount();
                a.email = r.field("email");
                a.name = r.field("name");
            }
        } else {
            a = find(r.field("email"));
            if (a == null) throw new Refusal("404", "No account found with this email or number");
            if (a.password == null || !a.password.equals(r.field("password"))) throw new Refusal("401", "Incorrect password");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, a);
        return withData(ok("Login successful"), "data", a.profile(token));
    }

    private Object register(Request r) throws Refusal {
        String email = r.field("email"), number = r.field("number");
        if (email.isEmpty() || r.field("name").isEmpty() || r.field("password").isEmpty()) {
            throw new Refusal("400", "Email, name and password are required");
        }
        if (find(email) != null) throw new Refusal("400", "This email is already registered");
        if (find(number) != null) throw new Refusal("400", "This number is already registered");
        Account a = newAccount();
        a.email = email;
        a.name = r.field("name");
        a.password = r.field("password");
        a.mobile = number;
        return ok("Account created");
    }

    /** "400" means no account has this email or number (the app then goes on to sign up). */
    private Object checkExistence(Request r) {
        return find(r.field("email")) == null
                ? answer("400", "No account found")
                : answer("200", "An account with this email or number already exists");
    }

    private Object logout(Request r) throws Refusal {
        account(r);
        sessions.remove(r.token);
        return ok("Logged out");
    }

    private Object getOtp(Request r) throws Refusal {
        if (r.field("number").isEmpty()) throw new Refusal("400", "Number is required");
        String code = otp();
        sent.put(r.field("number"), code);
        return otpAnswer(code, r.field("number"), "");
    }

    private Object forgetPassword(Request r) throws Refusal {
        Account a = find(r.field("email"));
        if (a == null || a.email.isEmpty()) throw new Refusal("404", "No account found with this email");
        String code = otp();
        resets.put(a.email.toLowerCase(Locale.US), code);
        sent.put(a.email, code);
        return otpAnswer(code, a.mobile, a.email);
    }

    /** As OTPResponseModel reads it; the app compares the code the user types with "otp" itself. */
    private static Map<String, Object> otpAnswer(String code, String number, String email) {
        Map<String, Object> m = ok("Verification code sent");
        m.put("otp", code);
        m.put("phone_number", number);
        m.put("email", email);
        return m;
    }

    private Object resetPassword(Request r) throws Refusal {
        Account a = find(r.field("email"));
        if (a == null) throw new Refusal("404", "No account found with this email");
        if (!resets.containsKey(a.email.toLowerCase(Locale.US))) throw new Refusal("403", "Ask for a verification code first");
        if (r.field("password").isEmpty()) throw new Refusal("400", "Password is required");
        if (!r.field("password").equals(r.field("password_confirmation"))) throw new Refusal("400", "Passwords don't match");
        a.password = r.field("password");
        resets.remove(a.email.toLowerCase(Locale.US));
        return ok("Password updated");
    }

    /** Empty fields stay as they are; a new password needs the old one; a photo's answer message is its image name. */
    private Object updateUser(Request r) throws Refusal {
        Account a = account(r);
        String email = r.field("email"), phone = r.field("phone_no");
        Account other = find(email);
        if (!email.isEmpty() && other != null && other != a) throw new Refusal("400", "This email is already registered");
        other = find(phone);
        if (!phone.isEmpty() && other != null && other != a) throw new Refusal("400", "This number is already registered");
        if (!r.field("password").isEmpty() && (a.password == null || !a.password.equals(r.field("old_password")))) {
            throw new Refusal("400", "Old password is incorrect");
        }
        if (!email.isEmpty()) a.email = email;
        if (!phone.isEmpty()) a.mobile = phone;
        if (!r.field("address").isEmpty()) a.address = r.field("address");
        if (!r.field("name").isEmpty()) a.name = r.field("name");
        if (!r.field("password").isEmpty()) a.password = r.field("password");
        for (Request.Upload upload : r.files) {
            if (upload.field.equals("image")) {
                a.image = saveImage(upload, "profile");
                return ok(a.image);
            }
        }
        return ok("Profile updated");
    }

    private Object registerOneSignal(Request r) throws Refusal {
        Account a = account(r);
        a.oneSignalUserId = r.field("onesignal_user_id");
        a.oneSignalPushToken = r.field("onesignal_mobile_token");
        return ok("Subscription registered");
    }

    // ---- catalogue -------------------------------------------------------------------------

    /** Products in seed order, those of categoryId only when it is not "", marked for the token's account. */
    private List<Map<String, Object>> products(Request r, String categoryId) {
        Account a = guestOrAccount(r);
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject p : catalogue.products.values()) {
            if (categoryId == null || categoryId.isEmpty() || Catalogue.str(p, "category_id").equals(categoryId)) {
                list.add(catalogue.product(p, a));
            }
        }
        return list;
    }

    /** A bare JSON array: the app parses it straight into a list of FeaturedProductModel. */
    private Object featured(Request r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject p : catalogue.products.values()) {
            if (p.has("featured") && p.get("featured").getAsBoolean()) list.add(catalogue.featured(p));
        }
        return list;
    }

    private Object productImages(Request r) throws Refusal {
        JsonObject p = catalogue.products.get(r.field("item_id"));
        if (p == null) throw new Refusal("404", "No such item");
        return withData(ok(""), "path", p.getAsJsonArray("images"));
    }

    private Object discountedItems(Request r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> p : products(r, null)) {
            if (Catalogue.num((String) p.get("total_discount")) != 0) list.add(p);
        }
        return withData(withData(ok(""), "banners", catalogue.banners()), "discont", list);
    }

    /** The keyword is matched, ignoring case, in the name, details and maker; both empty lists everything. */
    private Object search(Request r) {
        String keyword = r.field("keyword").toLowerCase(Locale.US);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> p : products(r, r.field("category_id"))) {
            String text = (p.get("name") + " " + p.get("detail") + " " + p.get("company_name")).toLowerCase(Locale.US);
            if (text.contains(keyword)) list.add(p);
        }
        return withData(ok(""), "data", list);
    }

    // ---- favourites, cart, orders ----------------------------------------------------------

    /** decision "1" adds, "0" removes. */
    private Object favourite(Request r) throws Refusal {
        Account a = account(r);
        String id = r.field("item_id");
        if (!catalogue.products.containsKey(id)) throw new Refusal("404", "No such item");
        switch (r.field("decision")) {
            case "1":
                a.favourites.add(id);
                return ok("Added to favourites");
            case "0":
                a.favourites.remove(id);
                return ok("Removed from favourites");
            default:
                throw new Refusal("400", "Unknown decision");
        }
    }

    private Object favourites(Request r) throws Refusal {
        Account a = account(r);
        List<Map<String, Object>> list = new ArrayList<>();
        for (String id : a.favourites) list.add(catalogue.product(catalogue.products.get(id), a));
        return withData(ok(""), "data", list);
    }

    /** Reads a JSON array of objects (the app's cart entities and cart lines) or answers 400. */
    private static JsonArray jsonArray(String text, String what) throws Refusal {
        try {
            JsonElement e = JsonParser.parseString(text);
            if (e.isJsonArray()) return e.getAsJsonArray();
        } catch (RuntimeException ignored) {
            // answered below
        }
        throw new Refusal("400", "Invalid " + what);
    }

    /** datastring: [{"item_id":..,"qty":..}]; decision "1" sets each item's quantity (adding it), "0" removes the items. */
    private Object addToCart(Request r) throws Refusal {
        Account a = account(r);
        JsonArray items = jsonArray(r.field("datastring"), "cart items");
        String decision = r.field("decision");
        if (!decision.equals("1") && !decision.equals("0")) throw new Refusal("400", "Unknown decision");
        for (JsonElement e : items) {
            String id = Catalogue.str(e.getAsJsonObject(), "item_id");
            if (!catalogue.products.containsKey(id)) throw new Refusal("404", "No such item: " + id);
            if (decision.equals("1") && (int) Catalogue.num(Catalogue.str(e.getAsJsonObject(), "qty")) < 1) {
                throw new Refusal("400", "Quantity must be at least 1");
            }
        }
        for (JsonElement e : items) {
            String id = Catalogue.str(e.getAsJsonObject(), "item_id");
            if (decision.equals("1")) {
                a.cart.put(id, (int) Catalogue.num(Catalogue.str(e.getAsJsonObject(), "qty")));
                a.cartIds.computeIfAbsent(id, k -> String.valueOf(nextId++));
            } else {
                a.cart.remove(id);
                a.cartIds.remove(id);
            }
        }
        return ok(decision.equals("1") ? "Added to cart" : "Removed from cart");
    }

    /** The lines, and the saved addresses ("address") and profile address ("permanentaddress") checkout offers. */
    private Object cart(Request r) throws Refusal {
        Account a = account(r);
        List<Map<String, Object>> lines = new ArrayList<>();
        a.cart.forEach((id, qty) -> lines.add(catalogue.cartLine(a.cartIds.get(id), catalogue.products.get(id), qty)));
        List<String> addresses = new ArrayList<>();
        for (Map<String, Object> address : a.addresses) addresses.add((String) address.get("address"));
        List<String> permanent = new ArrayList<>();
        if (!a.address.isEmpty()) permanent.add(a.address);
        return withData(withData(withData(ok(""), "data", lines), "address", addresses), "permanentaddress", permanent);
    }

    /** items: the selected cart lines (item_id, quantity); prices come from the catalogue; the items leave the cart. */
    private Object placeOrder(Request r) throws Refusal {
        Account a = account(r);
        JsonArray items = jsonArray(r.field("items"), "order items");
        if (items.size() == 0) throw new Refusal("400", "No items to order");
        if (r.field("name").isEmpty() || r.field("number").isEmpty() || r.field("address").isEmpty()) {
            throw new Refusal("400", "Name, number and address are required");
        }
        List<Map<String, Object>> lines = new ArrayList<>();
        double gross = 0, net = 0;
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            JsonObject p = catalogue.products.get(Catalogue.str(item, "item_id"));
            int quantity = (int) Catalogue.num(Catalogue.str(item, "quantity"));
            if (p == null) throw new Refusal("404", "No such item: " + Catalogue.str(item, "item_id"));
            if (quantity < 1) throw new Refusal("400", "Quantity must be at least 1");
            double price = Catalogue.num(Catalogue.str(p, "price"));
            double lineNet = (Catalogue.discounted(p) ? Catalogue.discountedPrice(p) : price) * quantity;
            gross += price * quantity;
            net += lineNet;
            Map<String, Object> line = new LinkedHashMap<>();
            line.put("name", Catalogue.str(p, "name"));
            line.put("img", Catalogue.str(p, "img"));
            line.put("quantity", String.valueOf(quantity));
            line.put("price", Catalogue.str(p, "price"));
            line.put("sale_tax", "0");
            line.put("item_discount", Catalogue.str(p, "total_discount"));
            line.put("net_price", Catalogue.amount(lineNet));
            lines.add(line);
        }
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("order_id", String.valueOf(nextId++));
        order.put("customer_id", a.id);
        order.put("order_by", r.field("name"));
        order.put("deliveried_to", r.field("name"));
        order.put("contact_no", r.field("number"));
        order.put("delivery_address", r.field("address"));
        order.put("total_order_amount", Catalogue.amount(net + DELIVERY_CHARGE));
        order.put("total_sale_tax", "0");
        // The order details screen shows this with "%" after it.
        order.put("total_discount", String.valueOf(Math.round((gross - net) * 100 / gross)));
        order.put("order_timestemp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        order.put("delivery_timestemp", "");
        order.put("deliveryboy", "");
        order.put("status", "0");
        order.put("items", lines);
        a.orders.add(0, order);
        for (JsonElement e : items) {
            a.cart.remove(Catalogue.str(e.getAsJsonObject(), "item_id"));
            a.cartIds.remove(Catalogue.str(e.getAsJsonObject(), "item_id"));
        }
        return ok("Order placed");
    }

    /** Status "0" pending and "1" processing can be cancelled (to "2"); "3" en route and "4" delivered can't. */
    private Object cancelOrder(Request r) throws Refusal {
        Account a = account(r);
        for (Map<String, Object> order : a.orders) {
            if (order.get("order_id").equals(r.field("order_id"))) {
                String status = (String) order.get("status");
                if (status.equals("2")) throw new Refusal("400", "This order is already cancelled");
                if (!status.equals("0") && !status.equals("1")) throw new Refusal("400", "This order can no longer be cancelled");
                order.put("status", "2");
                return ok("Order cancelled");
            }
        }
        throw new Refusal("404", "No such order");
    }

    // ---- addresses, reports, call requests -------------------------------------------------

    private Object storeAddress(Request r) throws Refusal {
        Account a = account(r);
        if (r.field("address").isEmpty()) throw new Refusal("400", "Address is required");
        Map<String, Object> address = new LinkedHashMap<>();
        address.put("id", String.valueOf(nextId++));
        address.put("address", r.field("address"));
        address.put("customer_id", a.id);
        a.addresses.add(address);
        return ok("Address added");
    }

    private Object updateAddress(Request r) throws Refusal {
        Account a = account(r);
        if (r.field("address").isEmpty()) throw new Refusal("400", "Address is required");
        for (Map<String, Object> address : a.addresses) {
            if (address.get("id").equals(r.field("id"))) {
                address.put("address", r.field("address"));
                return ok("Address updated");
            }
        }
        throw new Refusal("404", "No such address");
    }

    /** Multipart: name, recommended_by, date, type, lab_name and images[] files, served back under the names listed in "images". */
    private Object storeReport(Request r) throws Refusal {
        Account a = account(r);
        if (r.field("name").isEmpty() || r.field("type").isEmpty()) throw new Refusal("400", "Name and type are required");
        List<String> images = new ArrayList<>();
        for (Request.Upload upload : r.files) images.add(saveImage(upload, "report"));
        Map<String, Object> report = new LinkedHashMap<>();
        report.put("id", String.valueOf(nextId++));
        report.put("type", r.field("type").toLowerCase(Locale.US));
        report.put("name", r.field("name"));
        report.put("recommended_by", r.field("recommended_by"));
        report.put("date", r.field("date"));
        report.put("lab_name", r.field("lab_name"));
        report.put("images", images);
        a.reports.add(0, report);
        return ok("Report added");
    }

    private Object reports(Request r) throws Refusal {
        Account a = account(r);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> report : a.reports) {
            if (report.get("type").equals(r.field("type").toLowerCase(Locale.US))) list.add(report);
        }
        return withData(ok(""), "path", list);
    }

    private Object deleteReport(Request r) throws Refusal {
        Account a = account(r);
        for (Iterator<Map<String, Object>> it = a.reports.iterator(); it.hasNext(); ) {
            Map<String, Object> report = it.next();
            if (report.get("id").equals(r.field("id"))) {
                it.remove();
                for (Object image : (List<?>) report.get("images")) uploads.remove(image);
                return ok("Report deleted");
            }
        }
        throw new Refusal("404", "No such report");
    }

    /** Guests may ask for a call too; imageurl is the JSON list of chosen prescriptions' images, images[] new files. */
    private Object callRequest(Request r) throws Refusal {
        Account a = guestOrAccount(r);
        if (r.token != null && !r.token.isEmpty() && a == null) throw new Refusal("404", "Session expired");
        if (r.field("number").isEmpty()) throw new Refusal("400", "Number is required");
        List<String> images = new ArrayList<>();
        for (Request.Upload upload : r.files) images.add(saveImage(upload, "call"));
        Map<String, Object> call = new LinkedHashMap<>();
        call.put("id", String.valueOf(nextId++));
        call.put("customer_id", a == null ? "" : a.id);
        call.put("number", r.field("number"));
        call.put("delivery_address_id", r.field("delivery_address_id"));
        call.put("imageurl", r.field("imageurl"));
        call.put("images", images);
        callRequests.add(call);
        return ok("Call request received");
    }

    /** The call requests the running server holds, oldest first (as its staff would see them); empty when none runs. */
    public static synchronized List<Map<String, Object>> callRequests() {
        if (running == null) return new ArrayList<>();
        synchronized (running) {
            return new ArrayList<>(running.callRequests);
        }
    }
}
