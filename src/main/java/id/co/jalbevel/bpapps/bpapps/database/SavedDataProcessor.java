/*
 * Resends rows saved offline to the server and removes each one once it is accepted.
 * getSavedTambahData loads every TambahData row on a background thread, then on the main thread
 * logs each email and posts the row through reSubmitTambahData. That method builds a Volley form
 * POST from the row, the API key, and the id_bp and user_id values kept in shared preferences. A
 * reply with success 1 triggers deleteTambahData, which removes the row in the background; refused
 * rows are resent while the count allows. The sharedPreferences field is assigned in
 * reSubmitTambahData before the request is queued, and read later by getParams.
 */
package id.co.jalbevel.bpapps.bpapps.database;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import id.co.jalbevel.bpapps.bpapps.AppController;
import id.co.jalbevel.bpapps.bpapps.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SavedDataProcessor extends Application {

    /**
     * Used for database access, resources and shared preferences.
     */
    private Context context;
    SharedPreferences sharedPreferences;

    public SavedDataProcessor(Context mContext){
        this.context = mContext;
    }

    /**
     * Rows stay in the table until a send succeeds, so calling this again resends everything still
     * unsent.
     */
    public void getSavedTambahData(){
        class GetTambahData extends AsyncTask<Void, Void, List<TambahData>> {

            @Override
            protected List<TambahData> doInBackground(Void... voids) {
                // Runs off the main thread, where Room refuses queries by default.
                List<TambahData> tambahDataList = DatabaseClient
                        .getInstance(context)
                        .getAppDatabase()
                        .tambahDataDao()
                        .getAll();
                return tambahDataList;
            }

            @Override
            protected void onPostExecute(List<TambahData> tambahDataList) {
                super.onPostExecute(tambahDataList);
                // An empty table sends nothing. Each row starts with DEFAULT_MAX_RETRIES resends.
                // For example, with 1, a refused post is resent with 0 left, and a second refusal
                // stops, keeping the row.
                for (TambahData tambahData:tambahDataList) {
                    Log.e("TAMBAHDATA", tambahData.getEmail());
                    reSubmitTambahData(tambahData, DefaultRetryPolicy.DEFAULT_MAX_RETRIES);
                }
            }
        }

        GetTambahData gt = new GetTambahData();
        gt.execute();
    }

    private void deleteTambahData(final TambahData tambahData){
        sharedPreferences = context.getSharedPreferences(context.getResources().getString(R.string.my_shared_preference), MODE_PRIVATE);
        class DeleteTambahData extends AsyncTask<Void, Void, Void> {

            @Override
            protected Void doInBackground(Void... voids) {
                DatabaseClient.getInstance(context.getApplicationContext())
                        .getAppDatabase()
                        .tambahDataDao()
                        .delete(tambahData);
                return null;
            }

            @Override
            protected void onPostExecute(Void v) {
                super.onPostExecute(v);
            }
        }

        DeleteTambahData dt = new DeleteTambahData();
        dt.execute();
    }

    /**
     * On "success" 1 the row is deleted; any other value sends it again while resends are left.
     * Network errors, unparsable replies and a refusal with no resends left keep the row stored for
     * the next getSavedTambahData call.
     */
    private void reSubmitTambahData(final TambahData tambahData, final int resendsLeft){
        sharedPreferences = context.getSharedPreferences(context.getResources().getString(R.string.my_shared_preference), MODE_PRIVATE);
        // Tag used to cancel the request
        String tag_string_req = "json_obj_req";

        StringRequest strReq = new StringRequest(Request.Method.POST, "https://backend.example/api/new_data",
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        Log.e("Submit Offline Data", "Response: " + response);
                        try {
                            JSONObject jsonO           = new JSONObject(response);
                            // getInt also accepts a numeric string such as "1"; a missing field
                            // lands in the catch below.
                            int success                = jsonO.getInt("success");

                            if (success == 1) {
                                deleteTambahData(tambahData);
                            } else if (resendsLeft > 0) {
                                // Each resend is a new request with one fewer resend left, so the
                                // recursion ends once the count reaches 0.
                                reSubmitTambahData(tambahData, resendsLeft - 1);
                            }
                        }catch(JSONException e){
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Timeouts and HTTP errors end here, and nothing is resent from this path.
                Log.e("RESUBMIT", "Tambah Data - Error: " + error.toString());
            }
        }) {

            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<>();
                // the POST parameters:
                params.put("api_key",context.getResources().getString(R.string.param_api_key));
                // "DEFAULT" is sent when the preference was never stored.
                params.put("id_bp",sharedPreferences.getString("id_bp","DEFAULT"));
                params.put("id_toko",tambahData.getId_toko());
                params.put("nama_orang_tua",tambahData.getOrtu());
                params.put("nama_anak",tambahData.getAnak());
                params.put("dob_anak",tambahData.getDob_anak());
                params.put("no_hp",tambahData.getNo_hp());
                params.put("email",tambahData.getEmail());
                params.put("alamat",tambahData.getAlamat());
                params.put("susu_saat_ini",tambahData.getSusu_saat_ini());
                params.put("produk_dibeli",tambahData.getProduk_dibeli());
                params.put("tanda_tangan",tambahData.getTanda_tangan());
                params.put("user_id",sharedPreferences.getString("user_id","DEFAULT"));

                return params;
            }

        };
        strReq.setRetryPolicy(new RetryPolicy() {
            @Override
            public int getCurrentTimeout() {
                return 50000;
            }

            @Override
            public int getCurrentRetryCount() {
                return 50000;
            }

            @Override
            public void retry(VolleyError error) throws VolleyError {

            }
        });
        // Volley makes a single attempt with a 500000 ms timeout and no retries of its own; all
        // resending comes from reSubmitTambahData.
        strReq.setRetryPolicy(new DefaultRetryPolicy(500000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(strReq, tag_string_req);
    }

}
