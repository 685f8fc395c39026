/*
 * Loads the template list from the network into the RecyclerView. load checks connectivity, clears
 * earlier names and calls fetchTemplates, which sends a GET for a JSON array to url through
 * RequestManager's shared Volley queue. For each response element, the string under nameKey is
 * appended to names and the grid is rebuilt through populateAdapter. With no network or a failed
 * request, the grid is hidden, contentLayout is shown with the error image set, and the retry
 * button is set to call load again.
 */
package app.templates;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import com.QuantumAppx.eSportsLogoMakerPro.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TemplateLoader {

    public Context context;


    /**
     * Collects names over one fetch; load clears it, so a retry does not append a second copy of
     * the list.
     */
    public ArrayList<String> names = new ArrayList<>();
    public LinearLayout contentLayout, errorLayout;
    public RecyclerView recyclerView;
    public ImageView errorImage;
    public Button retryButton;
    public JsonArrayRequest request;

    /**
     * The constructor does not set these. Assign both before load is called.
     */
    public String url, nameKey;


    public TemplateAdapter adapter;

    public TemplateLoader(Context context, RecyclerView recyclerView, LinearLayout contentLayout
                            , LinearLayout errorLayout, ImageView errorImage, Button retryButton){
        this.context =  context;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.errorLayout = errorLayout;
        this.errorImage = errorImage;
        this.retryButton = retryButton;
    }

    public void load(){
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, which counts as not
        // connected here.
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected();

        if(isConnected){
            if(names != null){
                names.clear();
                new LoadingDialog(context);
            }
            else{
                new LoadingDialog(context);
            }
            fetchTemplates();
        }
        else{
           showNetworkError();
        }
    }

    /**
     * Shows the error image and sets a retry that calls load again, which re-checks
     * connectivity first.
     */
    public void showNetworkError() {
        Toast.makeText(context, "Network Error", Toast.LENGTH_SHORT).show();
        errorLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ntwrkerre));
        // setOnClickListener replaces any earlier listener, so repeated errors still leave a
        // single retry action.
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new LoadingDialog(context);
                contentLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                load();
            }
        });
    }

    public void fetchTemplates(){
        Volley.newRequestQueue(context);

        // Request the template list as a JSON array from the URL.
        request = new JsonArrayRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        // Volley delivers this on the main thread, so views can be changed here.
                        // An empty array skips the loop and leaves the views and the adapter as
                        // they were.
                        for (int i = 0; i < response.length(); i ++){
                            try {
                                errorLayout.setVisibility(View.GONE);
                                contentLayout.setVisibility(View.GONE);
                                JSONObject object = response.getJSONObject(i);


                                // An element that is not an object or has no nameKey throws
                                // JSONException; the exception is printed, the element is skipped,
                                // and the loop goes on.
                                String imageName = object.getString(nameKey);
                                names.add(imageName);
                                // The grid is rebuilt after every element, so it grows while
                                // parsing runs. names keeps response order, but TemplateAdapter
                                // reverses its own list, so [A, B, C] is finally shown as C, B, A.
                                populateAdapter(names);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }}
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(context, "Internal Error", Toast.LENGTH_SHORT).show();
                errorLayout.setVisibility(View.GONE);
                contentLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ntwrkerre));
                // RetryClickListener performs the same steps as the retry set in showNetworkError.
                retryButton.setOnClickListener(new RetryClickListener(TemplateLoader.this));
                error.printStackTrace();

            }
        }
        ) ;

        // Add the request to the RequestQueue.
        synchronized (RequestManager.class) {
            if (RequestManager.instance == null) {
                RequestManager.instance = new RequestManager(context);
            }
        }
        RequestManager.requestQueue.add(request);
    }

    public void populateAdapter(ArrayList<String> names) {
        ArrayList<TemplateItem> arrayList = new ArrayList<>();
        for(int i=0; i < names.size(); i++) {
            String name = names.get(i);
            TemplateItem item = new TemplateItem(name);
            arrayList.add(item);
        }
        adapter = new TemplateAdapter(arrayList, context);
        // Two columns match TemplateHolder's half-width cells; each call sets a new layout manager
        // and a new adapter.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        recyclerView.setAdapter(adapter);
    }
}
