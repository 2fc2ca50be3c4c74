/*
 * Runs the offline-to-online path once and prints the outcome instead of asserting: a Backend
 * started with the app's own api key keeps each post, two rows go in through the DAO, the
 * logged-in ids go into the app's shared preferences, and a connectivity broadcast is followed by
 * pumping the main looper until the table is empty or 20 seconds pass.
 */
package id.co.jalbevel.bpapps.bpapps;

import static id.co.jalbevel.bpapps.bpapps.AppTesting.idleUntil;
import static id.co.jalbevel.bpapps.bpapps.AppTesting.offMainThread;
import static id.co.jalbevel.bpapps.bpapps.AppTesting.signUp;
import static id.co.jalbevel.bpapps.bpapps.AppTesting.storedRows;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import example.backend.Backend;
import id.co.jalbevel.bpapps.bpapps.database.DatabaseClient;
import id.co.jalbevel.bpapps.bpapps.database.TambahDataDao;

/**
 * The start (README): Robolectric creates the app from its manifest; two sign-ups are saved
 * offline, the network comes back, and they are sent to the backend stand-in. Not a test: the test
 * command leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Started before the broadcast, since starting it points this JVM's https URLs at its
        // local server.
        Backend backend = Backend.start(app.getString(R.string.param_api_key));
        final TambahDataDao dao = DatabaseClient.getInstance(app).getAppDatabase().tambahDataDao();
        offMainThread(() -> {
            dao.insert(signUp("Budi", "budi@mail.test"));
            dao.insert(signUp("Sari", "sari@mail.test"));
            return null;
        });
        // commit writes before returning, so the ids are in place when the broadcast is handled.
        app.getSharedPreferences(app.getString(R.string.my_shared_preference), Context.MODE_PRIVATE).edit()
                .putString("id_bp", "BP-7").putString("user_id", "42").commit();

        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The result is ignored: after 20 seconds with rows left, the run goes on and prints them.
        idleUntil(() -> storedRows(app) == 0, 20000);
        backend.stop();

        System.out.println("App: " + app.getClass().getName());
        for (Object record : backend.records) {
            System.out.println("Backend received: " + record);
        }
        System.out.println("Rows left: " + storedRows(app));
    }
}
