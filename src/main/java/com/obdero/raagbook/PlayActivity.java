/*
 * Shows a VideoView and, when the launching intent carries a "url" extra, parses it into a Uri and
 * starts playback right away from onCreate; the field is kept so tests can read the view's state.
 */
package com.obdero.raagbook;

import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plays the video whose address RaagVAdapter passes under the "url" extra.
 */
public class PlayActivity extends AppCompatActivity {
    VideoView videoView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play);

        String url = getIntent().getStringExtra("url");
        videoView = findViewById(R.id.videoView);
        // A raag without r_video arrives as null: the screen stays open with nothing to play.
        if (url != null) {
            videoView.setVideoURI(Uri.parse(url));
            videoView.start();
        }
    }
}
