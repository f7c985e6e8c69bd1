/*
 * Splash screen that initializes the com.facebook.ads Audience Network SDK and, 1500 ms later,
 * runs OpenMainActivityTask with this activity.
 */
package bhojpuri.hot.song.Activity;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import bhojpuri.hot.song.R;

import com.facebook.ads.AudienceNetworkAds;

public class SplashActivity extends AppCompatActivity {


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Initialization runs here, before any later screen creates ad views.
        AudienceNetworkAds.initialize(this);
        new Handler().postDelayed(new OpenMainActivityTask(this), 1500);
    }
}
