/*
 * Round-trips rows through the Room DAO off the main thread: it empties the table, inserts two
 * rows (one with a null email), checks every field read back, then updates one row, deletes the
 * other and checks that only the updated row remains.
 */
package id.co.jalbevel.bpapps.bpapps.database;

import static id.co.jalbevel.bpapps.bpapps.AppTesting.offMainThread;
import static id.co.jalbevel.bpapps.bpapps.AppTesting.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SignUpStoreTest {

    @Test
    public void signUpsAreSavedReadUpdatedAndDeleted() throws Exception {
        final TambahDataDao dao = DatabaseClient.getInstance(RuntimeEnvironment.getApplication())
                .getAppDatabase().tambahDataDao();
        List<TambahData> rows = offMainThread(() -> {
            // The table is emptied first so rows left by an earlier run or test cannot change the
            // counts.
            for (TambahData row : dao.getAll()) {
                dao.delete(row);
            }
            dao.insert(signUp("Budi", "budi@mail.test"));
            dao.insert(signUp("Sari", null));
            return dao.getAll();
        });
        assertEquals(2, rows.size());
        // Index 0 is taken to be the first insert, so the test relies on getAll returning rows in
        // insert order.
        TambahData budi = rows.get(0);
        assertEquals("T-01", budi.getId_toko());
        assertEquals("Budi", budi.getOrtu());
        assertEquals("Anak Budi", budi.getAnak());
        assertEquals("2020-01-31", budi.getDob_anak());
        assertEquals("0812000111", budi.getNo_hp());
        assertEquals("budi@mail.test", budi.getEmail());
        assertEquals("Jl. Merdeka 1", budi.getAlamat());
        assertEquals("K-Budi", budi.getKode_unik());
        assertEquals("Susu A", budi.getSusu_saat_ini());
        assertEquals("Produk B", budi.getProduk_dibeli());
        assertEquals("c2lnbg==", budi.getTanda_tangan());
        assertNull(rows.get(1).getEmail());

        budi.setAlamat("Jl. Baru 2");
        final TambahData sari = rows.get(1);
        rows = offMainThread(() -> {
            // Room's update matches the row by its primary key, which getAll filled in, so the
            // changed address lands on the same row.
            dao.update(budi);
            dao.delete(sari);
            return dao.getAll();
        });
        assertEquals(1, rows.size());
        assertEquals(budi.getId(), rows.get(0).getId());
        assertEquals("Jl. Baru 2", rows.get(0).getAlamat());
    }
}
