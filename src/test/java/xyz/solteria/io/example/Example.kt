/*
 * Runs FileSystemResource on command-line paths and ScannedClasspathResource on scan results,
 * showing how each is read and measured.
 */
package xyz.solteria.io.example

import io.github.classgraph.ClassGraph
import kotlinx.coroutines.runBlocking
import kotlinx.io.files.Path
import xyz.solteria.io.FileSystemResource
import xyz.solteria.io.ResourceResolutionException
import xyz.solteria.io.ScannedClasspathResource
import xyz.solteria.io.readUtf8String

/**
 * Prints each file given with its length and first line, then a few classpath resources under
 * xyz/solteria/io.
 */
fun main(args: Array<String>): Unit = runBlocking {
    for (arg in args) {
        val resource = FileSystemResource(Path(arg))
        try {
            // An empty file still yields one empty line, so first() does not throw.
            val firstLine = resource.readUtf8String().lineSequence().first()
            println("$resource: ${resource.length()} bytes, first line: $firstLine")
        } catch (e: ResourceResolutionException) {
            println("$resource: ${e.message}")
        }
    }
    ClassGraph().acceptPaths("xyz/solteria/io").scan().use { scan ->
        for (found in scan.allResources.take(3)) {
            val resource = ScannedClasspathResource(found)
            println("${resource.path} ${resource.name} ${resource.length()} bytes")
        }
    }
}
