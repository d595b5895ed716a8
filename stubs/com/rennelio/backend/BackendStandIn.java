// Stand-in for the app's servers (the hosts in com.rennelio.api.ApiUrls and the other URLs in the
// code), which cannot be had: a loopback HTTP server (okhttp's mockwebserver) that the JVM's
// http.proxyHost/http.proxyPort point at, so the app's own URLs reach it unchanged. It answers
// each request from a data file: stubs/backend/<c>/<a>.json for URLs with c=...&a=... in the
// query, stubs/backend/<path>.json for the others, and <c>/<a>/<field>=<value>.json (or
// <path>/<field>=<value>.json) for requests that send that form field with that value; a folder
// <c>/<a>/<field>=<value>/ holds variants of that one by a further field, tried before it. Image
// URLs get stubs/backend/placeholder.png. https URLs come through a second port that answers the
// proxy's CONNECT and then speaks TLS with the key in stubs/backend/tls/standin.p12, which the
// JVM is told to trust (javax.net.ssl.trustStore) while the stand-in runs.
// A request it has no file for gets success false with a message that says so.
package com.rennelio.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.mockwebserver.Dispatcher;
import com.squareup.okhttp.mockwebserver.MockResponse;
import com.squareup.okhttp.mockwebserver.MockWebServer;
import com.squareup.okhttp.mockwebserver.RecordedRequest;
import com.squareup.okhttp.mockwebserver.SocketPolicy;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import okio.Buffer;

public class BackendStandIn {
    /** The data folder used when none is given: this system property, else stubs/backend. */
    public static final String DATA_PROPERTY = "backend.data";
    public static final String DEFAULT_DATA = "stubs/backend";
    public static final String PLACEHOLDER = "placeholder.png";
    /** The TLS key and certificate for the https hosts in the code: this system property, else the default. */
    public static final String TLS_PROPERTY = "backend.tls";
    public static final String DEFAULT_TLS = "stubs/backend/tls/standin.p12";
    private static final String TLS_PASSWORD = "standin";
    private static final String[] PROPERTIES = {"http.proxyHost", "http.proxyPort", "https.proxyHost",
            "https.proxyPort", "javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword",
            "javax.net.ssl.trustStoreType"};

    /** mockwebserver logs each request at INFO; the stand-in's own log says it once. */
    private static final Logger SERVER_LOG = Logger.getLogger(MockWebServer.class.getName());

    private static final Pattern NAME = Pattern.compile("[A-Za-z0-9_]+");
    private static final Pattern VALUE = Pattern.compile("[A-Za-z0-9_%][A-Za-z0-9_.%-]*");
    private static final Pattern IMAGE = Pattern.compile("(?i).*\\.(png|jpe?g|gif|webp|bmp)$");

    /** One request as the stand-in received it. */
    public static class Request {
        public final String method;
        public final String url;
        /** The form fields of the body (url-encoded or multipart; a file part gives its file name). */
        public final Map<String, String> fields;
        /** The data file the answer came from, or null when there was none. */
        public final File dataFile;

        Request(String method, String url, Map<String, String> fields, File dataFile) {
            this.method = method;
            this.url = url;
            this.fields = Collections.unmodifiableMap(fields);
            this.dataFile = dataFile;
        }

        /** A query parameter of the URL, such as "c" or "a". */
        public String query(String name) {
            HttpUrl parsed = HttpUrl.parse(url);
            return parsed == null ? null : parsed.queryParameter(name);
        }

        @Override
        public String toString() {
            return method + " " + url + " " + fields;
        }
    }

