package com.heytap.nearx.tangramconfig.cache

/**
 * 路径获取任务 - 返回文件路径的任务实现
 */
internal class PathFetchTask(loader: ConfigDecompressor) : FetchTask<DownloadResult, String>(loader)
