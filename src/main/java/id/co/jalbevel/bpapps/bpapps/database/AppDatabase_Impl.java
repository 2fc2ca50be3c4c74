/*
 * Concrete AppDatabase whose createOpenHelper wires up a RoomOpenHelper. Its delegate creates the
 * TambahData table, records the schema identity hash, and after a migration checks the existing
 * table against the expected column layout. The helper compares the stored hash with the one
 * passed alongside the delegate, to tell whether the schema is unchanged, altered or unknown.
 * onOpen stores the database and starts the invalidation tracker, which watches only TambahData.
 * clearAllTables empties the table, and tambahDataDao hands out one shared DAO instance.
 */
package id.co.jalbevel.bpapps.bpapps.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

public class AppDatabase_Impl extends AppDatabase {
  /**
   * volatile so that the double-checked lock in tambahDataDao publishes a fully built DAO to other
   * threads.
   */
  private volatile TambahDataDao _tambahDataDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 must match the @Database version. The first hash string given after the
    // delegate must match the one written into room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Columns mirror the TambahData fields: id is the only NOT NULL column and autoincrements,
        // and every other column is nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TambahData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_toko` TEXT, `ortu` TEXT, `anak` TEXT, `dob_anak` TEXT, `no_hp` TEXT, `email` TEXT, `alamat` TEXT, `kode_unik` TEXT, `susu_saat_ini` TEXT, `produk_dibeli` TEXT, `tanda_tangan` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 holds the identity hash that the open helper reads back on later opens.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"94e54336f227d3d2a5f6ce9b848daadd\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `TambahData`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no database callbacks were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database must be stored before the invalidation tracker is initialized on it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Expected layout: each Column gives name, type, not-null flag and primary-key position.
        // So id is not null at position 1, and the others are nullable with position 0.
        final HashMap<String, TableInfo.Column> _columnsTambahData = new HashMap<String, TableInfo.Column>(12);
        _columnsTambahData.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTambahData.put("id_toko", new TableInfo.Column("id_toko", "TEXT", false, 0));
        _columnsTambahData.put("ortu", new TableInfo.Column("ortu", "TEXT", false, 0));
        _columnsTambahData.put("anak", new TableInfo.Column("anak", "TEXT", false, 0));
        _columnsTambahData.put("dob_anak", new TableInfo.Column("dob_anak", "TEXT", false, 0));
        _columnsTambahData.put("no_hp", new TableInfo.Column("no_hp", "TEXT", false, 0));
        _columnsTambahData.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsTambahData.put("alamat", new TableInfo.Column("alamat", "TEXT", false, 0));
        _columnsTambahData.put("kode_unik", new TableInfo.Column("kode_unik", "TEXT", false, 0));
        _columnsTambahData.put("susu_saat_ini", new TableInfo.Column("susu_saat_ini", "TEXT", false, 0));
        _columnsTambahData.put("produk_dibeli", new TableInfo.Column("produk_dibeli", "TEXT", false, 0));
        _columnsTambahData.put("tanda_tangan", new TableInfo.Column("tanda_tangan", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTambahData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTambahData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTambahData = new TableInfo("TambahData", _columnsTambahData, _foreignKeysTambahData, _indicesTambahData);
        final TableInfo _existingTambahData = TableInfo.read(_db, "TambahData");
        // Any difference in columns, foreign keys or indices aborts opening, with both layouts
        // printed in the message.
        if (! _infoTambahData.equals(_existingTambahData)) {
          throw new IllegalStateException("Migration didn't properly handle TambahData(id.co.jalbevel.bpapps.bpapps.database.TambahData).\n"
                  + " Expected:\n" + _infoTambahData + "\n"
                  + " Found:\n" + _existingTambahData);
        }
      }
    }, "94e54336f227d3d2a5f6ce9b848daadd", "fd9a02d8fd68c391a43437f763116110");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "TambahData");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the writes and VACUUM below run synchronously.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction. Ending it in finally rolls it back on failure before the
      // cleanup steps run.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `TambahData`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Checkpoints the write-ahead log, then runs VACUUM only when outside a transaction, because
      // SQLite refuses VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public TambahDataDao tambahDataDao() {
    // Fast path without locking. The second null check inside the lock stops two threads from each
    // creating a DAO.
    if (_tambahDataDao != null) {
      return _tambahDataDao;
    } else {
      synchronized(this) {
        if(_tambahDataDao == null) {
          _tambahDataDao = new TambahDataDao_Impl(this);
        }
        return _tambahDataDao;
      }
    }
  }
}
