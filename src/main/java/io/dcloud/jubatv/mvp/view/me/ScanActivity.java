package io.dcloud.jubatv.mvp.view.me;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Scan screen. Only the service component names it (a no-op injection); no screen starts it, so it
 * has nothing of its own.
 */
public class ScanActivity extends AppCompatActivity {
}
