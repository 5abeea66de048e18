// Stand-in for the DP content SDK's grid feed video entry (cover, authors, title, like count).
package app.sdk.core.content.feed.model;

import java.util.List;

public class VideoItem {
    public static class Image {
        public String url;
    }

    public static class Author {
        public String name;
        public String avatar;
    }

    public Image cover;
    public List<Author> authors;
    public Author author;
    public String title;
    public int likeCount;
}
