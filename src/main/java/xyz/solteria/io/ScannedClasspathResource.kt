/*
 * Wraps a ClassGraph scan resource, exposing its location as AbsolutePath values and its content
 * as length, text, bytes or a kotlinx-io raw source.
 */
package xyz.solteria.io

import kotlinx.io.RawSource
import kotlinx.io.asSource

@JvmInline
value class ScannedClasspathResource(
    private val nativeResource: io.github.classgraph.Resource,
) {

    val path: AbsolutePath
        get() = AbsolutePath(nativeResource.path)

    val name: AbsolutePath
        get() = AbsolutePath(path.getLastSegment())

    /**
     * The resource is opened and closed only to read its length; a result of -1 triggers one retry
     * through readCloseable, and -1 is returned if that also yields -1.
     */
    fun length(): Long {
        var length: Long = nativeResource.open().use {
            nativeResource.length
        }
        if (length == -1L) {
            length = nativeResource.readCloseable().use {
                nativeResource.length
            }
        }
        return length
    }

    fun loadUtf8String(): String = nativeResource.contentAsString

    fun readByteArray(): ByteArray = nativeResource.load()

    /**
     * The caller owns the returned source and must close it.
     */
    fun openAsSource(): RawSource = nativeResource.open().asSource()
}
