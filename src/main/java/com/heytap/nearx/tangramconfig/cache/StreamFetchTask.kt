package com.heytap.nearx.tangramconfig.cache

/**
 * 流获取任务 - 返回流处理结果的任务实现
 */
internal class StreamFetchTask(loader: ConfigStreamReader) : FetchTask<ConfigStreamReader, DownloadResult>(loader)
