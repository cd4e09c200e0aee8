/*
 * Suppresses repeated key batches. filter records a batch as a FilterTask and, while that task is
 * under five seconds old, drops or trims later batches that matchesKeys finds covered.
 * removeMatchingTasks and removeTimedOutTasks remove tasks. Because tasks is a
 * CopyOnWriteArrayList, removing entries while looping over it does not break the loop.
 */
package com.heytap.nearx.tangramconfig.delay

import com.heytap.nearx.tangramconfig.CloudConfigCtrl
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 变更任务过滤器
 */
class DataSourceFilter(controller: CloudConfigCtrl) {
    private val timeoutMillis = 5000 // 任务超时时间(5秒)

    // 发送任务队列
    private val tasks = CopyOnWriteArrayList<FilterTask>()
    private val logger = controller.getLogger()
    /**
     * 核心过滤算法
     * 处理所有边界情况和智能过滤逻辑
     * @param keys 新的keys列表
     * @return 过滤后的keys列表
     */
    @Synchronized
    fun filter(keys: List<String>): List<String>? {
        // 如果输入为空，直接返回
        if (keys.isEmpty()) {
            return null
        }
        try {
            log("开始过滤 ${keys} 信息")
            // Empty keys are dropped, and the list is mutable because matchesKeys may remove keys
            // from it.
            val inputKeyList = CopyOnWriteArrayList(keys.filter { it.isNotEmpty() })
            removeTimedOutTasks()
            // 检查是否已被记录，进行去重
            if (tasks.size > 0) {
                for (task in tasks) {
                    // Keys trimmed by one task stay trimmed for later tasks and in the returned
                    // list; e.g. task [a,b] with input [a,b,c] returns [c].
                    if (task.matchesKeys(inputKeyList)) {
                        log("已经存在 ${keys} 任务")
                        return null
                    }
                }
                log("新增加筛选 ${inputKeyList} 任务")
                return inputKeyList.toList()
            } else {
                // 当前无任务在执行，直接创建任务，后续对比拦截处理
                val task = FilterTask(inputKeyList)
                tasks.add(task)
                log("新增加 ${keys} 任务")
            }
            removeTimedOutTasks()
            val finalKeys = CopyOnWriteArrayList(keys.filter { it.isNotEmpty() })
            log("新增加过滤 ${finalKeys.toList().toString()} 任务")
            return finalKeys.toList()
        } catch (e: Throwable) {
            log("未处理 $e 任务")
            log("未处理 ${keys} 任务")
            // On any failure the raw input, empty keys included, is still returned for sending.
            return keys
        }
    }

    /**
     * 清除超时任务
     */
    fun removeTimedOutTasks() {
        if (tasks.size > 0) {
            try {
                for (task in tasks) {
                    // Age counts from FilterTask construction; e.g. created at 1000 and checked at
                    // 6001 gives 5001 > 5000, so the task is removed.
                    if (System.currentTimeMillis() - task.createdTime > timeoutMillis) {
                        log("清除超时 ${task} 任务")
                        tasks.remove(task)
                    }
                }
            } catch (e: Exception) {

            }
        }
    }

    fun removeMatchingTasks(keys: List<String>) {
        if (tasks.size > 0) {
            try {
                val inputKeyList = CopyOnWriteArrayList<String>()
                // matchesKeys may shrink this copy, so keys trimmed while checking one task stay
                // trimmed for the next.
                inputKeyList.addAll(keys)
                for (task in tasks) {
                    if (task.matchesKeys(inputKeyList)) {
                        log("清除 ${keys} 任务")
                        tasks.remove(task)
                    }
                }
            } catch (e: Exception) {

            }
        }
    }

    private fun log(original: Any?, tag: String = "DataSource") {
        logger?.d(tag, "$original")
    }
}
