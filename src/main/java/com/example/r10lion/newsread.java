/*
 * Shows one news item's title and body passed in as intent extras, with a back image that finishes
 * the activity.
 */
package com.example.r10lion;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class newsread extends AppCompatActivity {
    TextView txt_Body, txt_Title;
    ImageView img_goback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newsread);

        txt_Body=findViewById(R.id.txt_Body);
        txt_Title=findViewById(R.id.txt_Title);

        img_goback=findViewById(R.id.img_back);

        img_goback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                newsread.this.finish();
            }

        });

        // Needs an intent that carries extras, as NewsActivity sends. A missing key gives null,
        // which leaves that text view empty.
        String body = getIntent().getExtras().getString("body");
        String title = getIntent().getExtras().getString("title");

        txt_Title.setText(title);
        txt_Body.setText(body);

    }
}
