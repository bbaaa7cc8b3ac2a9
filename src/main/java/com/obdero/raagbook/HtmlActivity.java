/*
 * Shows one web page: onCreate loads the address from the launching intent's "url" extra into the
 * WebView once, and the activity handles nothing else.
 */
package com.obdero.raagbook;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the page whose address RaagAdapter passes under the "url" extra.
 */
public class HtmlActivity extends AppCompatActivity {
    WebView webView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_html);

        webView = findViewById(R.id.webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
