// Stand-in for the Luban compressor's input item, as the change-background page names it (Luban is not served here).
package app.compress.engine;

public class CompressItem {
    private final CompressBuilder builder;
    private final String path;

    public CompressItem(CompressBuilder builder, String path) {
        this.builder = builder;
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
