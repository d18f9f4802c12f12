package my.com.garvedex.tafumt.taf_umt;

import android.app.Activity;
import android.os.Bundle;

public class SplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // SplashActivity$1 sleeps 4.5 s before it opens the main screen, so it runs off the main thread.
        new Thread(new SplashActivity$1(this)).start();
    }
}
