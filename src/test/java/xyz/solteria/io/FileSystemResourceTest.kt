/*
 * Tests FileSystemResource against a real temporary file: reading a present file, the errors of a
 * missing one, and conversions between File, FileLocation and Java or kotlinx paths.
 */
package xyz.solteria.io

import java.io.File
import kotlin.test.Test
import kotlin.test.assertContentEquals
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertSame
import kotlin.test.assertTrue
import kotlinx.coroutines.runBlocking
import kotlinx.io.readString

class FileSystemResourceTest {

    /**
     * The text holds a non-ASCII character, so its byte length and character count differ; the
     * file is deleted when the JVM exits.
     */
    private val file = File.createTempFile("resource", ".txt").apply {
        deleteOnExit()
        writeText("héllo\nworld\n")
    }

    private val resource = FileSystemResource(file.toFileLocation().path)

    @Test
    fun readsAnExistingFile(): Unit = runBlocking {
        assertTrue(resource.exists())
        assertEquals(file.length(), resource.length())
        assertEquals("héllo\nworld\n", resource.readUtf8String())
        assertContentEquals(file.readBytes(), resource.readByteArray())
        // readString counts bytes: 'h' is one byte and 'é' two in UTF-8, so three bytes give "hé".
        assertEquals("hé", resource.useAsSource { it.readString(3) })
    }

    @Test
    fun missingFileFailsWithItsResource(): Unit = runBlocking {
        val missing = FileSystemResource(File(file.path + ".missing").toFileLocation().path)
        assertFalse(missing.exists())
        val e = assertFailsWith<ResourceResolutionException> { missing.readByteArray() }
        assertSame(missing, e.resource)
        assertEquals("File not found.", e.message)
        // length() must fail for a missing file rather than return a value.
        assertFailsWith<ResourceResolutionException> { missing.length() }
    }

    @Test
    fun conversionsLeadBackToTheSameFile() {
        val location = file.toFileLocation()
        assertEquals(file.absoluteFile, location.toJavaFile())
        assertEquals(location.path, location.path.toJavaPath().toKotlinPath())
        assertEquals(file.absoluteFile, resource.toJavaFile())
    }
}
