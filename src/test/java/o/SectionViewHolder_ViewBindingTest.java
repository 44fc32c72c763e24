package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A custom action: it fetches the position silently, adds it to the action's URL, calls that URL
 * (a server on this machine here) and shows the server's status and message.
 */
@RunWith(RobolectricTestRunner.class)
public class SectionViewHolder_ViewBindingTest {
    private HttpServer server;
    private final List<String> received = new CopyOnWriteArrayList<>();
    private Activity activity;

    @Before
    public void start() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            received.add(exchange.getRequestURI().toString());
            byte[] body = "{\"Status\":\"Success\",\"Message\":\"Visit logged\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private String url() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/visit";
    }

    @Test
    public void callsTheActionAtTheFixAndShowsTheAnswer() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        new SectionViewHolder_ViewBinding().startAction(activity, "Log visit", "CallAPI", "GET", url(), null);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(12.5);
        fix.setLongitude(77.25);
        shadowOf(manager).simulateLocation(fix);

        AlertDialog answer = awaitAnswer();
        assertEquals("/visit?latitude=12.5&longitude=77.25", received.get(0));
        assertEquals("\"Log visit\" succeeded. Visit logged", shadowOf(answer).getMessage().toString());
    }

    @Test
    public void offlineWithoutALocationItOnlyToasts() {
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        new SectionViewHolder_ViewBinding().startAction(activity, "Log visit", "CallAPI", "GET", url(), null);
        ShadowLooper.idleMainLooper();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertTrue(received.isEmpty());
        assertTrue(!ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    /** Runs the main looper until the answer dialog (not the progress dialog) shows. */
    private static AlertDialog awaitAnswer() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
            if (latest != null && !(latest instanceof ProgressDialog)) {
                return latest;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no answer");
    }
}
