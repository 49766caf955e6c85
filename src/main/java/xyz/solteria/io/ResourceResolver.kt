/*
 * Opens, probes and sizes resources; contravariant in T, so a resolver for a supertype serves
 * subtypes.
 */
package xyz.solteria.io

import kotlinx.io.RawSource

public interface ResourceResolver<in T : Resource> {

    public fun open(resource: T): RawSource

    public fun exists(resource: T): Boolean

    public fun length(resource: T): Long?
}
