/*
 * Stand-in for the maker's back end: a plain stand-in for its sign-in, licence and billing
 * services, not a rebuild. One small HTTP server on 127.0.0.1 plays every service the app calls:
 * the SOAP 1.1 operations of WCFServices.svc and AppStore.svc (routed by SOAPAction) and the JSON
 * APIs (routed by the last path segment). start() points Java's http.proxyHost/http.proxyPort
 * (and https.*) at it, so the app's fixed addresses (203.0.113.67 and the outside hosts) reach
 * this machine only; requests then arrive in absolute form and are routed by path. An https
 * address gets no tunnel here, so such calls fail locally.
 *
 * Sign-in style calls are answered from what the app sent, kept in memory: registration
 * (MMHICINSRegiMast, TMINSRegiMast, UPDRegiMast, ReRegistration, BranchValidate), OTP send and
 * check (GetOTP, VALDOTP), the customer record (GetMMHICCustInfo, GetMMHICCustInfoUseMobiNumb,
 * GetDWTCustInfoUseMobiNumb), profile and photo (AccountProfileUpdate, AccountProfileGet,
 * SignInAccount), SendPresentationNew, site-admin credentials and the auto-SMS request. A customer
 * is always on an unpaid trial (SubsStat 1, no PIN). The sales contact (GetSalesContactInfo) and
 * the price list (ProdPurcPriceList, a catalogue that grants nothing) come from the settings below.
 * Every licence, purchase, activation, PIN, promo, company-sync and transfer call is refused, in
 * the shape its caller reads as a refusal: Status 0 (SubsActiveDevice, GoogPurcInit,
 * GooglePurcConf, RequTransSubs, GetRegiCompSync, ComboDBGet, validatepromocode, ProdPurchaseTM).
 * Unknown operations get a SOAP fault. No customer exists until the app registers.
 */
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class BackEndStandIn {

    // Settings: the sales contact it hands out and the length of the unpaid trial.
    public static final String SALES_FIRM = "Sales desk (local stand-in)";
    public static final String SALES_PERSON = "Sales contact";
    public static final String SALES_MOBILE = "5550100100";
    static final int TRIAL_DAYS = 15;
    /** Price list: per plan its name, rate, tax, VAT, product id and store SKU (Standard, Personalised, Upgrade). */
    static final String[][] PLANS = {{"Standard", "1000", "180", "0", "601", "standard"},
            {"Personalised", "2000", "360", "0", "602", "personalised"}, {"Upgrade", "1000", "180", "0", "603", "upgrade"}};

    private static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    private static final String REFUSED = "this back-end stand-in refuses every licence, purchase, activation,"
            + " PIN, promo, company-sync and transfer call";
    /** Fields the stand-in owns in a customer record; what the app sends under these names is not kept. */
    private static final Set<String> SERVER_KEYS = new HashSet<>(Arrays.asList("RegiID", "DWTCustID",
            "DWTCUSTID", "PinNumb", "PinNumber", "SubsStat", "SubsType", "SubsStartDate", "SubsExpiDate",
            "MMHICUSERID", "MMHICPASSWORD"));

    private static HttpServer server;
    private static final List<Map<String, String>> customers = new ArrayList<>();
    private static final Map<String, String> otps = new HashMap<>();
    private static final Map<String, Map<String, String>> profiles = new HashMap<>();
    private static final Map<String, String> passwords = new HashMap<>();
    private static final Map<String, String> lastRequests = new HashMap<>();
    private static final SecureRandom random = new SecureRandom();

    private BackEndStandIn() {
    }

    /** Starts the stand-in once on a free port of 127.0.0.1, aims http(s).proxyHost/Port at it, returns the port. */
    public static synchronized int start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", BackEndStandIn::handle);
            server.start();
        }
        String port = String.valueOf(server.getAddress().getPort());
        for (String scheme : new String[] {"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", port);
        }
        return server.getAddress().getPort();
    }

    /** The body of the last request for an operation (SOAP action name or JSON path segment), or null. */
    public static synchronized String lastRequest(String operation) {
        return lastRequests.get(operation);
    }

    private static synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        int status = 200;
        String type = "application/json; charset=utf-8";
        String reply;
        try {
            if (path.endsWith(".svc")) {
                type = "text/xml; charset=utf-8";
                String action = String.valueOf(exchange.getRequestHeaders().getFirst("SOAPAction")).replace("\"", "");
                String operation = action.substring(action.lastIndexOf('/') + 1);
                lastRequests.put(operation, request);
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                factory.setNamespaceAware(true);
                Element envelope = factory.newDocumentBuilder()
                        .parse(new ByteArrayInputStream(request.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
                Element call = firstChild(firstChild(envelope));
                Map<String, Object> result = soap(operation, call);
                if (result == null) {
                    status = 500;
                    reply = envelope("<s:Fault><faultcode>s:Client</faultcode><faultstring>" + operation
                            + " refused: " + REFUSED + "</faultstring></s:Fault>");
                } else {
                    StringBuilder xml = new StringBuilder("<").append(operation).append("Response xmlns=\"")
                            .append(call.getNamespaceURI()).append("\"><").append(operation).append("Result>");
                    write(xml, result);
                    reply = envelope(xml.append("</").append(operation).append("Result></")
                            .append(operation).append("Response>").toString());
                }
            } else {
                String operation = path.substring(path.lastIndexOf('/') + 1);
                lastRequests.put(operation, request);
                JsonObject result = json(operation.toLowerCase(), JsonParser.parseString(request).getAsJsonObject());
                status = result == null ? 404 : 200;
                reply = result == null ? "{}" : result.toString();
            }
        } catch (Exception badRequest) {
            status = 400;
            reply = String.valueOf(badRequest);
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The result of a SOAP operation (values are text or nested maps), or null for a fault. */
    private static Map<String, Object> soap(String operation, Element call) {
        Map<String, String> sent = fields(call);
        switch (operation) {
            case "MMHICINSRegiMast":
            case "TMINSRegiMast":
            case "UPDRegiMast":
            case "ReRegistration":
                return record(register(sent));
            case "BranchValidate":
                return sent.getOrDefault("BranCode", "").isEmpty() ? refusal("a branch code is required")
                        : result("1", "BranCode", sent.get("BranCode"));
            case "GetOTP": {
                String otp = String.format("%04d", random.nextInt(10000));
                otps.put(sent.getOrDefault("MobiNumb", ""), otp);
                return result("1", "MobiNumb", sent.getOrDefault("MobiNumb", ""), "OTP", otp,
                        "OTPType", sent.getOrDefault("OTPType", ""));
            }
            case "VALDOTP": {
                String issued = otps.get(sent.getOrDefault("MobiNumb", ""));
                return issued != null && issued.equals(sent.get("OTP")) ? result("1", "MobiNumb", sent.get("MobiNumb"))
                        : refusal("the OTP does not match the one sent to this mobile number");
            }
            case "GetMMHICCustInfo":
                return record(find("RegiID", sent.get("RegiID")));
            case "GetMMHICCustInfoUseMobiNumb":
            case "GetDWTCustInfoUseMobiNumb":
                return record(find("MobiNumb", sent.get("Mobile1")));
            case "GetSalesContactInfo":
                return result("1", "FirmName", SALES_FIRM, "ContactPerson", SALES_PERSON, "ContactMobiNumb", SALES_MOBILE);
            case "ProdPurcPriceList": {
                List<Map<String, Object>> plans = new ArrayList<>();
                for (String[] plan : PLANS) {
                    plans.add(result("1", "ErrorCode", "0", "ErrorDescription", "", "MastProdID",
                            sent.getOrDefault("ProdID", ""), "PRODNAME", plan[0], "GOOGPRODRATE", plan[1],
                            "SERVTAXAMOUNT", plan[2], "VATAMOUNT", plan[3], "PRODID", plan[4], "GOOGPRODID", plan[5]));
                }
                Map<String, Object> list = new LinkedHashMap<>();
                list.put("ProdPurcPriceInfo", plans);
                return list;
            }
            case "AccountProfileUpdate": {
                Map<String, String> account = fields(descendant(call, "AccountDetails"));
                if (account.getOrDefault("EMailId", "").isEmpty()) {
                    return refusal("an e-mail id is required");
                }
                profiles.put(account.get("EMailId"), account);
                return result("1", "ErrorCode", "0", "ErrorDescription", "Profile updated");
            }
            case "AccountProfileGet":
            case "SignInAccount": {
                String email = fields(descendant(call, "AccountDetails")).getOrDefault("EMailId", "");
                if (!profiles.containsKey(email)) {
                    return refusal("no account for " + email);
                }
                Map<String, Object> reply = result("1", "ErrorCode", "0", "ErrorDescription", "");
                reply.put("AccountDetails", profiles.get(email));
                return reply;
            }
            case "SendPresentationNew":
                return result("1", "ErrorCode", "0", "ErrorDescription", "Presentation accepted");
            case "SubsActiveDevice":
            case "GooglePurcConf":
            case "RequTransSubs":
                return refusal(REFUSED);
            case "GoogPurcInit":
                return put(refusal(REFUSED), "TrackID", "");
            case "GetRegiCompSync":
                return put(refusal(REFUSED), "CompanyID", "");
            case "ComboDBGet":
                return put(refusal(REFUSED), "TotalChunks", "0");
            default: // unknown operations
                return null;
        }
    }

    private static JsonObject json(String operation, JsonObject sent) {
        JsonObject reply = new JsonObject();
        String mobile = sent.has("MobileNo") ? sent.get("MobileNo").getAsString() : "";
        switch (operation) {
            case "vcardgetcredentialsasyn":
                String password = mobile.isEmpty() ? "" : passwords.computeIfAbsent(mobile,
                        m -> Long.toString(Math.abs(random.nextLong()), 36).substring(0, 8));
                reply.addProperty("Status", mobile.isEmpty() ? "0" : "1");
                reply.addProperty("Message", mobile.isEmpty() ? "A mobile number is required" : "Site-admin login");
                reply.addProperty("UserID", mobile);
                reply.addProperty("Password", password);
                return reply;
            case "autosmsenablerequestasyn":
                reply.addProperty("Status", mobile.isEmpty() ? "0" : "1");
                reply.addProperty("Message", mobile.isEmpty() ? "A mobile number is required"
                        : "Auto SMS request recorded for " + mobile);
                return reply;
            case "validatepromocode": {
                JsonObject message = new JsonObject();
                message.addProperty("Status", "0");
                message.addProperty("Message", "Promo code refused: " + REFUSED);
                for (String price : new String[] {"Standard", "Personalised", "Upgrade"}) {
                    message.addProperty(price, "");
                }
                reply.addProperty("message", message.toString());
                return reply;
            }
            case "prodpurchasetm": {
                JsonObject message = new JsonObject();
                message.addProperty("Status", "0");
                message.addProperty("MSG", "PIN refused: " + REFUSED);
                reply.addProperty("message", message.toString());
                return reply;
            }
            default:
                return null;
        }
    }

    /** Finds the customer by RegiID, else by mobile number, else makes a new one on an unpaid trial; keeps what was sent. */
    private static Map<String, String> register(Map<String, String> sent) {
        Map<String, String> customer = find("RegiID", sent.get("RegiID"));
        if (customer == null) {
            customer = find("MobiNumb", sent.get("MobiNumb"));
        }
        if (customer == null) {
            customer = new LinkedHashMap<>();
            customers.add(customer);
            String id = String.valueOf(customers.size());
            SimpleDateFormat date = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
            Calendar today = Calendar.getInstance();
            customer.put("RegiID", id);
            customer.put("DWTCUSTID", id);
            customer.put("PinNumb", "");
            customer.put("SubsStat", "1");
            customer.put("SubsType", "1");
            customer.put("SubsStartDate", date.format(today.getTime()));
            today.add(Calendar.DAY_OF_MONTH, TRIAL_DAYS);
            customer.put("SubsExpiDate", date.format(today.getTime()));
        }
        for (Map.Entry<String, String> field : sent.entrySet()) {
            if (!SERVER_KEYS.contains(field.getKey())) {
                customer.put(field.getKey(), field.getValue());
            }
        }
        return customer;
    }

    private static Map<String, String> find(String key, String value) {
        for (Map<String, String> customer : customers) {
            if (value != null && !value.isEmpty() && value.equals(customer.get(key))) {
                return customer;
            }
        }
        return null;
    }

    private static Map<String, Object> record(Map<String, String> customer) {
        if (customer == null) {
            return refusal("no customer registered with that id or mobile number");
        }
        Map<String, Object> record = result("1");
        record.putAll(customer);
        return record;
    }

    private static Map<String, Object> result(String status, String... namesAndValues) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("Status", status);
        for (int i = 0; i < namesAndValues.length; i += 2) {
            result.put(namesAndValues[i], namesAndValues[i + 1]);
        }
        return result;
    }

    private static Map<String, Object> refusal(String why) {
        return result("0", "ErrorCode", "1", "ErrorDescription", why);
    }

    private static Map<String, Object> put(Map<String, Object> result, String name, String value) {
        result.put(name, value);
        return result;
    }

    private static String envelope(String body) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><s:Envelope xmlns:s=\"" + ENV + "\"><s:Body>" + body
                + "</s:Body></s:Envelope>";
    }

    @SuppressWarnings("unchecked")
    private static void write(StringBuilder xml, Map<String, ?> fields) {
        for (Map.Entry<String, ?> field : fields.entrySet()) {
            if (field.getValue() instanceof List) { // one element per item, all under this name
                for (Object item : (List<?>) field.getValue()) {
                    write(xml, Map.of(field.getKey(), item));
                }
                continue;
            }
            xml.append('<').append(field.getKey()).append('>');
            if (field.getValue() instanceof Map) {
                write(xml, (Map<String, ?>) field.getValue());
            } else {
                xml.append(String.valueOf(field.getValue()).replace("&", "&amp;").replace("<", "&lt;"));
            }
            xml.append("</").append(field.getKey()).append('>');
        }
    }

    /** Local name to text of every text-only element under root (the first of each name). */
    private static Map<String, String> fields(Element root) {
        Map<String, String> fields = new LinkedHashMap<>();
        NodeList all = root == null ? null : root.getElementsByTagNameNS("*", "*");
        for (int i = 0; all != null && i < all.getLength(); i++) {
            Element element = (Element) all.item(i);
            if (firstChild(element) == null) {
                fields.putIfAbsent(element.getLocalName(), element.getTextContent().trim());
            }
        }
        return fields;
    }

    private static Element descendant(Element root, String name) {
        NodeList found = root.getElementsByTagNameNS("*", name);
        return found.getLength() == 0 ? null : (Element) found.item(0);
    }

    private static Element firstChild(Element parent) {
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) {
                return (Element) node;
            }
        }
        return null;
    }
}
