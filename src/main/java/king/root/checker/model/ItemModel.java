/*
 * Media item as Gson decodes it: image sizes sit under image_versions2.candidates and video sizes
 * under video_versions, each with url, width and height.
 */
package king.root.checker.model;

import java.util.List;

public class ItemModel {
    public String id;
    public int media_type;
    public ImageVersions2 image_versions2;
    public List<MediaVersion> video_versions;

    public static class ImageVersions2 {
        public List<MediaVersion> candidates;
    }

    public static class MediaVersion {
        public String url;
        public int width;
        public int height;
    }
}
