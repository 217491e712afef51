package king.root.checker.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's private preferences, where the login saves the user id and session id. A key that
 * was never saved reads as an empty string.
 */
public class SharePrefs {

    public static final String USERID = "userid";
    public static final String SESSIONID = "sessionid";

    private final SharedPreferences sharedPreferences;

    private SharePrefs(Context context) {
        sharedPreferences = context.getSharedPreferences("SharePrefs", Context.MODE_PRIVATE);
    }

    public static SharePrefs getInstance(Context context) {
        return new SharePrefs(context);
    }

    public String getString(String key) {
        return sharedPreferences.getString(key, "");
    }
}
