// Stand-in backend (part of BackendServer, replacing the app's server): the seed catalogue read
// from seed.json beside this file, and the product, featured-product and cart-line JSON shaped as
// the app's models (ProductsApiModel.ProductModel, FeaturedProductModel, CartApiModel) read it.
package com.zalmeno.clinixcustomer.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Catalogue {

    /** Where the seed file and the seed images sit on the class path. */
    static final String HOME = "/com/zalmeno/clinixcustomer/backend/";

    final JsonObject seed;
    final Map<String, JsonObject> products = new LinkedHashMap<>();

    Catalogue() {
        try (InputStream in = Catalogue.class.getResourceAsStream(HOME + "seed.json")) {
            if (in == null) throw new IllegalStateException("seed.json is not on the class path");
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (JsonElement p : seed.getAsJsonArray("products")) {
            products.put(str(p.getAsJsonObject(), "id"), p.getAsJsonObject());
        }
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static double num(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** "120.0" → "120", "12.5" stays: amounts go out as the plain number text the app parses. */
    static String amount(double value) {
        return new BigDecimal(Double.toString(value)).stripTrailingZeros().toPlainString();
    }

    /** The unit price after the product's percentage discount, rounded to whole rupees as the app shows it. */
    static long discountedPrice(JsonObject p) {
        double price = num(str(p, "price"));
        return Math.round(price - num(str(p, "total_discount")) * price / 100);
    }

    static boolean discounted(JsonObject p) {
        return num(str(p, "total_discount")) != 0;
    }

    List<String> banners() {
        List<String> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("banners")) list.add(e.getAsString());
        return list;
    }

    JsonArray categories() {
        return seed.getAsJsonArray("categories");
    }

    /** A product as ProductsApiModel.ProductModel reads it, with the account's cart and favourite marks. */
    Map<String, Object> product(JsonObject p, Account account) {
        String id = str(p, "id");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("item_id", id);
        m.put("code", str(p, "code"));
        m.put("name", str(p, "name"));
        m.put("price", str(p, "price"));
        m.put("total_discount", str(p, "total_discount"));
        m.put("discount_id", discounted(p) ? id : "");
        m.put("discount_amount", discounted(p) ? String.valueOf(discountedPrice(p)) : "0");
        m.put("pack_size", str(p, "pack_size"));
        m.put("quantity", str(p, "stock"));
        m.put("detail", str(p, "detail"));
        m.put("company_name", str(p, "company_name"));
        m.put("img_url", str(p, "img"));
        m.put("cart", account != null && account.cart.containsKey(id) ? "1" : "0");
        m.put("favourite", account != null && account.favourites.contains(id) ? 1 : 0);
        m.put("featured", p.has("featured") && p.get("featured").getAsBoolean() ? 1 : 0);
        return m;
    }

    /** A featured product as FeaturedProductModel reads it: the image is host + image_path + img_generated_name. */
    Map<String, Object> featured(JsonObject p) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("stock_id", str(p, "id"));
        m.put("name", str(p, "name"));
        m.put("description", str(p, "name"));
        m.put("total_discount", str(p, "total_discount"));
        m.put("trade_price", str(p, "price"));
        m.put("pack_size", str(p, "pack_size"));
        m.put("img_generated_name", str(p, "img"));
        m.put("image_path", "/images/items/");
        m.put("category_id", str(p, "category_id"));
        return m;
    }

    /**
     * A cart line as CartApiModel.CartItemsModel reads it: discount_amount is the whole-rupee unit
     * price after discount (0 when there is none) and total the line's amount after discount.
     */
    Map<String, Object> cartLine(String cartId, JsonObject p, int quantity) {
        long unit = discounted(p) ? discountedPrice(p) : 0;
        double total = (unit == 0 ? num(str(p, "price")) : unit) * quantity;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("card_id", cartId);
        m.put("item_id", str(p, "id"));
        m.put("name", str(p, "name"));
        m.put("img_url", str(p, "img"));
        m.put("price", str(p, "price"));
        m.put("quantity", String.valueOf(quantity));
        m.put("discount_amount", unit);
        m.put("total", amount(total));
        m.put("total_discount", str(p, "total_discount"));
        return m;
    }
}
