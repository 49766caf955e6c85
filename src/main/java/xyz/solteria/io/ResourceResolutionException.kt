/*
 * Unchecked failure that carries the Resource it concerns, with an optional message and cause.
 */
package xyz.solteria.io

public class ResourceResolutionException(
    public val resource: Resource,
    message: String? = null,
    cause: Throwable? = null,
) : RuntimeException(message, cause)
