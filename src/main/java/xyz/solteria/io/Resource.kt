/*
 * Abstracts a named readable resource whose content is lent to a block as a kotlinx-io Source,
 * with suspending existence and length queries.
 */
package xyz.solteria.io

import kotlinx.io.Source

public interface Resource {

    public val name: String

    override fun toString(): String
    
    public suspend fun <T> useAsSource(block: suspend (Source) -> T): T

    public suspend fun exists(): Boolean

    public suspend fun length(): Long
}
