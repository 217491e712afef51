/*
 * User fields that Gson fills by matching these snake_case names to JSON keys.
 */
package king.root.checker.model;

public class UserModel {
    public long pk;
    public String username;
    public String full_name;
    public String profile_pic_url;
}
