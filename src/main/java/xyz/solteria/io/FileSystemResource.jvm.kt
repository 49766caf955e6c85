/*
 * Converts a FileSystemResource's kotlinx-io path into a java.nio Path and a java.io.File.
 */
package xyz.solteria.io

import java.io.File
import java.nio.file.Path

val FileSystemResource.javaPath: Path
    get() = fileSystemPath.toJavaPath()

fun FileSystemResource.toJavaFile(): File = javaPath.toFile()
