/*
 * Builds one Room database named BPApps on the first getInstance call and hands every later caller
 * that same instance, whatever Context it passes.
 */
package id.co.jalbevel.bpapps.bpapps.database;

import android.arch.persistence.room.Room;
import android.content.Context;

/**
 * Holds the app's one AppDatabase. Room refuses queries on the main thread, so callers use
 * AsyncTask or another thread.
 */
public class DatabaseClient {

    private static DatabaseClient mInstance;
    private AppDatabase appDatabase;

    private DatabaseClient(Context context) {
        // The application context is kept, not the one passed in, since the instance lives in a
        // static for the whole process.
        appDatabase = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "BPApps").build();
    }

    public static synchronized DatabaseClient getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new DatabaseClient(context);
        }
        return mInstance;
    }

    public AppDatabase getAppDatabase() {
        return appDatabase;
    }
}
