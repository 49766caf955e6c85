/*
 * Whole-content reads for any Resource: the source is read fully into bytes, and those bytes are
 * then decoded as UTF-8 text.
 */
@file:JvmName("ResourceKt")

package xyz.solteria.io

import kotlinx.io.Source
import kotlinx.io.readByteArray

public suspend fun Resource.readByteArray(): ByteArray =
    useAsSource(Source::readByteArray)

public suspend fun Resource.readUtf8String(): String =
    readByteArray().decodeToString()
