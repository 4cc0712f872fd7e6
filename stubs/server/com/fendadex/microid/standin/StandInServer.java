/*
 * Stand-in for the servers that the app talks to, so that runs and tests work on this machine:
 * the CRS reservation API (CrsService, under /Service.svc/), the operator site's order API
 * (MicroSiteService), its public API (FeedbackService) and the payment page that
 * AbsCheckoutActivity loads. It is one HTTP server on 127.0.0.1 that answers from data.json
 * beside this file and from what earlier calls changed: holds, bookings, cancellations, OTPs.
 * The payment page is a billing stand-in: it answers unpaid, unless a test calls pay(orderId).
 * OTPs go to stdout, as an SMS gateway would send them.
 */
package com.fendadex.microid.standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

public class StandInServer {

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter SEARCH_DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private static final DateTimeFormatter CODE_DATE = DateTimeFormatter.ofPattern("yyyyMMdd");

    private final JsonObject data;
    private final HttpServer server;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    /** Holds (status H) and bookings (B, or C once cancelled), by order id. */
    private final Map<Integer, Order> orders = new LinkedHashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private final Map<String, String> lastOtp = new HashMap<>();
    private final Map<String, double[]> appliedCoupons = new HashMap<>();
    private int nextOrderId = 5001;
    private int nextPnr = 4101;

    private static class Order {
        int id;
        String routeCode, pnr, name, mobile, status = "H";
        List<String> seats = new ArrayList<>(), paxNames = new ArrayList<>(), genders = new ArrayList<>();
        List<Integer> ages = new ArrayList<>();
        int pickupId, dropoffId;
        LocalDateTime created, cancelled;
        boolean paid, insurance;
        double couponDiscount, refund;
    }

    private static class Cell {
        String label;
        int row, column, deck;
        boolean aisle, sleeper;
    }

