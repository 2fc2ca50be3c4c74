/*
 * Room DAO for the TambahData table: loads all rows, and inserts, deletes and updates single rows.
 */
package id.co.jalbevel.bpapps.bpapps.database;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import java.util.List;

@Dao
public interface TambahDataDao {
    /**
     * SQLite table names ignore case, so tambahdata refers to TambahData.
     */
    @Query ("SELECT * FROM tambahdata")
    List<TambahData> getAll();

    @Insert
    void insert(TambahData tambahData);

    @Delete
    void delete(TambahData tambahData);

    @Update
    void update(TambahData tambahData);
}
