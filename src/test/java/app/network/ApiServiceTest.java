/*
 * Checks that ApiService methods build the expected requests and that replies pass through the
 * right converter. The first test only builds requests with request() and sends nothing, while the
 * second serves queued replies from a MockWebServer.
 */
package app.network;

import static org.junit.Assert.assertEquals;

import app.model.SecureTokenRequest;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiServiceTest {

    @Rule
    public MockWebServer server = new MockWebServer();

    ApiService api() {
        // The base path ends in a slash, as Retrofit requires, so relative endpoints resolve under
        // /api/.
        ApiClient.baseUrl = server.url("/api/").toString();
        return ApiClient.create();
    }

    /**
     * Copies a request body into an okio Buffer and reads it as UTF-8 text, such as form fields.
     */
    static String body(Request request) throws Exception {
        Buffer buffer = new Buffer();
        request.body().writeTo(buffer);
        return buffer.readUtf8();
    }

    @Test
    public void requestsFollowTheAnnotations() throws Exception {
        ApiService api = api();
        String base = ApiClient.baseUrl;
        // Form fields appear in parameter order, joined with &.
        assertEquals("username=ann&mobile_no=555", body(api.generateForgotCode("ann", "555").request()));
        assertEquals("tkn_code=42&username=ann&mobile_no=555", body(api.verifyForgotCode("42", "ann", "555").request()));
        assertEquals("tok", api.getSubjects("tok").request().header("Authorization"));
        assertEquals(base + "leave?type=pending&updated_date=0000-00-00", api.getPendingLeaves().request().url().toString());
        assertEquals(base + "syllabus_docs?updated_date=u", api.getDocuments("syllabus_docs", "t", "u").request().url().toString());
        assertEquals(base + "homework_list?homework_startdate=a&homework_enddate=b&stu_id=7",
                api.getHomework("t", "a", "b", "7").request().url().toString());
        // Absolute urls ignore baseUrl.
        assertEquals("https://portal.example/sms/dataapp.php?school_code=s&license_key=k",
                api.getSmsLicenseData("s", "t", "k").request().url().toString());
        assertEquals("https://loconav.com/api/v3/device/details?vehicle_number=v",
                api.getDeviceDetails("v", "t").request().url().toString());
    }

    @Test
    public void responsesAreConverted() throws Exception {
        ApiService api = api();
        server.enqueue(new MockResponse().setBody("token saved"));
        // A String reply comes back as raw text through the scalars converter.
        assertEquals("token saved", api.sendSecureToken(new SecureTokenRequest(), "t").execute().body());
        server.enqueue(new MockResponse().setBody("{\"data\":{\"casual\":\"3\"}}"));
        // A JSON reply is parsed by Gson, and getData reaches the map inside it.
        assertEquals("3", api.getLeaveBalance("9").execute().body().getData().get("casual"));
    }
}
