package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.brilerel.app.models.LSHttpResponse;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import core.LoginDetailsStore;

/**
 * The app's HTTP path: what MetadataFactory builds for a signed-in session sends the request to a
 * local server with the session's headers, and the server's answers drive the session rules.
 */
@RunWith(RobolectricTestRunner.class)
public class MetadataFactoryTest {
    private HttpServer server;
    private final List<Map<String, List<String>>> headers = new ArrayList<>();
    private final List<String> received = new ArrayList<>();
    private String reply = "{\"Status\":\"Success\"}";
    /** Answers given once each, in order, before the standing reply. */
    private final java.util.Deque<String> firstReplies = new java.util.ArrayDeque<>();
    private int status = 200;
    private Context context;

    @Before
    public void startServer() throws Exception {
        context = RuntimeEnvironment.getApplication();
        LoginDetailsStore.getInstance().reset();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            headers.add(exchange.getRequestHeaders());
            received.add(exchange.getRequestURI() + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String next = firstReplies.poll();
            byte[] body = (next != null ? next : reply).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
        LoginDetailsStore.getInstance().reset();
    }

    private String url(String path) {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + path;
    }

    private void signIn(String authKey) {
        PreferenceStore store = new PreferenceStore(context, "LOGIN_DETAILS");
        store.putString("user-details", "{\"UserId\":\"u-1\",\"TenantCode\":\"org-7\",\"RegionId\":\"21\"}");
        store.putString("key_mavis_auth_key", authKey);
    }

    @Test
    public void signedInPostReachesTheServerWithTheSessionHeaders() {
        signIn("key-1");

        LSHttpResponse response = MetadataFactory.create(context).post(url("/leads?page=1"), "{\"q\":\"a\"}");

        assertNull(response.getError());
        assertEquals(200, response.getStatusCode());
        assertEquals("{\"Status\":\"Success\"}", response.getBody());
        assertEquals("/leads?page=1&mxlsqoc=org-7&mxlsquid=u-1 {\"q\":\"a\"}", received.get(0));
        Map<String, List<String>> sent = headers.get(0);
        assertEquals("key-1", sent.get("X-lsq-mobile-authkey").get(0));
        assertEquals("21", sent.get("X-lsq-mobile-regionid").get(0));
        assertEquals("Android", sent.get("X-lsq-app-caller-src").get(0));
        assertEquals("Android", sent.get("X-lsq-platform").get(0));
    }

    @Test
    public void withoutASessionKeyNothingIsSent() {
        LSHttpResponse response = MetadataFactory.create(context).get(url("/leads"));

        assertNotNull(response.getError());
        assertEquals(0, response.getError().getErrorCode());
        assertTrue(received.isEmpty());
    }

    @Test
    public void anInvalidSessionAnswerSignsTheUserOut() {
        signIn("key-1");
        reply = "{\"ExceptionType\":\"MXMobileInvalidSessionException\"}";
        assertTrue(SessionManager.getInstance(context).isLoggedIn(context));

        LSHttpResponse response = MetadataFactory.create(context).post(url("/tasks"), "{}");

        assertEquals(0, response.getError().getErrorCode());
        assertFalse(SessionManager.getInstance(context).isLoggedIn(context));
    }

    @Test
    public void urlSignInSendsTheStoredKeyToTheConfiguredServerAndRejectsA401() {
        signIn("key-2");
        LoginDetailsStore.getInstance().saveAuthBaseUrl(context, url("/"));
        status = 401;

        LSHttpResponse response = MetadataFactory.create(context).get(url("/accounts"));

        // The key goes as the authorization header; a 401 asks for a new key, which the
        // sign-in stand-in can't give, so the call ends with an authentication error.
        assertEquals("key-2", headers.get(0).get("Authorization").get(0));
        assertEquals(1, response.getError().getErrorCode());
        assertEquals("Authentication Error!", response.getError().getErrorMessage());
    }

    @Test
    public void anExpiredTokenIsRetriedOnceAndARetryStillRefusedIsAnAuthenticationError() {
        signIn("key-1");
        firstReplies.add("{\"ExceptionType\":\"MXMobileTokenExpiredException\"}");
        LSHttpResponse response = MetadataFactory.create(context).post(url("/tasks"), "{}");
        assertEquals(2, received.size());
        assertNull(response.getError());
        assertEquals("{\"Status\":\"Success\"}", response.getBody());

        firstReplies.add("{\"ExceptionType\":\"MXMobileTokenMismatchException\"}");
        reply = "{\"Status\":\"Failure\",\"ErrorCode\":\"MXMobileTokenRefreshDeniedException\"}";
        response = MetadataFactory.create(context).post(url("/tasks"), "{}");
        assertEquals(4, received.size());
        assertEquals(1, response.getError().getErrorCode());
        assertEquals("Authentication Error!", response.getError().getErrorMessage());
    }

    @Test
    public void aDidLookupThatFindsNoLeadAndSendsNoMessageIsLeadNotFound() {
        new PreferenceStore(context, "LOGIN_DETAILS").putString("key_did_lookup_url", url("/did?phone={phone}"));
        reply = "{\"Status\":\"Success\",\"Data\":{\"Prospects\":[]}}";

        assertEquals(LeadLookup.Code.LEAD_NOT_FOUND, LeadLookup.getLeadByDidNumber(context, "+91 98-76").getStatus().getCode());
        assertEquals("/did?phone=919876 ", received.get(0));
    }
}
