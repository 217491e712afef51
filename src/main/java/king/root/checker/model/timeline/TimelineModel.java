/*
 * One page of timeline items, with next_max_id and more_available as the host reports them for
 * paging.
 */
package king.root.checker.model.timeline;

import java.util.List;

import king.root.checker.model.ItemModel;

public class TimelineModel {
    public String status;
    public List<ItemModel> items;
    public String next_max_id;
    public boolean more_available;
}
