/*
 * Keeps a static reference to the running Application, set in onCreate, so code without a Context
 * can queue Volley requests through getInstance; getInstance returns null until onCreate has run.
 */
package id.co.jalbevel.bpapps.bpapps;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The app's Application, named in the manifest. Holds the one Volley RequestQueue of the app.
 */
public class AppController extends Application {

    private static AppController mInstance;
    private RequestQueue mRequestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    public static synchronized AppController getInstance() {
        return mInstance;
    }

    /**
     * Tags the request so that it can be cancelled by tag, and queues it. The queue is made from
     * the application context on first use.
     */
    public <T> void addToRequestQueue(Request<T> req, String tag) {
        if (mRequestQueue == null) {
            // The queue is made here rather than in onCreate, so an app run that sends nothing
            // never builds one.
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        req.setTag(tag);
        mRequestQueue.add(req);
    }
}
