/*
 * Lists news items fetched from a server and opens the chosen one in newsread. onCreate first
 * shows an interstitial through MainAdsManager, then sets the layout and calls ShowUpNews. The
 * request's callback re-decodes the body, parses it with Gson into News objects and inflates one
 * row per item into the list. Each row's button passes that item's title and body as intent
 * extras.
 */
package com.example.r10lion;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.r10lion.Ads.MainAdsManager;
import com.example.r10lion.Configs.Configs;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Shows an interstitial chosen from MainActivity.firebaseValue, then fills the news list from a
 * single POST request; items are added only when the response arrives, and the request's queue
 * stops then.
 */
public class NewsActivity extends AppCompatActivity {

    private String open_next_url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainAdsManager.ShowAds(MainAdsManager.CheckAdService(MainActivity.firebaseValue) , NewsActivity.this);
        setContentView(R.layout.news_icerik);
        ShowUpNews();
    }
    /**
     * Margins are given in dp and converted to pixels with rounding: at density 2.0, 8 dp gives
     * (int)(16.5) = 16 px, and at 1.5 it gives (int)(12.5) = 12 px. Views whose layout params are
     * not margin params are left unchanged.
     */
    private void setMargins (View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            float density = getBaseContext().getResources().getDisplayMetrics().density;
            p.setMargins((int)(l * density + 0.5f),(int)(t * density + 0.5f),(int)(r * density + 0.5f),(int)(b * density + 0.5f));
            v.requestLayout();
        }
    }
    /**
     * Takes the text as ISO-8859-1 bytes and decodes them again as Windows-1254, which restores
     * Turkish characters read through the wrong charset. Returns null if either charset is
     * unsupported.
     */
    public static String fixEncoding(String response) {
        try {
            byte[] u = response.getBytes("ISO-8859-1");
            response = new String(u, "windows-1254");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
        return  response;
    }

    /**
     * Gson fills fields whose names match the JSON keys; a key that is absent leaves its field
     * null.
     */
    public class News{

        public String id;
        public String title;
        public String body;
        public String url;
    }

    public void ShowUpNews() {

        final RequestQueue queue= Volley.newRequestQueue(this);

        StringRequest postRequest = new StringRequest(Request.Method.POST, Configs.NEWS_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The queue exists for this one request, so stopping it here ends its
                        // worker threads once the answer is in.
                        queue.stop();
                        try {

                            String decodedResponse = fixEncoding(response);

                            Gson gson = new Gson();
                            // A null or malformed body throws inside this try, and the catch shows
                            // the exception message as a toast instead of items.
                            News[] news = gson.fromJson(decodedResponse, News[].class);

                            final LinearLayout linearLayout=findViewById(R.id.linearlayout_news);

                            Random rand = new Random();

                            // Walks the array from last to first, so the last item in the response
                            // appears at the top of the list.
                            for (int i = news.length-1; i >-1; i--) {
                                LayoutInflater layoutInflater = LayoutInflater.from(NewsActivity.this);
                                // Inflating with no parent leaves the row without layout params;
                                // addView below gives it the LinearLayout's defaults.
                                View view = layoutInflater.inflate(R.layout.content_item_news, null);

                                TextView txt_news_view= view.findViewById(R.id.txt_news_view);
                                Button btn_newsRead= view.findViewById(R.id.btn_news_read);

                                final  String title=news[i].title;
                                final String body=news[i].body;

                                txt_news_view.setText(title);

                                btn_newsRead.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        Intent i = new Intent(NewsActivity.this, newsread.class);
                                        i.putExtra("title",title);
                                        i.putExtra("body", body);
                                        startActivity(i);
                                    }
                                });

                                linearLayout.addView(view);
                                // Must follow addView, because before that the row has no
                                // MarginLayoutParams and setMargins would skip it. The bottom
                                // margin is 0, so rows are spaced only by their 8 dp top margins.
                                setMargins(view , 8 , 8,8,0);

                            }


                        }  catch (Exception e){
                            Toast.makeText(NewsActivity.this, e.getMessage(),
                                    Toast.LENGTH_LONG).show();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                queue.stop();
                Toast.makeText(NewsActivity.this, error.toString(),
                        Toast.LENGTH_SHORT).show();

            }
        } )
        {
            @Override
            protected Map<String,String> getParams(){
                Map<String,String> params = new HashMap<String, String>();
                // Sent as a form-encoded body field, and it is the request's only parameter.
                params.put("action","getNews");
                return params;
            }


        };
        queue.add(postRequest);

    }
}
