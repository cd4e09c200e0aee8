/*
 * Binds ConfigWriter to FetchTask so loadConfig yields a DownloadResult.
 */
package com.heytap.nearx.tangramconfig.cache

internal class WriteFetchTask(reader: ConfigWriter) : FetchTask<ConfigWriter, DownloadResult>(reader) {

}
