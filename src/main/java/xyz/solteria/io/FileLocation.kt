package xyz.solteria.io

import kotlinx.io.files.FileSystem
import kotlinx.io.files.Path

/**
 * A path on a file system; two locations of one path on one file system are equal.
 */
public data class FileLocation(
    public val path: Path,
    public val fileSystem: FileSystem,
)
