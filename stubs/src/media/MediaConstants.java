// Stand-in for the media library's constants class; VERSION is the static its callers read first.
package media;

public final class MediaConstants {
    public static int VERSION = 1;
}
