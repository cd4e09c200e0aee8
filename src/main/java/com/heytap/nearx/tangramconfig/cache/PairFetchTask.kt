package com.heytap.nearx.tangramconfig.cache

/**
 * 配对获取任务 - 返回成功标志和路径的Pair
 */
internal class PairFetchTask(loader: GzipConfigLoader) : FetchTask<DownloadResult, Pair<Boolean, String>>(loader)
