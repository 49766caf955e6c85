/*
 * Wraps an AbsolutePath for a classpath resource; name is its last segment.
 */
package xyz.solteria.io

@JvmInline
value class ClasspathLocation(
    val path: AbsolutePath,
) {
    companion object {

        fun of(absolutePath: String) = ClasspathLocation(AbsolutePath(absolutePath))
    }

    val name: String get() = path.getLastSegment()
}
