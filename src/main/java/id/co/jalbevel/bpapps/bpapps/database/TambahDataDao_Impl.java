/*
 * Implements TambahDataDao over a Room database. The constructor builds three statement adapters
 * that bind a TambahData object's fields for insert, delete by id and update by id. Each write
 * method runs its adapter inside its own transaction. getAll reads every row through a cursor and
 * rebuilds TambahData objects with setters, in the same column set the adapters write. The
 * database handle and the three adapters are the only shared state, and all are fixed once
 * construction finishes.
 */
package id.co.jalbevel.bpapps.bpapps.database;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class TambahDataDao_Impl implements TambahDataDao {
  /**
   * Shared by all three adapters, and used for the transactions and the query in getAll.
   */
  private final RoomDatabase __db;

  /**
   * Binds positions 1 to 12 in the INSERT column order, from id through tanda_tangan.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTambahData;

  /**
   * Binds only the id, so the other fields of the passed object play no part in which row is
   * removed.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTambahData;

  /**
   * Binds 13 values: the 12 columns, then the id again for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTambahData;

  public TambahDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // nullif(?, 0) turns an id of 0 into NULL, so an object with id 0 is inserted with a NULL id,
    // while an id such as 7 is stored as 7; OR ABORT makes a constraint conflict, such as a
    // duplicate id, fail the statement with an exception instead of replacing the row.
    this.__insertionAdapterOfTambahData = new EntityInsertionAdapter<TambahData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `TambahData`(`id`,`id_toko`,`ortu`,`anak`,`dob_anak`,`no_hp`,`email`,`alamat`,`kode_unik`,`susu_saat_ini`,`produk_dibeli`,`tanda_tangan`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TambahData value) {
        // The id is bound as a number and is never null here, so an unset id of 0 is what the
        // nullif above receives.
        stmt.bindLong(1, value.getId());
        // Every string field from here on follows the same rule: a null value is bound as SQL NULL
        // rather than passed to bindString, so absent fields are stored as NULL.
        if (value.getId_toko() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId_toko());
        }
        if (value.getOrtu() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOrtu());
        }
        if (value.getAnak() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAnak());
        }
        if (value.getDob_anak() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDob_anak());
        }
        if (value.getNo_hp() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNo_hp());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmail());
        }
        if (value.getAlamat() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAlamat());
        }
        if (value.getKode_unik() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getKode_unik());
        }
        if (value.getSusu_saat_ini() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSusu_saat_ini());
        }
        if (value.getProduk_dibeli() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getProduk_dibeli());
        }
        if (value.getTanda_tangan() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTanda_tangan());
        }
      }
    };
    this.__deletionAdapterOfTambahData = new EntityDeletionOrUpdateAdapter<TambahData>(__db) {
      @Override
      public String createQuery() {
        // A row whose id matches nothing deletes nothing and raises no error.
        return "DELETE FROM `TambahData` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TambahData value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTambahData = new EntityDeletionOrUpdateAdapter<TambahData>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten, including id; if no row has the object's id the statement
        // changes nothing, and OR ABORT turns a constraint conflict into an exception.
        return "UPDATE OR ABORT `TambahData` SET `id` = ?,`id_toko` = ?,`ortu` = ?,`anak` = ?,`dob_anak` = ?,`no_hp` = ?,`email` = ?,`alamat` = ?,`kode_unik` = ?,`susu_saat_ini` = ?,`produk_dibeli` = ?,`tanda_tangan` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TambahData value) {
        stmt.bindLong(1, value.getId());
        if (value.getId_toko() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId_toko());
        }
        if (value.getOrtu() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOrtu());
        }
        if (value.getAnak() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAnak());
        }
        if (value.getDob_anak() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDob_anak());
        }
        if (value.getNo_hp() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNo_hp());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmail());
        }
        if (value.getAlamat() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAlamat());
        }
        if (value.getKode_unik() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getKode_unik());
        }
        if (value.getSusu_saat_ini() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSusu_saat_ini());
        }
        if (value.getProduk_dibeli() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getProduk_dibeli());
        }
        if (value.getTanda_tangan() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTanda_tangan());
        }
        // Placeholder 13 repeats the id from placeholder 1, so id is set to its own value and the
        // row key cannot change through update.
        stmt.bindLong(13, value.getId());
      }
    };
  }

  @Override
  public void insert(final TambahData tambahData) {
    // setTransactionSuccessful is only reached if the insert returns normally, so an exception
    // rolls the transaction back; endTransaction in finally keeps every begin paired with an end.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTambahData.insert(tambahData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TambahData tambahData) {
    __db.beginTransaction();
    try {
      // handle binds the id and runs the DELETE inside the same commit-or-rollback pattern as
      // insert.
      __deletionAdapterOfTambahData.handle(tambahData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TambahData tambahData) {
    __db.beginTransaction();
    try {
      // Same transaction pattern as insert and delete, with the update adapter doing the binding.
      __updateAdapterOfTambahData.handle(tambahData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TambahData> getAll() {
    // SQLite matches table names without regard to case, so the lowercase name reads the
    // TambahData table the adapters write.
    final String _sql = "SELECT * FROM tambahdata";
    // Zero arguments are bound, since the query has no placeholders; the statement is released in
    // the finally block once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are resolved once before the loop; getColumnIndexOrThrow throws if a
      // column is absent, so a renamed column fails here rather than returning wrong data.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfIdToko = _cursor.getColumnIndexOrThrow("id_toko");
      final int _cursorIndexOfOrtu = _cursor.getColumnIndexOrThrow("ortu");
      final int _cursorIndexOfAnak = _cursor.getColumnIndexOrThrow("anak");
      final int _cursorIndexOfDobAnak = _cursor.getColumnIndexOrThrow("dob_anak");
      final int _cursorIndexOfNoHp = _cursor.getColumnIndexOrThrow("no_hp");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfAlamat = _cursor.getColumnIndexOrThrow("alamat");
      final int _cursorIndexOfKodeUnik = _cursor.getColumnIndexOrThrow("kode_unik");
      final int _cursorIndexOfSusuSaatIni = _cursor.getColumnIndexOrThrow("susu_saat_ini");
      final int _cursorIndexOfProdukDibeli = _cursor.getColumnIndexOrThrow("produk_dibeli");
      final int _cursorIndexOfTandaTangan = _cursor.getColumnIndexOrThrow("tanda_tangan");
      // Sized to the row count up front; an empty table gives an empty list, never null.
      final List<TambahData> _result = new ArrayList<TambahData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TambahData _item;
        _item = new TambahData();
        final int _tmpId;
        // id is read with getInt and set back as the key that delete and update match on.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpId_toko;
        // Each string column is copied into the matching setter, mirroring bind positions 2 to 12,
        // so a field added to the entity needs a change here as well as in both adapters.
        _tmpId_toko = _cursor.getString(_cursorIndexOfIdToko);
        _item.setId_toko(_tmpId_toko);
        final String _tmpOrtu;
        _tmpOrtu = _cursor.getString(_cursorIndexOfOrtu);
        _item.setOrtu(_tmpOrtu);
        final String _tmpAnak;
        _tmpAnak = _cursor.getString(_cursorIndexOfAnak);
        _item.setAnak(_tmpAnak);
        final String _tmpDob_anak;
        _tmpDob_anak = _cursor.getString(_cursorIndexOfDobAnak);
        _item.setDob_anak(_tmpDob_anak);
        final String _tmpNo_hp;
        _tmpNo_hp = _cursor.getString(_cursorIndexOfNoHp);
        _item.setNo_hp(_tmpNo_hp);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        final String _tmpAlamat;
        _tmpAlamat = _cursor.getString(_cursorIndexOfAlamat);
        _item.setAlamat(_tmpAlamat);
        final String _tmpKode_unik;
        _tmpKode_unik = _cursor.getString(_cursorIndexOfKodeUnik);
        _item.setKode_unik(_tmpKode_unik);
        final String _tmpSusu_saat_ini;
        _tmpSusu_saat_ini = _cursor.getString(_cursorIndexOfSusuSaatIni);
        _item.setSusu_saat_ini(_tmpSusu_saat_ini);
        final String _tmpProduk_dibeli;
        _tmpProduk_dibeli = _cursor.getString(_cursorIndexOfProdukDibeli);
        _item.setProduk_dibeli(_tmpProduk_dibeli);
        final String _tmpTanda_tangan;
        _tmpTanda_tangan = _cursor.getString(_cursorIndexOfTandaTangan);
        _item.setTanda_tangan(_tmpTanda_tangan);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when a column lookup or read throws, so the cursor is closed and the statement
      // released on every path.
      _cursor.close();
      _statement.release();
    }
  }
}
