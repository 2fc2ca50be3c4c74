/*
 * Declares the Room database holding the single TambahData table at schema version 1, and exposes
 * its DAO.
 */
package id.co.jalbevel.bpapps.bpapps.database;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;

@Database(entities = {TambahData.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract TambahDataDao tambahDataDao();
}
