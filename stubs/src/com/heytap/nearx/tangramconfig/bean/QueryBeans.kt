// Stand-in for the tangram SDK's query side: QueryParams (the entity type to return, a default value, the column
// params), ConfigInfo/ConfigItem (a file config's manifest and its items, ConfigInfo.ConfigParser decodes a
// "TapManifest" JSON file) and ConfigEntity (one row of an entity config, columns data1..data100).
package com.heytap.nearx.tangramconfig.bean

import org.json.JSONObject
import java.lang.reflect.Type

class QueryParams(
    val returnType: Type,
    val entityType: Type,
    val defaultValue: Any? = null,
    private val params: MutableMap<String, String> = HashMap(),
    private val extraParams: MutableMap<String, String> = HashMap()
) {
    fun adapterOptions(): Type = entityType
    fun params(): MutableMap<String, String> = params
    fun extraParams(): MutableMap<String, String> = extraParams

    override fun toString() = "QueryParams(returnType=$returnType, entityType=$entityType, params=$params)"
}

data class ConfigItem(
    val sourcePath: String? = null,
    val resolution: String? = null,
    val files: List<String> = emptyList(),
    val folder: String? = null
)

data class ConfigInfo(
    val folder: String = "",
    val version: Int = 0,
    val necessary: List<ConfigItem> = emptyList(),
    val result: String? = null,
    val loaded: Boolean = false,
    val errorType: Int = 0
) {
    object ConfigParser {
        @JvmStatic
        fun decode(bytes: ByteArray): ConfigInfo {
            val json = JSONObject(String(bytes, Charsets.UTF_8))
            val items = json.optJSONArray("necessary")
            val necessary = ArrayList<ConfigItem>()
            if (items != null) {
                for (i in 0 until items.length()) {
                    val item = items.getJSONObject(i)
                    val files = item.optJSONArray("files")
                    necessary.add(
                        ConfigItem(
                            item.optString("sourcePath"),
                            item.optString("resolution"),
                            if (files == null) emptyList() else (0 until files.length()).map { files.getString(it) }
                        )
                    )
                }
            }
            return ConfigInfo(json.optString("folder"), json.optInt("version"), necessary)
        }
    }
}
