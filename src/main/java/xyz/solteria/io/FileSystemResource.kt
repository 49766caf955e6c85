package xyz.solteria.io

import kotlinx.io.Source
import kotlinx.io.buffered
import kotlinx.io.files.FileSystem
import kotlinx.io.files.Path
import kotlinx.io.files.SystemFileSystem

/**
 * A file read through a FileSystemResourceResolver; failures surface as
 * ResourceResolutionException carrying this resource.
 */
public class FileSystemResource(
    public val fileSystemPath: Path,
    public val fileSystem: FileSystem = SystemFileSystem,
) : Resource {

    /**
     * Only the last path segment; toString shows the whole path.
     */
    override val name: String get() = fileSystemPath.name

    /**
     * The Source is buffered and closed once block returns or throws.
     */
    override suspend fun <T> useAsSource(block: suspend (Source) -> T): T =
        resolver.open(this).buffered().use { block(it) }

    override suspend fun exists(): Boolean = resolver.exists(this)

    /**
     * Throws ResourceResolutionException where the size is unknown, as for a missing file.
     */
    override suspend fun length(): Long =
        resolver.length(this) ?: throw ResourceResolutionException(this, "Length unknown.")

    override fun toString(): String = "FileSystemResource($fileSystemPath)"

    private companion object {

        /**
         * One resolver serves every FileSystemResource; each call passes the resource itself, so a
         * failure can carry it back.
         */
        val resolver = FileSystemResourceResolver()
    }
}
