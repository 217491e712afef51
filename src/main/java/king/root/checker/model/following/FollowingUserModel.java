/*
 * One page of followed users, with the host's next_max_id cursor string and big_list flag.
 */
package king.root.checker.model.following;

import java.util.List;

import king.root.checker.model.UserModel;

public class FollowingUserModel {
    public String status;
    public List<UserModel> users;
    public String next_max_id;
    public boolean big_list;
}
