/*
 * Checks both NormalizedPath kinds: parent chains ending at the root, rejection of non-normalized
 * values at construction and in ClasspathLocation.of, and JSON encoding as a bare string.
 */
package xyz.solteria.io

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull
import kotlinx.serialization.json.Json

class NormalizedPathTest {

    @Test
    fun parentsLeadToTheRootThenNull() {
        val absolute = AbsolutePath("a/b/c")
        assertEquals("c", absolute.getLastSegment())
        assertEquals(AbsolutePath("a/b"), absolute.parent)
        assertEquals(AbsolutePath("a"), absolute.parent?.parent)
        // Three parents from "a/b/c" give "a/b", "a", then the root, whose own parent is null.
        assertEquals(AbsolutePath.rootPath, absolute.parent?.parent?.parent)
        assertNull(AbsolutePath.rootPath.parent)

        val relative = RelativePath("a/b")
        assertEquals("b", relative.getLastSegment())
        assertEquals(RelativePath("a"), relative.parent)
        // For relative paths the empty value plays the root's part.
        assertEquals(RelativePath(""), relative.parent?.parent)
        assertNull(RelativePath("").parent)
    }

    @Test
    fun invalidValuesFailAtConstruction() {
        // Each value breaks one rule of validatePath: "/a" splits to an empty first segment, "a/"
        // to an empty last one, "a//b" to an empty middle one, and the others hold "." or "..".
        for (value in listOf("/a", "a/", "a//b", "./a", "a/..")) {
            assertFailsWith<IllegalArgumentException>(value) { AbsolutePath(value) }
            assertFailsWith<IllegalArgumentException>(value) { RelativePath(value) }
        }
        assertFailsWith<IllegalArgumentException> { ClasspathLocation.of("/a") }
        assertEquals("b.txt", ClasspathLocation.of("a/b.txt").name)
    }

    @Test
    fun serializesAsPlainString() {
        assertEquals("\"a/b\"", Json.encodeToString(AbsolutePath("a/b")))
        assertEquals(AbsolutePath("a/b"), Json.decodeFromString<AbsolutePath>("\"a/b\""))
        assertEquals("\"a/b\"", Json.encodeToString(RelativePath("a/b")))
        assertEquals(RelativePath("a/b"), Json.decodeFromString<RelativePath>("\"a/b\""))
        // Decoding validates too, so a bad string fails instead of yielding a path.
        assertFailsWith<IllegalArgumentException> { Json.decodeFromString<RelativePath>("\"a//b\"") }
    }
}
