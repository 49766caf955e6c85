/*
 * Reads a resource found by a ClassGraph scan through ScannedClasspathResource and checks its
 * path, name, length and content.
 */
package xyz.solteria.io

import io.github.classgraph.ClassGraph
import kotlin.test.Test
import kotlin.test.assertContentEquals
import kotlin.test.assertEquals
import kotlinx.io.buffered
import kotlinx.io.readString

class ScannedClasspathResourceTest {

    @Test
    fun readsAScannedResource() {
        val content = "Hello, classpath.\nSecond line.\n"
        ClassGraph().acceptPaths("xyz/solteria/io").scan().use { scan ->
            val resource = ScannedClasspathResource(scan.getResourcesWithPath("xyz/solteria/io/sample.txt").single())
            assertEquals(AbsolutePath("xyz/solteria/io/sample.txt"), resource.path)
            assertEquals(AbsolutePath("sample.txt"), resource.name)
            assertEquals(content.length.toLong(), resource.length())
            // Asked twice to check that repeated calls agree; the text is ASCII, so its character
            // count equals its byte length.
            assertEquals(content.length.toLong(), resource.length())
            assertEquals(content, resource.loadUtf8String())
            assertContentEquals(content.encodeToByteArray(), resource.readByteArray())
            assertEquals(content, resource.openAsSource().buffered().use { it.readString() })
        }
    }
}
