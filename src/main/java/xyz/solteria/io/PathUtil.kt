/*
 * Converts between kotlinx-io and java.nio paths by passing each path's string form to the other
 * type.
 */
package xyz.solteria.io

import java.nio.file.Path as JavaPath
import java.nio.file.Paths

import kotlinx.io.files.Path

fun Path.toJavaPath(): JavaPath = Paths.get(this.toString())

fun JavaPath.toKotlinPath(): Path = Path(this.toString())
