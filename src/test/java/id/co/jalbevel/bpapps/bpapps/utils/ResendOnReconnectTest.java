/*
 * Checks that a connectivity broadcast makes the app post its stored sign-up rows: each test
 * stores one row and the login ids, starts the local Backend, broadcasts CONNECTIVITY_ACTION and
 * pumps the main looper until the awaited outcome. A kept post must carry 13 fields and remove the
 * row; no network must send nothing; a refused post is retried once and kept; an unreachable
 * server must log and keep the row.
 */
package id.co.jalbevel.bpapps.bpapps.utils;

import static id.co.jalbevel.bpapps.bpapps.AppTesting.idleUntil;
import static id.co.jalbevel.bpapps.bpapps.AppTesting.offMainThread;
import static id.co.jalbevel.bpapps.bpapps.AppTesting.signUp;
import static id.co.jalbevel.bpapps.bpapps.AppTesting.storedRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Map;

import example.backend.Backend;
import id.co.jalbevel.bpapps.bpapps.R;
import id.co.jalbevel.bpapps.bpapps.database.DatabaseClient;
import id.co.jalbevel.bpapps.bpapps.database.TambahData;
import id.co.jalbevel.bpapps.bpapps.database.TambahDataDao;

@RunWith(RobolectricTestRunner.class)
public class ResendOnReconnectTest {

    private Application app;
    private Backend backend;

    @Before
    public void saveOneSignUpAndLogIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        final TambahDataDao dao = DatabaseClient.getInstance(app).getAppDatabase().tambahDataDao();
        // Emptied first so exactly one row is stored whatever an earlier test left, which every
        // row count below relies on.
        offMainThread(() -> {
            for (TambahData row : dao.getAll()) {
                dao.delete(row);
            }
            dao.insert(signUp("Budi", "budi@mail.test"));
            return null;
        });
        // commit writes before returning, so the ids are in place when the broadcast is handled.
        app.getSharedPreferences(app.getString(R.string.my_shared_preference), Context.MODE_PRIVATE).edit()
                .putString("id_bp", "BP-7").putString("user_id", "42").commit();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private void reconnect() {
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Test
    public void savedRowIsSentWithItsFieldsAndDeleted() throws Exception {
        backend = Backend.start(app.getString(R.string.param_api_key));
        reconnect();
        assertTrue(idleUntil(() -> storedRows(app) == 0, 20000));
        assertEquals(1, backend.records.size());
        Map<String, String> sent = backend.records.get(0);
        assertEquals(app.getString(R.string.param_api_key), sent.get("api_key"));
        assertEquals("BP-7", sent.get("id_bp"));
        assertEquals("42", sent.get("user_id"));
        assertEquals("T-01", sent.get("id_toko"));
        assertEquals("Budi", sent.get("nama_orang_tua"));
        assertEquals("Anak Budi", sent.get("nama_anak"));
        assertEquals("2020-01-31", sent.get("dob_anak"));
        assertEquals("0812000111", sent.get("no_hp"));
        assertEquals("budi@mail.test", sent.get("email"));
        assertEquals("Jl. Merdeka 1", sent.get("alamat"));
        assertEquals("Susu A", sent.get("susu_saat_ini"));
        assertEquals("Produk B", sent.get("produk_dibeli"));
        assertEquals("c2lnbg==", sent.get("tanda_tangan"));
        // 13 counts api_key, id_bp, user_id and the ten row fields checked above, so no other key,
        // such as one for kode_unik, may be sent.
        assertEquals(13, sent.size());
    }

    @Test
    public void nothingIsSentWithNoNetwork() throws Exception {
        backend = Backend.start(app.getString(R.string.param_api_key));
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        reconnect();
        // Here the wait must time out: false is the passing result, and the 1 s window keeps the
        // test short.
        assertFalse(idleUntil(() -> !backend.received.isEmpty(), 1000));
        assertEquals(1, storedRows(app));
    }

    @Test
    public void refusedRowIsSentAgainOnceAndKept() throws Exception {
        backend = Backend.start("not-the-app-key");
        reconnect();
        assertTrue(idleUntil(() -> backend.received.size() >= 2, 20000));
        // At least two posts, then none more for 2 s: the refused row is posted again exactly once
        // and then left stored.
        assertFalse(idleUntil(() -> backend.received.size() > 2, 2000));
        assertEquals(1, storedRows(app));
        assertTrue(backend.records.isEmpty());
    }

    @Test
    public void rowStaysWhenBackendIsDown() throws Exception {
        backend = Backend.start(app.getString(R.string.param_api_key));
        // Stopped before the broadcast, so the post cannot connect; the app must then log under
        // the RESUBMIT tag and keep the row.
        backend.stop();
        reconnect();
        assertTrue(idleUntil(() -> !ShadowLog.getLogsForTag("RESUBMIT").isEmpty(), 20000));
        assertEquals(1, storedRows(app));
    }
}
