package id.co.jalbevel.bpapps.bpapps.database;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class TambahData implements Serializable {

    /**
     * With autoGenerate, an id of 0 on insert lets SQLite assign the next key. Rows read back
     * carry their assigned id, which delete relies on.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    @ColumnInfo (name = "id_toko")
    private String id_toko;

    @ColumnInfo (name = "ortu")
    private String ortu;

    @ColumnInfo (name = "anak")
    private String anak;

    @ColumnInfo (name = "dob_anak")
    private String dob_anak;

    @ColumnInfo (name = "no_hp")
    private String no_hp;

    @ColumnInfo (name = "email")
    private String email;

    @ColumnInfo (name = "alamat")
    private String alamat;

    /**
     * Stored, but not among the fields that reSubmitTambahData posts.
     */
    @ColumnInfo (name = "kode_unik")
    private String kode_unik;

    @ColumnInfo (name = "susu_saat_ini")
    private String susu_saat_ini;

    @ColumnInfo (name = "produk_dibeli")
    private String produk_dibeli;

    @ColumnInfo (name = "tanda_tangan")
    private String tanda_tangan;

    /**
     * Room requires a public getter and setter pair for each private field it maps.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getId_toko() {
        return id_toko;
    }

    public void setId_toko(String id_toko) {
        this.id_toko = id_toko;
    }

    public String getOrtu() {
        return ortu;
    }

    public void setOrtu(String ortu) {
        this.ortu = ortu;
    }

    public String getAnak() {
        return anak;
    }

    public void setAnak(String anak) {
        this.anak = anak;
    }

    public String getDob_anak() {
        return dob_anak;
    }

    public void setDob_anak(String dob_anak) {
        this.dob_anak = dob_anak;
    }

    public String getNo_hp() {
        return no_hp;
    }

    public void setNo_hp(String no_hp) {
        this.no_hp = no_hp;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAlamat() {
        return alamat;
    }

    public void setAlamat(String alamat) {
        this.alamat = alamat;
    }

    public String getKode_unik() {
        return kode_unik;
    }

    public void setKode_unik(String kode_unik) {
        this.kode_unik = kode_unik;
    }

    public String getSusu_saat_ini() {
        return susu_saat_ini;
    }

    public void setSusu_saat_ini(String susu_saat_ini) {
        this.susu_saat_ini = susu_saat_ini;
    }

    public String getProduk_dibeli() {
        return produk_dibeli;
    }

    public void setProduk_dibeli(String produk_dibeli) {
        this.produk_dibeli = produk_dibeli;
    }

    public String getTanda_tangan() {
        return tanda_tangan;
    }

    public void setTanda_tangan(String tanda_tangan) {
        this.tanda_tangan = tanda_tangan;
    }
}
