/*
 * Converts a FileLocation to and from a java.io.File.
 */
package xyz.solteria.io

import java.io.File

import kotlinx.io.files.Path
import kotlinx.io.files.SystemFileSystem

fun FileLocation.toJavaFile(): File {
    // Any file system other than SystemFileSystem throws an IllegalArgumentException.
    require(fileSystem == SystemFileSystem)
    return path.toJavaPath().toFile()
}

fun File.toFileLocation(): FileLocation = FileLocation(Path(absolutePath), SystemFileSystem)
