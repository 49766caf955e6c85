package xyz.solteria.io

/**
 * A path whose value validatePath accepts: segments joined by '/', with no leading or trailing
 * '/', no empty, '.' or '..' segment; the empty value is the root.
 */
public interface NormalizedPath {

    public val value: String

    /**
     * The path without its last segment; the root for a single segment, null for the root.
     */
    public val parent: NormalizedPath?

    /**
     * The text after the last '/', or the whole value where there is none.
     */
    public fun getLastSegment(): String = value.substringAfterLast('/')
}

/**
 * Throws IllegalArgumentException naming the value unless it is a normalized path.
 */
public fun validatePath(value: String) {
    // Splitting "a//b", "/a" or "a/" yields an empty segment, so one check rejects all three; ""
    // would split to one empty segment, so it is let through first as the root.
    require(value.isEmpty() || value.split('/').none { it.isEmpty() || it == "." || it == ".." }) {
        "Not a normalized path: \"$value\""
    }
}

/**
 * The value up to its last '/': "" for a single segment, null for the empty path.
 */
public fun parentPathValue(path: NormalizedPath): String? =
    if (path.value.isEmpty()) null else path.value.substringBeforeLast('/', "")
