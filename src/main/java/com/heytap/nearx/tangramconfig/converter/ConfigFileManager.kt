/*
 * Passes file changes from config providers to the observers registered under the same configId.
 * bindProvider gives each ListProvider or LocalFileProvider a callback. The callback first checks
 * the fileCache entry for that configId and goes on only when the File differs. It then stores the
 * new File, calls onNext on the matching observer and logs the change. Because the cache is shared
 * by every bound provider, a repeat report of the same file is dropped whichever provider sends
 * it.
 */
package com.heytap.nearx.tangramconfig.converter

import com.heytap.common.Logger
import com.heytap.nearx.tangramconfig.CloudConfigCtrl
import com.heytap.nearx.tangramconfig.api.ConfigFileService
import com.heytap.nearx.tangramconfig.api.ConfigProvider
import com.heytap.nearx.tangramconfig.observable.ConfigObserver
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * XXXProvider 로부터 파일 변경 이벤트를 받아서
 * 해당 configId 의 옵저버에 알려주는 역할
 */
class ConfigFileManager(private val cloudConfig: CloudConfigCtrl, private val logger: Logger) :
    ConfigFileService {

    // 파일변경 이벤트 리스너 관리자
    // key = configId,  value = ConfigObserver
    private val listeners = ConcurrentHashMap<String, ConfigObserver<File>>()

    // 파일 캐시 목록
    private val fileCache = ConcurrentHashMap<String, File>()

    private fun log(message: Any, tag: String = "FileService") {
        logger.debug(tag, message.toString())
    }

    fun bindProvider(provider: ConfigProvider<*>) {
        if (provider is ListProvider<*>) {
            provider.setFileListener { configId, file ->
                if (fileCache[configId] != file) {
                    fileCache[configId] = file

                    // Map keys are unique, so this filter yields at most one observer for the
                    // configId.
                    listeners.filter { pair -> pair.key == configId }
                        .forEach { (_, config) ->
                            config.onNext(file)
                        }
                    // 성공로그(파일 매핑 작업일체가 끝남)를 남기는 위치
                    log("on File configChanged: $configId -> $file ..")
                }
            }
        }
        if (provider is LocalFileProvider) {
            provider.setFileListener { configId, file ->
                if (fileCache[configId] != file) {
                    fileCache[configId] = file

                    listeners.filter { pair -> pair.key == configId }
                        .forEach { (_, config) ->
                            config.onNext(file)
                        }
                    // 성공로그(파일 매핑 작업일체가 끝남)를 남기는 위치
                    log("on File configChanged: $configId -> $file ..")
                }
            }
        }
    }
}
