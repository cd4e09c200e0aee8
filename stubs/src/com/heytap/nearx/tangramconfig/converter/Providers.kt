// Stand-in for the tangram SDK's providers: CollectionProvider answers one entity per query, ListProvider a list and
// tells a file listener of its directory; EntityConfigProvider reads entity rows from the config's SQLite file (the
// first table, matching the query's column params), PluginConfigProvider lists the files of a plugin config.
package com.heytap.nearx.tangramconfig.converter

import android.database.sqlite.SQLiteDatabase
import com.heytap.nearx.tangramconfig.api.ConfigProvider
import com.heytap.nearx.tangramconfig.bean.ConfigEntity
import com.heytap.nearx.tangramconfig.bean.ConfigEntry
import com.heytap.nearx.tangramconfig.bean.QueryParams
import java.io.File

abstract class CollectionProvider<T> : ConfigProvider<T> {
    abstract fun queryConfig(queryParams: QueryParams): T?
}

abstract class ListProvider<T> : ConfigProvider<T> {
    protected var listener: ((String, File) -> Unit)? = null

    fun setFileListener(listener: (String, File) -> Unit) {
        this.listener = listener
    }
}

class EntityConfigProvider(private val configTrace: ConfigEntry) : CollectionProvider<ConfigEntity>() {
    override fun onConfigChanged(configId: String, code: Int, moduleName: String) {}

    override fun queryConfigs(queryParams: QueryParams): List<ConfigEntity> = listOfNotNull(queryConfig(queryParams))

    override fun queryConfig(queryParams: QueryParams): ConfigEntity? {
        val file = File(configTrace.getConfigPath())
        if (!file.isFile) return null
        val db = SQLiteDatabase.openDatabase(file.absolutePath, null, SQLiteDatabase.OPEN_READONLY)
        try {
            val table = db.rawQuery("SELECT name FROM sqlite_master WHERE type = ? LIMIT 1", arrayOf("table")).use {
                if (it.moveToFirst()) it.getString(0) else null
            } ?: return null
            val params = queryParams.params().filterKeys { it.matches(Regex("data\\d+")) }
            val where = if (params.isEmpty()) "" else " WHERE " + params.keys.joinToString(" AND ") { "$it = ?" }
            db.rawQuery("SELECT * FROM \"$table\"$where LIMIT 1", params.values.toTypedArray()).use { cursor ->
                if (!cursor.moveToFirst()) return null
                val entity = ConfigEntity()
                for (i in 1..100) {
                    val index = cursor.getColumnIndex("data$i")
                    if (index >= 0 && !cursor.isNull(index)) {
                        ConfigEntity::class.java.getMethod("setData$i", String::class.java).invoke(entity, cursor.getString(index))
                    }
                }
                return entity
            }
        } finally {
            db.close()
        }
    }
}

class PluginConfigProvider(private val configTrace: ConfigEntry) : ListProvider<File>() {
    override fun onConfigChanged(configId: String, code: Int, moduleName: String) {
        val dir = File(configTrace.getConfigPath())
        if (configTrace.getConfigId() == configId && dir.exists()) {
            listener?.invoke(configId, dir)
        }
    }

    override fun queryConfigs(queryParams: QueryParams): List<File> =
        File(configTrace.getConfigPath()).let { if (it.isDirectory) it.listFiles()?.toList() ?: emptyList() else listOf(it) }
}
