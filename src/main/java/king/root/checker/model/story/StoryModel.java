/*
 * Story tray response: each Tray entry pairs a numeric id with a UserModel, which the test reads
 * as tray.get(1).user.
 */
package king.root.checker.model.story;

import java.util.List;

import king.root.checker.model.UserModel;

public class StoryModel {
    public String status;
    public List<Tray> tray;

    public static class Tray {
        public long id;
        public UserModel user;
    }
}
