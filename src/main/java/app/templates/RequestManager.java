package app.templates;

import android.content.Context;

import b.s.y;

import c.b.b.o;

public class RequestManager {

    public static RequestManager instance;
    public static o requestQueue;
    public static Context context;

    public RequestManager(Context context){
        RequestManager.context=context;
        // The queue is static and built once from the application context, so it does not hold the
        // passed activity.
        if (requestQueue==null){
            requestQueue = y.Q(context.getApplicationContext());

        }
    }
}
