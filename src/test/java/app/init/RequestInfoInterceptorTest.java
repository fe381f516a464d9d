package app.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.main.MainApplication;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A request to the app's server asks for the install referrer; with no referrer service it still goes out, and the referrer service is not bound again. */
@RunWith(RobolectricTestRunner.class)
public class RequestInfoInterceptorTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void requestEndsWithinTheTimeoutWhenNoReferrerServiceAnswers() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new RequestInfoInterceptor(app)).build();
        long start = System.currentTimeMillis();
        try (Response response = client.newCall(new Request.Builder().url(System.getProperty(ServerSettings.PROPERTY)).build()).execute()) {
            assertEquals(403, response.code());
        }
        long took = System.currentTimeMillis() - start;
        assertTrue("took " + took, took < 10000);
        int bound = shadowOf(app).getBoundServiceConnections().size() + shadowOf(app).getUnboundServiceConnections().size();
        Thread.sleep(3000);
        assertEquals(bound, shadowOf(app).getBoundServiceConnections().size() + shadowOf(app).getUnboundServiceConnections().size());
    }
}
