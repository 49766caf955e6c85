/*
 * Inline serializable path value that validatePath checks each time an instance is constructed.
 */
package xyz.solteria.io

import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class AbsolutePath(override val value: String) : NormalizedPath {

    init {
        validatePath(value)
    }

    /**
     * Yields null when parentPathValue does; any parent string found is validated again.
     */
    override val parent get() = parentPathValue(this)?.let(::AbsolutePath)

    override fun toString(): String {
        return "AbsolutePath($value)"
    }

    companion object {

        val rootPath = AbsolutePath("")
    }
}