    private StandInServer(int port, Path dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            data = gson.fromJson(reader, JsonObject.class);
        }
        int id = 1;
        for (JsonElement element : data.getAsJsonArray("bookings")) {
            JsonObject booking = element.getAsJsonObject();
            Order order = new Order();
            order.id = id++;
            order.pnr = str(booking, "pnr");
            order.routeCode = booking.get("route").getAsInt() + "-"
                    + LocalDate.now().plusDays(booking.get("dayOffset").getAsInt()).format(CODE_DATE);
            order.created = LocalDateTime.now().minusDays(booking.get("bookedDaysAgo").getAsInt());
            order.name = str(booking, "name");
            order.mobile = str(booking, "mobile");
            order.pickupId = booking.get("pickup").getAsInt();
            order.dropoffId = booking.get("dropoff").getAsInt();
            for (JsonElement seat : booking.getAsJsonArray("seats")) order.seats.add(seat.getAsString());
            for (JsonElement pax : booking.getAsJsonArray("passengers")) {
                order.paxNames.add(str(pax.getAsJsonObject(), "name"));
                order.ages.add(pax.getAsJsonObject().get("age").getAsInt());
                order.genders.add(str(pax.getAsJsonObject(), "gender"));
            }
            order.status = "B";
            if (booking.has("cancelledDaysAgo")) {
                cancel(order, LocalDateTime.now().minusDays(booking.get("cancelledDaysAgo").getAsInt()));
            }
            orders.put(order.id, order);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server on the port (0 picks a free one) with stubs/server/data.json. */
    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port, Paths.get("stubs/server/data.json"));
    }

    public static void main(String[] args) throws Exception {
        StandInServer standIn = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Stand-in server at " + standIn.url() + " (setting: -Dmicroid.server=" + standIn.url() + ")");
        Thread.currentThread().join();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The billing stand-in's only way to paid: the next load of the payment page books the hold. */
    public synchronized void pay(String orderId) {
        Order order = orders.get(Integer.parseInt(orderId));
        if (order != null) order.paid = true;
    }

    /** The last OTP sent to the mobile number, as the customer would read it from the SMS. */
    public synchronized String lastOtp(String mobile) {
        return lastOtp.get(mobile);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            Map<String, List<String>> q = form(exchange.getRequestURI().getRawQuery());
            if ("POST".equals(exchange.getRequestMethod())) {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                q.putAll(form(body));
            }
            String host = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
            String[] parts = path.substring(1).split("/");
            String name = parts[parts.length - 1];
            Object answer;
            if (path.startsWith("/Service.svc/")) {
                answer = crs(name, q);
            } else if (path.equals("/api/expco/appordersave")) {
                answer = placeHold(q);
            } else if (path.equals("/api/payment/makePaymentAPP")) {
                exchange.getResponseHeaders().add("Location", host + paymentPage(one(q, "id")));
                exchange.sendResponseHeaders(302, -1);
                exchange.close();
                return;
            } else if (path.startsWith("/pg_pay/")) {
                send(exchange, 200, "text/html", ("<html><body>" + name + "</body></html>").getBytes(StandardCharsets.UTF_8));
                return;
            } else if (path.startsWith("/img/")) {
                send(exchange, 200, "image/png", image(name));
                return;
            } else if (path.equals("/api/others/feedback")) {
                answer = feedback(q);
            } else if (path.startsWith("/api/resource/")) {
                answer = coupons(name, q);
            } else if (path.startsWith("/api/others/") && parts.length == 4) {
                answer = site(parts[2], name, host);
            } else {
                answer = null;
            }
            if (answer == null) {
                send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, "application/json", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    // CRS reservation API

    private Object crs(String name, Map<String, List<String>> q) {
        switch (name) {
            case "APIAuthenticate":
                return authenticate(q);
            case "APIGetCities":
                return result("APIGetCitiesResult", cityPairs());
            case "APISearchRoutes":
                return result("APISearchRoutesResult", searchRoutes(num(q, "FromCityID"), num(q, "ToCityID"), one(q, "JourneyDate")));
            case "APIGetCancellationPoliciesV3App":
                return result("APIGetCancellationPoliciesV3AppResult", policies(one(q, "RouteCode")));
            case "APIGetChartMicrosite":
                return result("APIGetChartMicrositeResult", chart(one(q, "strRouteCode")));
            case "APIGetPickupsDropoffs":
                return result("APIGetPickupsDropoffsResult", pickupsDropoffs(one(q, "RouteCode")));
            case "APIBookingIsCancellable":
                return result("APIBookingIsCancellableResult", Collections.singletonList(cancellation(one(q, "PNRNo"), false)));
            case "APIBookingConfirmCancel":
                return result("APIBookingConfirmCancelResult", Collections.singletonList(cancellation(one(q, "PNRNo"), true)));
            case "APIGetBookingDetails":
                return result("APIGetBookingDetailsResult", Collections.singletonList(bookingDetails(one(q, "PNRNo"))));
            default:
                return null;
        }
    }

    private Object authenticate(Map<String, List<String>> q) {
        Map<String, Object> answer = new LinkedHashMap<>();
        for (JsonElement element : data.getAsJsonArray("agents")) {
            JsonObject agent = element.getAsJsonObject();
            if (agent.get("agentId").getAsInt() == num(q, "AgentID") && str(agent, "login").equals(one(q, "Login"))
                    && str(agent, "password").equals(one(q, "password"))) {
                answer.put("Status", true);
                answer.put("Message", "SUCCESS");
                answer.put("AgentID", agent.get("agentId").getAsInt());
                answer.put("AgentName", str(agent, "name"));
                return result("APIAuthenticateResult", answer);
            }
        }
        answer.put("Status", false);
        answer.put("Message", "Invalid agent id, login or password");
        return result("APIAuthenticateResult", answer);
    }

    private List<Object> cityPairs() {
        List<Object> pairs = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("routes")) {
            Map<String, Object> pair = cityPair(num(element, "from"), num(element, "to"));
            if (!pairs.contains(pair)) pairs.add(pair);
        }
        return pairs;
    }

    private Map<String, Object> cityPair(int from, int to) {
        Map<String, Object> pair = new LinkedHashMap<>();
        pair.put("FromCityID", from);
        pair.put("FromCityName", cityName(from));
        pair.put("ToCityID", to);
        pair.put("ToCityName", cityName(to));
        return pair;
    }

    private List<Object> searchRoutes(int from, int to, String journeyDate) {
        List<Object> list = new ArrayList<>();
        LocalDate date;
        try {
            date = LocalDate.parse(journeyDate, SEARCH_DATE);
        } catch (RuntimeException e) {
            return list;
        }
        for (JsonElement element : data.getAsJsonArray("routes")) {
            JsonObject route = element.getAsJsonObject();
            if (num(route, "from") != from || num(route, "to") != to || !runsOn(route, date)) continue;
            String code = num(route, "id") + "-" + date.format(CODE_DATE);
            Map<String, String> taken = taken(code, null);
            int available = 0;
            boolean seaters = false, sleepers = false;
            for (Cell cell : cells(route)) {
                if (cell.aisle) continue;
                if (!taken.containsKey(cell.label)) available++;
                seaters |= !cell.sleeper;
                sleepers |= cell.sleeper;
            }
            LocalDateTime departure = departure(route, date);
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("AmenitiesType", str(route, "amenities"));
            r.put("ArrivalTime", departure.plusMinutes(num(route, "minutes")).format(DATE_TIME));
            r.put("Availability", available);
            r.put("BusLabel", str(route, "label"));
            r.put("BusNumber", str(route, "number"));
            r.put("BusType", str(route, "busType"));
            r.put("ChartDate", date.toString());
            r.put("CompanyChartID", num(route, "layout"));
            r.put("CompanyID", num(data.getAsJsonObject("company"), "id"));
            r.put("CompanyName", str(data.getAsJsonObject("company"), "name"));
            r.put("DepartureTime", departure.format(DATE_TIME));
            r.put("DiscountAmt", dbl(route, "discountAmt"));
            r.put("DiscountPer", dbl(route, "discountPer"));
            r.put("FromCityID", from);
            r.put("HasAC", route.get("ac").getAsBoolean());
            r.put("HasDiscountPolicy", dbl(route, "discountAmt") > 0 || dbl(route, "discountPer") > 0);
            r.put("HasNAC", !route.get("ac").getAsBoolean());
            r.put("HasSTax", dbl(route, "taxPct") > 0 ? 1 : 0);
            r.put("HasSeaters", seaters);
            r.put("HasSleepers", sleepers);
            r.put("HighestSeaterFare", seaters ? chartFare(route, false) : 0);
            r.put("HighestSleeperFare", sleepers ? chartFare(route, true) : 0);
            r.put("IsNonRefundable", route.has("nonRefundable") && route.get("nonRefundable").getAsBoolean());
            r.put("JourneyDate", date.toString());
            r.put("LowestSeaterFare", seaters ? chartFare(route, false) : 0);
            r.put("LowestSleeperFare", sleepers ? chartFare(route, true) : 0);
            r.put("RouteCode", code);
            r.put("RouteName", cityName(from) + " - " + cityName(to));
            r.put("ServiceID", num(route, "id"));
            r.put("Suffix", route.has("suffix") ? str(route, "suffix") : "");
            r.put("ToCityID", to);
            r.put("TripID", num(route, "id") * 1000 + date.getDayOfYear());
            list.add(r);
        }
        return list;
    }

    private Object chart(String routeCode) {
        JsonObject route = trip(routeCode);
        Map<String, Object> chart = new LinkedHashMap<>();
        List<Object> seats = new ArrayList<>();
        chart.put("Status", route != null);
        chart.put("Seats", seats);
        if (route == null) return chart;
        Map<String, String> taken = taken(routeCode, null);
        JsonObject layout = data.getAsJsonArray("layouts").get(num(route, "layout")).getAsJsonObject();
        for (Cell cell : cells(route)) {
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("RowNo", cell.row);
            s.put("ColumnNo", cell.column);
            s.put("Deck", cell.deck);
            s.put("Height", cell.sleeper ? 2 : 1);
            s.put("Width", 1);
            s.put("SeatLabel", cell.label);
            s.put("IsAisle", cell.aisle);
            s.put("IsAC", route.get("ac").getAsBoolean());
            s.put("IsAvailable", cell.aisle || taken.containsKey(cell.label) ? 0 : 1);
            s.put("Gender", taken.containsKey(cell.label) ? taken.get(cell.label) : "");
            s.put("Fare", cell.aisle ? 0 : chartFare(route, cell.sleeper));
            s.put("ServiceTax", cell.aisle ? 0 : tax(route, cell.sleeper));
            s.put("ServiceCharge", cell.aisle ? 0 : dbl(route, "serviceCharge"));
            s.put("HasSTax", dbl(route, "taxPct") > 0 ? 1 : 0);
            s.put("HasSCharge", dbl(route, "serviceCharge") > 0 ? 1 : 0);
            s.put("RouteCode", routeCode);
            s.put("CompanyChartID", num(route, "layout"));
            s.put("CompanyChartName", str(layout, "name"));
            s.put("BusTypeName", str(route, "busType"));
            seats.add(s);
        }
        return chart;
    }

    private Object pickupsDropoffs(String routeCode) {
        JsonObject route = trip(routeCode);
        List<Object> pickups = new ArrayList<>(), dropoffs = new ArrayList<>();
        if (route != null) {
            LocalDateTime departure = departure(route, tripDate(routeCode));
            for (JsonElement element : stops(num(route, "from"))) {
                JsonObject stop = element.getAsJsonObject();
                Map<String, Object> p = new LinkedHashMap<>();
                p.put("Address", str(stop, "address"));
                p.put("CityID", num(route, "from"));
                p.put("ContactNumbers", str(stop, "phone"));
                p.put("Landmark", str(stop, "landmark"));
                p.put("PickupID", num(stop, "id"));
                p.put("PickupName", str(stop, "name"));
                p.put("PickupTime", departure.plusMinutes(num(stop, "offset")).format(DATE_TIME));
                pickups.add(p);
            }
            for (JsonElement element : stops(num(route, "to"))) {
                JsonObject stop = element.getAsJsonObject();
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("DropoffID", num(stop, "id"));
                d.put("DropoffName", str(stop, "name"));
                d.put("DropoffTime", departure.plusMinutes(num(route, "minutes") - num(stop, "offset")).format(DATE_TIME));
                dropoffs.add(d);
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("Pickups", pickups);
        answer.put("Dropoffs", dropoffs);
        return answer;
    }

    private List<Object> policies(String routeCode) {
        List<Object> list = new ArrayList<>();
        JsonObject route = route(routeCode);
        if (route == null) return list;
        LocalDateTime departure = departure(route, tripDate(routeCode));
        for (JsonElement element : data.getAsJsonObject("policies").getAsJsonArray(str(route, "policy"))) {
            JsonObject policy = element.getAsJsonObject();
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("ChargeAmt", num(policy, "chargeAmt"));
            p.put("ChargePCT", num(policy, "chargePct"));
            p.put("ChartDate", departure.minusMinutes(num(policy, "minsBefore")).format(DATE_TIME));
            p.put("ChartPCT", num(policy, "chargePct"));
            p.put("CompanyID", num(data.getAsJsonObject("company"), "id"));
            p.put("MinsBefore", num(policy, "minsBefore"));
            list.add(p);
        }
        return list;
    }

    /** Works out the charge from the policy tier that the time to departure falls in. */
    private Map<String, Object> cancellation(String pnr, boolean confirm) {
        Order order = byPnr(pnr);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("ChargeAmt", 0.0);
        answer.put("ChargePCT", 0.0);
        answer.put("RefundAmt", 0.0);
        answer.put("TotalFare", order == null ? 0.0 : total(order));
        if (order == null) {
            answer.put("Message", "Invalid PNR");
        } else if ("C".equals(order.status)) {
            answer.put("Message", "This booking is already cancelled");
        } else if (route(order.routeCode).has("nonRefundable")) {
            answer.put("Message", "Non-refundable booking cannot be cancelled");
        } else {
            double[] charge = charge(order, LocalDateTime.now());
            if (charge == null) {
                answer.put("Message", "Cancellation is closed for this journey");
            } else {
                answer.put("ChargeAmt", charge[1]);
                answer.put("ChargePCT", charge[0]);
                answer.put("RefundAmt", total(order) - charge[1]);
                answer.put("Message", "SUCCESS");
                if (confirm) cancel(order, LocalDateTime.now());
            }
        }
        if (confirm) {
            answer.put("Discount", order == null ? 0.0 : order.couponDiscount);
            answer.put("MantisCCShare", 0.0);
        }
        return answer;
    }

    /** {percent, amount} charged for cancelling at that time, or null when no tier allows it. */
    private double[] charge(Order order, LocalDateTime at) {
        JsonObject route = route(order.routeCode);
        long minutes = Duration.between(at, departure(route, tripDate(order.routeCode))).toMinutes();
        JsonObject best = null;
        for (JsonElement element : data.getAsJsonObject("policies").getAsJsonArray(str(route, "policy"))) {
            JsonObject policy = element.getAsJsonObject();
            if (minutes >= num(policy, "minsBefore") && (best == null || num(policy, "minsBefore") > num(best, "minsBefore"))) {
                best = policy;
            }
        }
        if (best == null) return null;
        double percent = dbl(best, "chargePct");
        return new double[]{percent, percent > 0 ? Math.ceil(total(order) * percent * 0.01) : dbl(best, "chargeAmt")};
    }

    private void cancel(Order order, LocalDateTime at) {
        double[] charge = charge(order, at);
        order.refund = total(order) - (charge == null ? total(order) : charge[1]);
        order.status = "C";
        order.cancelled = at;
    }

    private Map<String, Object> bookingDetails(String pnr) {
        Order order = byPnr(pnr);
        Map<String, Object> b = new LinkedHashMap<>();
        if (order == null) {
            // An unknown PNR comes back as a record without a booking date.
            b.put("PNRNo", pnr);
            b.put("DepartureTime", "");
            b.put("PaxDetail", new ArrayList<>());
            return b;
        }
        JsonObject route = route(order.routeCode);
        LocalDate date = tripDate(order.routeCode);
        LocalDateTime departure = departure(route, date);
        JsonObject pickup = stop(num(route, "from"), order.pickupId);
        JsonObject dropoff = stop(num(route, "to"), order.dropoffId);
        List<Object> pax = new ArrayList<>();
        int seaters = 0, sleepers = 0;
        double seaterFare = 0, sleeperFare = 0;
        Map<String, Cell> cells = cellsByLabel(route);
        for (int i = 0; i < order.seats.size(); i++) {
            boolean sleeper = cells.get(order.seats.get(i)).sleeper;
            double fare = payable(route, sleeper);
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("Age", order.ages.get(i));
            p.put("Fare", fare);
            p.put("Gender", order.genders.get(i));
            p.put("PaxName", order.paxNames.get(i));
            p.put("SeatNo", order.seats.get(i));
            pax.add(p);
            if (sleeper) {
                sleepers++;
                sleeperFare += fare;
            } else {
                seaters++;
                seaterFare += fare;
            }
        }
        b.put("BookingDate", order.created.format(DATE_TIME));
        b.put("BookingStatus", order.status);
        b.put("CancelDate", order.cancelled == null ? "" : order.cancelled.format(DATE_TIME));
        b.put("CancellationPolicy", policies(order.routeCode));
        b.put("Commission", 0.0);
        b.put("DepartureTime", departure.format(DATE_TIME));
        b.put("DropoffID", order.dropoffId);
        b.put("DropoffName", str(dropoff, "name"));
        b.put("FromCityID", num(route, "from"));
        b.put("FromCityName", cityName(num(route, "from")));
        b.put("HoldID", order.id);
        b.put("JourneyDate", date.toString());
        b.put("PNRNo", order.pnr);
        b.put("PassengerContactNo1", order.mobile);
        b.put("PassengerContactNo2", "");
        b.put("PassengerName", order.name);
        b.put("PaxDetail", pax);
        b.put("PickupContactNo", str(pickup, "phone"));
        b.put("PickupDate", departure.plusMinutes(num(pickup, "offset")).format(DATE_TIME));
        b.put("PickupID", order.pickupId);
        b.put("PickupName", str(pickup, "name"));
        b.put("RefundAmount", order.refund);
        b.put("RouteCode", order.routeCode);
        b.put("SeatNos", String.join(",", order.seats));
        b.put("ToCityID", num(route, "to"));
        b.put("ToCityName", cityName(num(route, "to")));
        b.put("TotalBerthCount", 0);
        b.put("TotalFare", total(order));
        b.put("TotalSeaterCount", seaters);
        b.put("TotalSeaterFare", seaterFare);
        b.put("TotalSleeperCount", sleepers);
        b.put("TotalSleeperFare", sleeperFare);
        return b;
    }

    // Operator site: order, payment page, feedback, coupons and site content

    private Object placeHold(Map<String, List<String>> f) {
        String code = one(f, "routeCode");
        JsonObject route = trip(code);
        List<String> seats = all(f, "seats[]");
        String refusal = null;
        if (route == null || departure(route, tripDate(code)).isBefore(LocalDateTime.now())) {
            refusal = "This trip is not open for booking";
        } else if (seats.isEmpty() || seats.size() != all(f, "name[]").size() || seats.size() != all(f, "age[]").size()
                || seats.size() != all(f, "gender[]").size()) {
            refusal = "Give one passenger for each seat";
        } else if (stop(num(route, "from"), num(f, "pickUpID")) == null || stop(num(route, "to"), num(f, "dropOffID")) == null) {
            refusal = "Choose a pickup and a drop-off point of this route";
        } else {
            Map<String, Cell> cells = cellsByLabel(route);
            Map<String, String> taken = taken(code, null);
            for (String seat : seats) {
                if (!cells.containsKey(seat) || cells.get(seat).aisle) refusal = "Seat " + seat + " does not exist";
                else if (taken.containsKey(seat)) refusal = "Seat " + seat + " is no longer available";
            }
        }
        double[] coupon = appliedCoupons.get(one(f, "mobile"));
        if (refusal == null && num(f, "couponID") > 0 && (coupon == null || coupon[0] != num(f, "couponID"))) {
            refusal = "The coupon was not validated for this mobile number";
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("isSuccess", refusal == null);
        answer.put("message", refusal == null ? "" : refusal);
        if (refusal != null) return answer;

        Order order = new Order();
        order.id = nextOrderId++;
        order.routeCode = code;
        order.created = LocalDateTime.now();
        order.name = one(f, "customerName");
        order.mobile = one(f, "mobile");
        order.insurance = "on".equals(one(f, "insurance"));
        order.pickupId = num(f, "pickUpID");
        order.dropoffId = num(f, "dropOffID");
        order.seats.addAll(seats);
        order.paxNames.addAll(all(f, "name[]"));
        order.genders.addAll(all(f, "gender[]"));
        for (String age : all(f, "age[]")) order.ages.add(Integer.parseInt(age));
        if (num(f, "couponID") > 0) {
            order.couponDiscount = coupon[1];
            appliedCoupons.remove(order.mobile);
        }
        orders.put(order.id, order);
        answer.put("orderId", String.valueOf(order.id));
        return answer;
    }

    /** Unpaid, unknown or no longer bookable orders end on the error page. */
    private String paymentPage(String orderId) {
        Order order = orderId == null || !orderId.matches("\\d+") ? null : orders.get(Integer.parseInt(orderId));
        if (order == null || !order.paid) return "pg_pay/appPayError";
        if ("H".equals(order.status)) {
            Map<String, String> taken = taken(order.routeCode, order);
            for (String seat : order.seats) {
                if (taken.containsKey(seat)) return "pg_pay/appPayError";
            }
            order.status = "B";
            order.pnr = "MR" + nextPnr++;
            order.created = LocalDateTime.now();
        }
        return "B".equals(order.status) ? "pg_pay/appPaySuccess?pnrNo=" + order.pnr : "pg_pay/appPayError";
    }

    private Object feedback(Map<String, List<String>> f) {
        List<String> missing = new ArrayList<>();
        if (one(f, "name").trim().isEmpty()) missing.add("name");
        if (!one(f, "email").contains("@")) missing.add("email");
        if (!one(f, "contactNo").matches("\\d{10}")) missing.add("contactNo");
        if (one(f, "feedback").trim().isEmpty()) missing.add("feedback");
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("isSuccess", missing.isEmpty());
        answer.put("message", missing.isEmpty() ? "Thank you for your feedback" : "Missing or invalid: " + String.join(", ", missing));
        return answer;
    }

    private Object coupons(String name, Map<String, List<String>> q) {
        String mobile = one(q, "MobileNumber");
        List<JsonObject> usable = usableCoupons(one(q, "RouteCode"), mobile);
        JsonObject coupon = null;
        for (JsonObject c : usable) {
            if (str(c, "name").equalsIgnoreCase(one(q, "CouponName"))) coupon = c;
        }
        double amount = num(q, "TotalFare") - num(q, "OpDiscount");
        String key = mobile + "|" + one(q, "CouponName").toUpperCase();
        Map<String, Object> answer = new LinkedHashMap<>();
        switch (name) {
            case "APICouponCardListAll":
                List<Object> list = new ArrayList<>();
                for (JsonObject c : usable) list.add(couponCard(c));
                return list;
            case "APIRedeemCoupon":
                if (!mobile.matches("\\d{10}")) {
                    answer.put("Message", "Enter a valid mobile number");
                } else if (coupon == null) {
                    answer.put("Message", "Coupon " + one(q, "CouponName") + " is not valid for this booking");
                } else if (amount < dbl(coupon, "minBooking")) {
                    answer.put("Message", "Minimum booking amount for " + str(coupon, "name") + " is ₹" + num(coupon, "minBooking"));
                } else {
                    String otp = String.format("%06d", random.nextInt(1000000));
                    otps.put(key, otp);
                    lastOtp.put(mobile, otp);
                    System.out.println("SMS to " + mobile + ": " + otp + " is your OTP to apply coupon " + str(coupon, "name"));
                    answer.put("Message", "");
                }
                return answer;
            case "APIvalidateCouponOTP":
                boolean valid = coupon != null && one(q, "OTP").equals(otps.get(key));
                double discount = valid ? discount(coupon, amount) : 0;
                answer.put("CouponID", valid ? num(coupon, "id") : 0);
                answer.put("CouponName", one(q, "CouponName"));
                answer.put("DiscountAmt", discount);
                answer.put("DiscountPct", valid ? dbl(coupon, "discountPct") : 0);
                answer.put("Message", valid ? "" : "Invalid OTP");
                answer.put("IsPercentage", valid && coupon.has("percentage"));
                double fare = valid ? amount - discount : 0;
                answer.put("UpdatedGST", Math.round(fare * dbl(data, "gstPercent")) / 100.0);
                answer.put("UpdatedTotalFare", fare);
                if (valid) {
                    otps.remove(key);
                    appliedCoupons.put(mobile, new double[]{num(coupon, "id"), discount});
                }
                return answer;
            default:
                return null;
        }
    }

    /** Coupons still running, open to the route and, when tied to numbers, to this mobile. */
    private List<JsonObject> usableCoupons(String routeCode, String mobile) {
        List<JsonObject> list = new ArrayList<>();
        if (trip(routeCode) == null) return list;
        for (JsonElement element : data.getAsJsonArray("coupons")) {
            JsonObject coupon = element.getAsJsonObject();
            if (coupon.has("endDayOffset") && num(coupon, "endDayOffset") < 0) continue;
            if (coupon.has("routes")
                    && !coupon.getAsJsonArray("routes").contains(new JsonPrimitive(Long.parseLong(routeCode.split("-")[0])))) continue;
            if (coupon.has("mobiles") && !coupon.getAsJsonArray("mobiles").contains(new JsonPrimitive(mobile))) continue;
            list.add(coupon);
        }
        return list;
    }

    private Map<String, Object> couponCard(JsonObject coupon) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("AmountCredited", num(coupon, "amountCredited"));
        c.put("Balance", num(coupon, "balance"));
        c.put("CouponName", str(coupon, "name"));
        c.put("CouponType", str(coupon, "type"));
        c.put("DiscountPct", num(coupon, "discountPct"));
        c.put("EndDate", coupon.has("endDayOffset") ? LocalDate.now().plusDays(num(coupon, "endDayOffset")).toString() : "");
        c.put("IsPercentage", coupon.has("percentage"));
        c.put("MaxDiscountAmount", num(coupon, "maxDiscount"));
        c.put("MinimumBkgAmount", num(coupon, "minBooking"));
        return c;
    }

    /** A balance pays up to the amount; a percentage is floored and capped; a flat one is capped by the amount. */
    private double discount(JsonObject coupon, double amount) {
        if (dbl(coupon, "balance") > 0) return Math.min(dbl(coupon, "balance"), amount);
        if (coupon.has("percentage")) return Math.min(Math.floor(amount * dbl(coupon, "discountPct") * 0.01), dbl(coupon, "maxDiscount"));
        return Math.min(dbl(coupon, "maxDiscount"), amount);
    }

    private Object site(String kind, String siteKey, String host) {
        JsonObject site = data.getAsJsonObject("sites").getAsJsonObject(siteKey);
        List<Object> list = new ArrayList<>();
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("isSuccess", site != null);
        answer.put("data", list);
        if (site == null) return answer;
        switch (kind) {
            case "galleryImages":
            case "mobileHomePageImages":
                for (JsonElement image : site.getAsJsonArray(kind.equals("galleryImages") ? "gallery" : "homeImages")) {
                    list.add(Collections.singletonMap("image", host + "img/" + image.getAsString() + ".png"));
                }
                return answer;
            case "popularRoutes":
                for (JsonElement pair : site.getAsJsonArray("popularRoutes")) {
                    list.add(cityPair(pair.getAsJsonArray().get(0).getAsInt(), pair.getAsJsonArray().get(1).getAsInt()));
                }
                return answer;
            case "offers":
                for (JsonElement element : site.getAsJsonArray("offers")) {
                    Map<String, Object> offer = gson.fromJson(element, Map.class);
                    offer.put("image", host + "img/" + offer.get("image") + ".png");
                    list.add(offer);
                }
                return answer;
            default:
                return null;
        }
    }

    /** A plain picture in a colour of its own, standing in for the operator's photos. */
    private byte[] image(String name) throws IOException {
        BufferedImage image = new BufferedImage(64, 40, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics graphics = image.getGraphics();
        graphics.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.5f, 0.8f));
        graphics.fillRect(0, 0, 64, 40);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    // Trips, seats and fares

    /** The route of a route code ("101-20250115") that runs on that date, or null. */
    private JsonObject trip(String routeCode) {
        JsonObject route = route(routeCode);
        return route != null && runsOn(route, tripDate(routeCode)) ? route : null;
    }

    /** The route of a route code, whatever the date; for orders, whose trip may have gone. */
    private JsonObject route(String routeCode) {
        if (routeCode == null || !routeCode.matches("\\d+-\\d{8}")) return null;
        for (JsonElement element : data.getAsJsonArray("routes")) {
            if (routeCode.startsWith(num(element, "id") + "-")) return element.getAsJsonObject();
        }
        return null;
    }

    private static LocalDate tripDate(String routeCode) {
        return LocalDate.parse(routeCode.split("-")[1], CODE_DATE);
    }

    /** Routes without "days" run daily; others on the listed day offsets from today. */
    private static boolean runsOn(JsonObject route, LocalDate date) {
        long offset = ChronoUnit.DAYS.between(LocalDate.now(), date);
        return !route.has("days") || route.getAsJsonArray("days").contains(new JsonPrimitive(offset));
    }

    private static LocalDateTime departure(JsonObject route, LocalDate date) {
        return date.atTime(LocalTime.parse(str(route, "departure")));
    }

    /** Lays the route's decks out as the chart's cells; the upper deck sits to the right of the lower. */
    private List<Cell> cells(JsonObject route) {
        List<Cell> cells = new ArrayList<>();
        JsonArray decks = data.getAsJsonArray("layouts").get(num(route, "layout")).getAsJsonObject().getAsJsonArray("decks");
        int firstColumn = 0;
        for (int d = 0; d < decks.size(); d++) {
            JsonObject deck = decks.get(d).getAsJsonObject();
            String pattern = str(deck, "pattern");
            boolean sleeper = str(deck, "type").equals("sleeper");
            int number = 1;
            for (int row = 0; row < num(deck, "rows"); row++) {
                for (int column = 0; column < pattern.length(); column++) {
                    Cell cell = new Cell();
                    cell.aisle = pattern.charAt(column) == '_';
                    cell.label = cell.aisle ? "" : (deck.has("prefix") ? str(deck, "prefix") : "") + number++;
                    cell.row = row * (sleeper ? 2 : 1);
                    cell.column = firstColumn + column;
                    cell.deck = d + 1;
                    cell.sleeper = sleeper;
                    cells.add(cell);
                }
            }
            firstColumn += pattern.length();
        }
        return cells;
    }

    private Map<String, Cell> cellsByLabel(JsonObject route) {
        Map<String, Cell> map = new HashMap<>();
        for (Cell cell : cells(route)) if (!cell.aisle) map.put(cell.label, cell);
        return map;
    }

    /** Seats of the trip that are booked, or held by an unexpired or paid hold, with the passenger's gender. */
    private Map<String, String> taken(String routeCode, Order except) {
        Map<String, String> taken = new HashMap<>();
        LocalDateTime expiry = LocalDateTime.now().minusMinutes(num(data, "holdMinutes"));
        for (Order order : orders.values()) {
            boolean holds = "B".equals(order.status)
                    || ("H".equals(order.status) && (order.paid || order.created.isAfter(expiry)));
            if (order == except || !holds || !order.routeCode.equals(routeCode)) continue;
            for (int i = 0; i < order.seats.size(); i++) taken.put(order.seats.get(i), order.genders.get(i));
        }
        return taken;
    }

    private static double base(JsonObject route, boolean sleeper) {
        return dbl(route.getAsJsonObject("fares"), sleeper ? "sleeper" : "seater");
    }

    private static double tax(JsonObject route, boolean sleeper) {
        return Math.round(base(route, sleeper) * dbl(route, "taxPct") * 0.01);
    }

    /** The chart's seat fare: base fare, tax and service charge. */
    private static double chartFare(JsonObject route, boolean sleeper) {
        return base(route, sleeper) + tax(route, sleeper) + dbl(route, "serviceCharge");
    }

    /** What a seat costs after the route's discount, a percentage of the base fare floored or a flat amount. */
    private static double payable(JsonObject route, boolean sleeper) {
        double discount = dbl(route, "discountPer") > 0
                ? Math.floor(base(route, sleeper) * dbl(route, "discountPer") * 0.01) : dbl(route, "discountAmt");
        return chartFare(route, sleeper) - discount;
    }

    private double total(Order order) {
        JsonObject route = route(order.routeCode);
        Map<String, Cell> cells = cellsByLabel(route);
        double total = -order.couponDiscount;
        if (order.insurance) total += dbl(data, "insurancePerSeat") * order.seats.size();
        for (String seat : order.seats) total += payable(route, cells.get(seat).sleeper);
        return total;
    }

    private Order byPnr(String pnr) {
        for (Order order : orders.values()) if (order.pnr != null && order.pnr.equalsIgnoreCase(pnr)) return order;
        return null;
    }

    private JsonArray stops(int cityId) {
        JsonArray stops = data.getAsJsonObject("stops").getAsJsonArray(String.valueOf(cityId));
        return stops == null ? new JsonArray() : stops;
    }

    private JsonObject stop(int cityId, int stopId) {
        for (JsonElement stop : stops(cityId)) if (num(stop, "id") == stopId) return stop.getAsJsonObject();
        return null;
    }

    private String cityName(int id) {
        for (JsonElement city : data.getAsJsonArray("cities")) if (num(city, "id") == id) return str(city.getAsJsonObject(), "name");
        return "";
    }

    // Small helpers

    private static Map<String, Object> result(String key, Object value) {
        return Collections.singletonMap(key, value);
    }

    private static String str(JsonObject object, String key) {
        return object.get(key).getAsString();
    }

    private static int num(JsonElement object, String key) {
        JsonElement value = object.getAsJsonObject().get(key);
        return value == null ? 0 : value.getAsInt();
    }

    private static double dbl(JsonObject object, String key) {
        return object.has(key) ? object.get(key).getAsDouble() : 0;
    }

    private static String one(Map<String, List<String>> q, String key) {
        return q.containsKey(key) ? q.get(key).get(0) : "";
    }

    private static List<String> all(Map<String, List<String>> q, String key) {
        return q.containsKey(key) ? q.get(key) : new ArrayList<>();
    }

    private static int num(Map<String, List<String>> q, String key) {
        try {
            return (int) Double.parseDouble(one(q, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Map<String, List<String>> form(String raw) {
        Map<String, List<String>> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            map.computeIfAbsent(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), k -> new ArrayList<>())
                    .add(kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return map;
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
