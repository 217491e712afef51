/*
 * Holds fixed endpoint URLs and builds user-specific URLs and the session cookie from values
 * stored in SharePrefs. The fields are public static and not final, so other code can reassign
 * them.
 */
package king.root.checker.api;

import android.app.Activity;

import king.root.checker.util.SharePrefs;

public class Config {
   public static   String BASE_URL="https://i.instagram.com/api/v1/";
    public static String POSTDETAILLINK="https://www.instagram.com/p/";
    public static String LOGINURL="https://www.instagram.com/accounts/login/";
    /**
     * Derived once when the class loads, so later changes to BASE_URL do not reach this value.
     */
    public static String STORYUSERLIST=Config.BASE_URL+"feed/reels_tray/";
    /**
     * The URL ends at "max_id=", so the caller appends the paging cursor.
     */
    public static String USERTIMELINE=Config.BASE_URL+"feed/timeline?max_id=";
    public static String USERAGENT = "Instagram 9.5.2 (iPhone7,2; iPhone OS 9_3_3; en_US; en-US; scale=2.00; 750x1334) AppleWebKit/420+";

    public static String USERFOLLOWINGLIST(Activity context,String MaxId){
        // MaxId is concatenated without URL encoding.
        return BASE_URL+ "friendships/" + SharePrefs.getInstance(context).getString(SharePrefs.USERID) + "/following?max_id="+MaxId;
    }

    public static  String USERFEEDSTORY(String UserId,String MaxId){
        return BASE_URL + "users/" + UserId + "/full_detail_info?max_id="+MaxId;
    }

    public static  String getCookie(Activity context) {
        // Builds the Cookie header value from the stored user id and session id.
        return "ds_user_id=" + SharePrefs.getInstance(context).getString(SharePrefs.USERID) + "; sessionid=" + SharePrefs.getInstance(context).getString(SharePrefs.SESSIONID);

    }
}
