// Stand-in for the tangram SDK's okio helpers re-exported in its bean package: File/InputStream sources, File sinks,
// buffering and gzip, on the okio 1.x the build serves.
@file:JvmName("OkioExtensions")

package com.heytap.nearx.tangramconfig.bean

import okio.BufferedSink
import okio.BufferedSource
import okio.GzipSource
import okio.Okio
import okio.Sink
import okio.Source
import java.io.File
import java.io.InputStream

fun File.source(): Source = Okio.source(this)

fun InputStream.source(): Source = Okio.source(this)

fun File.sink(): Sink = Okio.sink(this)

fun Source.buffer(): BufferedSource = Okio.buffer(this)

fun Sink.buffer(): BufferedSink = Okio.buffer(this)

fun Source.gzip(): GzipSource = GzipSource(this)
