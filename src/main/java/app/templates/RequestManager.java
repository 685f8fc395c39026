/*
 * Keeps one static Volley request queue for all template loads, built from the application context
 * so that it holds no activity.
 */
package app.templates;

import android.content.Context;

import com.android.volley.toolbox.Volley;

import com.android.volley.RequestQueue;

public class RequestManager {

    public static RequestManager instance;
    public static RequestQueue requestQueue;
    public static Context context;

    public RequestManager(Context context){
        RequestManager.context=context;
        if (requestQueue==null){
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());

        }
    }
}
