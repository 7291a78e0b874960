package app.download.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The downloads screen on its own (opened from the download manager's settings): it shows a
 * {@link DownloadFragment}, added once; after a recreation the fragment manager restores it.
 */
public class DownloadMainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new DownloadFragment())
                    .commit();
        }
    }
}