    private final MockWebServer server = new MockWebServer();
    private final MockWebServer tlsServer = new MockWebServer();
    private final Map<String, String> oldProperties = new LinkedHashMap<String, String>();
    private boolean tls;
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<Request>());
    private volatile File dataDir;
    private volatile PrintStream log;
    /** The session token: the last one a request sent or a data file handed out. */
    private volatile String sessionToken = "";

    public BackendStandIn() {
        this(new File(System.getProperty(DATA_PROPERTY, DEFAULT_DATA)));
    }

    public BackendStandIn(File dataDir) {
        this.dataDir = dataDir;
        SERVER_LOG.setLevel(Level.WARNING);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if ("CONNECT".equals(request.getMethod())) {
                    // https goes through the other port (https.proxyPort)
                    return new MockResponse().setResponseCode(502);
                }
                return answer(request);
            }
        });
        tlsServer.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if ("CONNECT".equals(request.getMethod())) {
                    return new MockResponse();
                }
                return answer(request);
            }

            @Override
            public MockResponse peek() {
                // each connection opens with the proxy's CONNECT, after which it turns to TLS
                return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
            }
        });
    }

    /** Starts on a free loopback port and points the JVM's HTTP proxy at it. */
    public void start() throws IOException {
        start(0);
    }

    /**
     * Starts on the given loopback port (0 for a free one) and points the JVM's HTTP proxy at it;
     * when the TLS key file is there, https too, on port + 1 (a free one for 0).
     */
    public void start(int port) throws IOException {
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        server.start(loopback, port);
        for (String key : PROPERTIES) {
            oldProperties.put(key, System.getProperty(key));
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
        File key = new File(System.getProperty(TLS_PROPERTY, DEFAULT_TLS));
        if (key.isFile()) {
            // set before any TLS code of the JVM reads them: the client side keeps its first trust
            System.setProperty("javax.net.ssl.trustStore", key.getAbsolutePath());
            System.setProperty("javax.net.ssl.trustStorePassword", TLS_PASSWORD);
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            tlsServer.useHttps(new Tls12SocketFactory(tlsContext(key).getSocketFactory()), true);
            tlsServer.setProtocolNegotiationEnabled(false);
            tlsServer.start(loopback, port == 0 ? 0 : port + 1);
            tls = true;
            System.setProperty("https.proxyHost", "127.0.0.1");
            System.setProperty("https.proxyPort", String.valueOf(tlsServer.getPort()));
        }
    }

    private static SSLContext tlsContext(File key) throws IOException {
        try {
            KeyStore store = KeyStore.getInstance("PKCS12");
            InputStream in = new FileInputStream(key);
            try {
                store.load(in, TLS_PASSWORD.toCharArray());
            } finally {
                in.close();
            }
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(store, TLS_PASSWORD.toCharArray());
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keys.getKeyManagers(), null, null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IOException("backend stand-in: unusable TLS key " + key, e);
        }
    }

    /** Server sockets that speak TLS 1.2 at most: mockwebserver 2.7.5 cannot record a later version. */
    private static class Tls12SocketFactory extends SSLSocketFactory {
        private final SSLSocketFactory delegate;

        Tls12SocketFactory(SSLSocketFactory delegate) {
            this.delegate = delegate;
        }

        private Socket limit(Socket socket) {
            if (socket instanceof SSLSocket) {
                List<String> protocols = new ArrayList<String>();
                for (String protocol : ((SSLSocket) socket).getEnabledProtocols()) {
                    if (!protocol.equals("TLSv1.3")) {
                        protocols.add(protocol);
                    }
                }
                ((SSLSocket) socket).setEnabledProtocols(protocols.toArray(new String[0]));
            }
            return socket;
        }

        @Override
        public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
            return limit(delegate.createSocket(socket, host, port, autoClose));
        }

        @Override
        public Socket createSocket(String host, int port) throws IOException {
            return limit(delegate.createSocket(host, port));
        }

        @Override
        public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
            return limit(delegate.createSocket(host, port, localHost, localPort));
        }

        @Override
        public Socket createSocket(InetAddress host, int port) throws IOException {
            return limit(delegate.createSocket(host, port));
        }

        @Override
        public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
            return limit(delegate.createSocket(address, port, localAddress, localPort));
        }

        @Override
        public String[] getDefaultCipherSuites() {
            return delegate.getDefaultCipherSuites();
        }

        @Override
        public String[] getSupportedCipherSuites() {
            return delegate.getSupportedCipherSuites();
        }
    }

    /** Stops the server and gives the JVM's proxy and trust settings back. */
    public void stop() throws IOException {
        for (Map.Entry<String, String> old : oldProperties.entrySet()) {
            if (old.getValue() == null) {
                System.clearProperty(old.getKey());
            } else {
                System.setProperty(old.getKey(), old.getValue());
            }
        }
        oldProperties.clear();
        server.shutdown();
        if (tls) {
            tlsServer.shutdown();
        }
    }

    public int getPort() {
        return server.getPort();
    }

    /** The port that takes the proxy's CONNECT for https URLs, or -1 when https is not served. */
    public int getTlsPort() {
        return tls ? tlsServer.getPort() : -1;
    }

    /** The stand-in's own address, e.g. http://127.0.0.1:40123/ . */
    public String getUrl() {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    public File getDataDir() {
        return dataDir;
    }

    /** Answers from another data folder from now on. */
    public void setDataDir(File dataDir) {
        this.dataDir = dataDir;
    }

    /** Prints each request it receives to the given stream (null: none). */
    public void setLog(PrintStream log) {
        this.log = log;
    }

    /** The requests received so far, oldest first. */
    public List<Request> getRequests() {
        synchronized (requests) {
            return new ArrayList<Request>(requests);
        }
    }

    /** The last request whose URL has the given c and a, or null. */
    public Request lastRequest(String c, String a) {
        List<Request> list = getRequests();
        for (int i = list.size() - 1; i >= 0; i--) {
            Request request = list.get(i);
            if (c.equals(request.query("c")) && a.equals(request.query("a"))) {
                return request;
            }
        }
        return null;
    }

    public void clearRequests() {
        requests.clear();
    }

    private MockResponse answer(RecordedRequest recorded) {
        String url = absoluteUrl(recorded);
        Map<String, String> fields = formFields(recorded);
        HttpUrl parsed = HttpUrl.parse(url);
        File file = dataFile(parsed, fields);
        requests.add(new Request(recorded.getMethod(), url, fields, file));
        PrintStream out = log;
        if (out != null) {
            out.println("backend: " + recorded.getMethod() + " " + url + " " + fields
                    + " <- " + (file == null ? "no data file" : file.getPath()));
        }
        try {
            if (file == null) {
                return json(missing(parsed));
            }
            if (IMAGE.matcher(file.getName()).matches()) {
                return new MockResponse().setHeader("Content-Type", imageType(file.getName()))
                        .setBody(new Buffer().write(Files.readAllBytes(file.toPath())));
            }
            String body = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            return json(withToken(body, fields.get("token")));
        } catch (IOException e) {
            return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
        }
    }

    /** A proxied request names the whole URL; a direct one only its path, with the host in Host. */
    private static String absoluteUrl(RecordedRequest recorded) {
        String path = recorded.getPath();
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        return (recorded.getTlsVersion() != null ? "https://" : "http://") + recorded.getHeader("Host") + path;
    }

    /**
     * The endpoint's name is c/a for URLs with c=...&a=..., else the URL's path. Its answer is
     * <name>.json, or <name>/<field>=<value>.json when the request sent that form field with that
     * value (the first such file by field name; a folder <name>/<field>=<value>/ narrows it by a
     * further field the same way, before the file of its name: movie/index/action=movie_Query/
     * movie_id=5002.json); a value with other characters than letters,
     * digits and _.- is named in its URL encoding (UTF-8), e.g. pid=%E6%B5%99%E6%B1%9F%E7%9C%81 for
     * 浙江省. An image path with no file gets the placeholder.
     */
    private File dataFile(HttpUrl url, Map<String, String> fields) {
        if (url == null) {
            return null;
        }
        File dir = dataDir;
        File endpoint;
        String c = url.queryParameter("c");
        String a = url.queryParameter("a");
        if (c != null && a != null) {
            if (!NAME.matcher(c).matches() || !NAME.matcher(a).matches()) {
                return null;
            }
            endpoint = new File(new File(dir, c), a);
        } else {
            endpoint = dir;
            for (String segment : url.pathSegments()) {
                if (segment.isEmpty() || segment.equals(".") || segment.equals("..")) {
                    return null;
                }
                endpoint = new File(endpoint, segment);
            }
            if (endpoint.equals(dir)) {
                return null;
            }
            if (IMAGE.matcher(endpoint.getName()).matches()) {
                File placeholder = new File(dir, PLACEHOLDER);
                return endpoint.isFile() ? endpoint : placeholder.isFile() ? placeholder : null;
            }
        }
        return variantFile(endpoint, fields);
    }

    /** The variant file (or folder of variants) that the fields pick, else <endpoint>.json. */
    private static File variantFile(File endpoint, Map<String, String> fields) {
        for (Map.Entry<String, String> field : new TreeMap<String, String>(fields).entrySet()) {
            String value = encode(field.getValue());
            if (VALUE.matcher(field.getKey()).matches() && VALUE.matcher(value).matches()) {
                File variant = new File(endpoint, field.getKey() + "=" + value);
                variant = variant.isDirectory() ? variantFile(variant, fields) : new File(variant.getPath() + ".json");
                if (variant != null && variant.isFile()) {
                    return variant;
                }
            }
        }
        File file = new File(endpoint.getPath() + ".json");
        return file.isFile() ? file : null;
    }

    /**
     * The data files hold the whole answer. As the app's server hands the session token back with
     * each answer, one with "success" and no "token" gets the session token: the one the request
     * sent, else the last one seen. A file's own non-empty token (a login) becomes the session's.
     */
    private String withToken(String body, String token) {
        if (token != null) {
            sessionToken = token;
        }
        try {
            JsonElement element = new JsonParser().parse(body);
            if (element.isJsonObject()) {
                JsonObject object = element.getAsJsonObject();
                if (object.has("success") && !object.has("token")) {
                    object.addProperty("token", sessionToken);
                    return object.toString();
                }
                if (object.has("token") && object.get("token").isJsonPrimitive()
                        && !object.get("token").getAsString().isEmpty()) {
                    sessionToken = object.get("token").getAsString();
                }
            }
        } catch (RuntimeException e) {
            // not JSON: sent as written
        }
        return body;
    }

    /** The answer to a request with no data file, in both shapes the app reads. */
    private String missing(HttpUrl url) {
        String what;
        if (url == null) {
            what = "an unreadable URL";
        } else if (url.queryParameter("c") != null && url.queryParameter("a") != null) {
            what = url.queryParameter("c") + "/" + url.queryParameter("a");
        } else {
            what = url.encodedPath().substring(1);
        }
        String message = "backend stand-in: no data file " + what + ".json in " + dataDir.getPath();
        JsonObject object = new JsonObject();
        object.addProperty("success", false);
        object.addProperty("token", "");
        object.addProperty("message", message);
        object.addProperty("status", 1);
        object.addProperty("error", message);
        return object.toString();
    }

    private static String imageType(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        return "image/" + (ext.equals("jpg") ? "jpeg" : ext);
    }

    private static MockResponse json(String body) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(body);
    }

    private static Map<String, String> formFields(RecordedRequest recorded) {
        Map<String, String> fields = new LinkedHashMap<String, String>();
        String type = recorded.getHeader("Content-Type");
        if (type == null || recorded.getBodySize() == 0) {
            return fields;
        }
        byte[] body = recorded.getBody().clone().readByteArray();
        if (type.startsWith("application/x-www-form-urlencoded")) {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                fields.put(decode(key), decode(value));
            }
        } else if (type.startsWith("multipart/")) {
            Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (boundary.find()) {
                multipartFields(new String(body, StandardCharsets.ISO_8859_1), boundary.group(1), fields);
            }
        }
        return fields;
    }

    private static void multipartFields(String body, String boundary, Map<String, String> fields) {
        Pattern name = Pattern.compile("name=\"([^\"]*)\"");
        Pattern fileName = Pattern.compile("filename=\"([^\"]*)\"");
        for (String part : body.split("--" + Pattern.quote(boundary))) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) {
                continue;
            }
            String headers = part.substring(0, end);
            Matcher n = name.matcher(headers);
            if (!n.find()) {
                continue;
            }
            Matcher f = fileName.matcher(headers);
            String value;
            if (f.find()) {
                value = f.group(1);
            } else {
                value = part.substring(end + 4);
                if (value.endsWith("\r\n")) {
                    value = value.substring(0, value.length() - 2);
                }
                value = new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            }
            fields.put(n.group(1), value);
        }
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    /**
     * Runs the stand-in on its own: arguments [port [data folder]]. The app's JVM then needs
     * -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<port>. Each request is printed to stdout.
     */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        BackendStandIn backend = args.length > 1 ? new BackendStandIn(new File(args[1])) : new BackendStandIn();
        backend.setLog(System.out);
        backend.start(port);
        System.out.println("backend stand-in on 127.0.0.1:" + backend.getPort() + ", data in "
                + backend.getDataDir().getAbsolutePath());
        System.out.println("app JVM: -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + backend.getPort()
                + (backend.getTlsPort() < 0 ? "" : " -Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort="
                + backend.getTlsPort() + " -Djavax.net.ssl.trustStore="
                + new File(System.getProperty(TLS_PROPERTY, DEFAULT_TLS)).getAbsolutePath()
                + " -Djavax.net.ssl.trustStorePassword=" + TLS_PASSWORD
                + " -Djavax.net.ssl.trustStoreType=PKCS12"));
        Thread.currentThread().join();
    }
}
