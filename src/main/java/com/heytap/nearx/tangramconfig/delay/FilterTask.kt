/*
 * Holds one recorded key batch and its creation time, and decides whether an incoming batch is
 * covered, removing covered keys from that incoming list in place.
 */
package com.heytap.nearx.tangramconfig.delay

import java.util.concurrent.CopyOnWriteArrayList

/**
 * 去重任务类，用于管理过滤任务
 */
class FilterTask(
    private val keyList: List<String> = CopyOnWriteArrayList()
) {
    val createdTime: Long = System.currentTimeMillis()

    /**
     * 检查key列表是否匹配当前任务的key列表
     * 这是一个核心过滤算法，处理各种匹配场景
     */
    fun matchesKeys(keys: CopyOnWriteArrayList<String>): Boolean {
        // Equal sizes only check membership and remove nothing, so [a,b] against [b,c] returns
        // false and leaves [b,c].
        if (keyList.size == keys.size) {
            // 情况1：size相等，检查是否完全相等
            return keyList.all { it in keys }
        }
        if (keys.containsAll(keyList)) {
            // 情况2：输入keys包含当前任务keys，从输入中移除已有的keys
            keys.removeAll(keyList.toSet())
            return keys.size == 0
        }
        if (keyList.containsAll(keys)) {
            // 情况3：当前任务keys包含输入keys，对方去重了，直接跳过发送
            return true
        }
        // 情况4：存在部分交集
        val intersection = keyList.intersect(keys.toMutableList())
        // 过滤出交集在新增信息里面，移除
        val finalKeys = keys.toMutableList()
        finalKeys.retainAll(intersection)
        if (finalKeys.isNotEmpty()) {
            // 只需要将交集的数据进行过滤减少发送
            keys.removeAll(finalKeys)
        }
        return false
    }
}
