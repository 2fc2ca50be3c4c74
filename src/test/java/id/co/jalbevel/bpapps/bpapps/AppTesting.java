/*
 * Helpers the Robolectric tests share: offMainThread runs Room work on a fresh single-thread
 * executor and blocks for its result, storedRows counts the offline rows that way, idleUntil pumps
 * the main looper so broadcasts and callbacks posted there can run, and signUp builds a row with
 * every field set. Tests use them in that order: store rows through offMainThread, trigger the
 * app, then idleUntil a storedRows or Backend condition holds.
 */
package id.co.jalbevel.bpapps.bpapps;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import id.co.jalbevel.bpapps.bpapps.database.DatabaseClient;
import id.co.jalbevel.bpapps.bpapps.database.TambahData;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

/**
 * Under Robolectric the test thread is the main thread: Room runs elsewhere, results come through the main looper.
 */
public final class AppTesting {

    private AppTesting() {
    }

    public static <T> T offMainThread(Callable<T> work) throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            // get blocks until the work ends and rethrows any failure of it wrapped in an
            // ExecutionException.
            return executor.submit(work).get();
        } finally {
            executor.shutdown();
        }
    }

    /** How many rows the app's offline store holds. */
    public static int storedRows(Context context) {
        try {
            return offMainThread(() -> DatabaseClient.getInstance(context).getAppDatabase().tambahDataDao().getAll()).size();
        } catch (Exception e) {
            // storedRows is called inside BooleanSupplier lambdas, which cannot throw checked
            // exceptions, so any failure becomes an AssertionError.
            throw new AssertionError(e);
        }
    }

    public static boolean idleUntil(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            // Queued main-looper work runs only when idled here; with the 20 ms sleep, millis 1000
            // allows about 50 rounds before false is returned.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /** A sign-up filled in as the app's form would. */
    public static TambahData signUp(String ortu, String email) {
        TambahData data = new TambahData();
        data.setId_toko("T-01");
        data.setOrtu(ortu);
        data.setAnak("Anak " + ortu);
        data.setDob_anak("2020-01-31");
        data.setNo_hp("0812000111");
        data.setEmail(email);
        data.setAlamat("Jl. Merdeka 1");
        data.setKode_unik("K-" + ortu);
        data.setSusu_saat_ini("Susu A");
        data.setProduk_dibeli("Produk B");
        data.setTanda_tangan("c2lnbg==");
        return data;
    }
}
