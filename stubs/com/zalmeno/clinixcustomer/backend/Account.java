// Stand-in backend (part of BackendServer, replacing the app's server): one customer account and
// everything the server keeps for it in memory.
package com.zalmeno.clinixcustomer.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Account {
    final String id;
    String name = "";
    String email = "";
    String mobile = "";
    /** Null for accounts made by a social sign-in, which have no password until one is reset. */
    String password;
    String fbUid = "";
    String address = "";
    String city = "";
    String image = "";
    String oneSignalUserId = "";
    String oneSignalPushToken = "";

    /** Item id → quantity, and item id → cart line id, in the order the items were added. */
    final Map<String, Integer> cart = new LinkedHashMap<>();
    final Map<String, String> cartIds = new LinkedHashMap<>();
    final Set<String> favourites = new LinkedHashSet<>();
    /** Addresses, orders and reports are kept in the JSON shape the app reads. */
    final List<Map<String, Object>> addresses = new ArrayList<>();
    final List<Map<String, Object>> orders = new ArrayList<>();
    final List<Map<String, Object>> reports = new ArrayList<>();

    Account(String id) {
        this.id = id;
    }

    /** The profile as LoginDataModel reads it. */
    Map<String, Object> profile(String token) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("name", name);
        m.put("email", email);
        m.put("mobile_no", mobile);
        m.put("address", address);
        m.put("city", city);
        m.put("token", token);
        m.put("img_url", image);
        m.put("card_item", String.valueOf(cart.size()));
        m.put("balance", "0");
        return m;
    }
}
