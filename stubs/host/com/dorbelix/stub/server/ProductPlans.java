/*
 * Stand-in for the product plans and the WeChat Pay order (not the real services): the plans of
 * product-plans.json beside this file; an order gets a QR code URL and an order number but, as
 * with no payment provider here, is never paid, so the member's level does not change.
 */
package com.dorbelix.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class ProductPlans {

    static final String FILE = "stubs/host/com/dorbelix/stub/server/product-plans.json";

    /** Order number to the member who placed it; none is ever paid. */
    private static final Map<String, String> orders = new ConcurrentHashMap<>();

    private ProductPlans() {
    }

    static void install(StubServer s) throws Exception {
        JsonObject plans = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(FILE)), StandardCharsets.UTF_8)).getAsJsonObject();
        s.route("GET", "/rest/v1/product-plans/([A-Z]{2})", r -> {
            if (!Clients.isClient(r)) return Clients.unauthorized();
            JsonArray list = plans.getAsJsonArray(r.match.group(1));
            JsonObject o = new JsonObject();
            o.add("ProductPlans", list == null ? new JsonArray() : list);
            return Members.ok(o);
        });
        s.route("POST", "/rest/v1/members/me/non-renewable-subscriptions/wx-pay/qr-code", r -> {
            Members.Member m = Members.member(r);
            if (m == null) return Clients.unauthorized();
            int priceId = Members.json(r).get("ProductPlanPriceId").getAsInt();
            int months = monthsOf(plans, priceId);
            if (months == 0) return StubServer.Response.json(404, "{}");
            String orderNo = UUID.randomUUID().toString().replace("-", "");
            orders.put(orderNo, m.memberId);
            StubServer.LOG.info("WeChat Pay order " + orderNo + " for price " + priceId + " (never paid here)");
            JsonObject o = new JsonObject();
            o.addProperty("CodeUrl", "weixin://wxpay/bizpayurl?pr=" + orderNo);
            o.addProperty("OrderNo", orderNo);
            // The end date the membership would reach once this order is paid.
            OffsetDateTime now = OffsetDateTime.now(ZoneOffset.UTC).withNano(0);
            OffsetDateTime from = m.membershipEndDate != null && m.membershipEndDate.isAfter(now) ? m.membershipEndDate : now;
            o.addProperty("MembershipEndDate", Members.iso(from.plusMonths(months)));
            return Members.ok(o);
        });
    }

    /** The months of membership the plan of a price buys; 0 for no such price. */
    private static int monthsOf(JsonObject plans, int priceId) {
        for (Map.Entry<String, JsonElement> country : plans.entrySet()) {
            for (JsonElement plan : country.getValue().getAsJsonArray()) {
                for (JsonElement price : plan.getAsJsonObject().getAsJsonArray("ProductPlanPrices")) {
                    if (price.getAsJsonObject().get("ProductPlanPriceId").getAsInt() != priceId) continue;
                    JsonObject p = plan.getAsJsonObject();
                    int quantity = p.get("QuantityPerBillingUnit").getAsInt();
                    return "yearly".equals(p.get("BillingUnit").getAsString()) ? 12 * quantity : quantity;
                }
            }
        }
        return 0;
    }
}
