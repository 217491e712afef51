/*
 * Gson shape of a user-detail response: the user sits under user_detail.user and that user's reel
 * items under reel_feed.items, reusing ItemModel.
 */
package king.root.checker.model.detail;

import java.util.List;

import king.root.checker.model.ItemModel;
import king.root.checker.model.UserModel;

public class FullDetailModel {
    public String status;
    public UserDetail user_detail;
    public ReelFeed reel_feed;

    public static class UserDetail {
        public UserModel user;
    }

    public static class ReelFeed {
        public List<ItemModel> items;
    }
}
