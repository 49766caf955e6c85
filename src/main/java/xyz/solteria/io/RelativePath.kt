/*
 * Wraps a relative path string as a serializable inline value that implements NormalizedPath and
 * is checked by validatePath whenever an instance is built.
 */
package xyz.solteria.io

import kotlinx.serialization.Serializable

@JvmInline
@Serializable
public value class RelativePath(override val value: String) : NormalizedPath {

    init {
        validatePath(value)
    }

    /**
     * Null when parentPathValue yields nothing; otherwise the parent is rewrapped, so it passes
     * validatePath again.
     */
    override val parent: RelativePath?
        get() = parentPathValue(this)?.let { RelativePath(it) }

    override fun toString(): String = "${RelativePath::class.simpleName!!}($value)"

    override fun hashCode(): Int = value.hashCode()

    override fun equals(other: Any?): Boolean = (other is RelativePath) && (this.value == other.value)
}
