// Stand-in for the tangram SDK's byte helpers: gzip compress/decompress of request and response bodies, and okio
// file sources/sinks.
package com.heytap.nearx.tangramconfig.bean

import okio.BufferedSink
import okio.BufferedSource
import okio.Okio
import okio.Sink
import okio.Source
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

object ByteStringUtil {
    @JvmStatic
    fun compress(data: ByteArray): ByteArray {
        val out = ByteArrayOutputStream()
        GZIPOutputStream(out).use { it.write(data) }
        return out.toByteArray()
    }

    @JvmStatic
    fun decompress(data: ByteArray): ByteArray = GZIPInputStream(ByteArrayInputStream(data)).use { it.readBytes() }

    @JvmStatic
    fun fileSource(file: File): Source = Okio.source(file)

    @JvmStatic
    fun bufferSource(source: Source): BufferedSource = Okio.buffer(source)

    @JvmStatic
    fun fileSink(file: File): Sink = Okio.sink(file)

    @JvmStatic
    fun bufferSink(sink: Sink): BufferedSink = Okio.buffer(sink)
}
