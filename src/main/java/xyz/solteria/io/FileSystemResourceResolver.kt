/*
 * Resolves file-system resources through the kotlinx-io file system that each resource carries,
 * and rethrows any failure as a ResourceResolutionException tied to that resource.
 */
package xyz.solteria.io

import java.io.FileNotFoundException

import kotlinx.io.RawSource

class FileSystemResourceResolver : ResourceResolver<FileSystemResource> {

    override fun open(resource: FileSystemResource): RawSource {
        try {
            return resource.fileSystem.source(resource.fileSystemPath)
        } catch (e: FileNotFoundException) {
            // This catch comes before the general one, so a missing file gets its own message
            // instead of the generic wrapper.
            throw ResourceResolutionException(resource, "File not found.", e)
        } catch (e: Exception) {
            throw ResourceResolutionException(resource, cause = e)
        }
    }

    override fun exists(resource: FileSystemResource): Boolean {
        try {
            return resource.fileSystem.exists(resource.fileSystemPath)
        } catch (e: Exception) {
            throw ResourceResolutionException(resource, cause = e)
        }
    }

    override fun length(resource: FileSystemResource): Long? {
        try {
            // metadataOrNull returns null instead of throwing when the path has no metadata, so
            // length reports null rather than an error.
            val metadata = resource.fileSystem.metadataOrNull(resource.fileSystemPath)
            // A size of -1 is treated as unknown
            return metadata?.size?.takeIf { it != -1L }
        } catch (e: Exception) {
            throw ResourceResolutionException(resource, cause = e)
        }
    }
}
