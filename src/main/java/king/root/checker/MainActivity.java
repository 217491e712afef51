/*
 * Launching the activity starts the ad-settings fetch through AdsControlJson; it sets no layout of
 * its own.
 */
package king.root.checker;

import android.app.Activity;
import android.os.Bundle;

import king.root.checker.AdsControl.AdsControlJson;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdsControlJson.getJsonValues(this);
    }
}
