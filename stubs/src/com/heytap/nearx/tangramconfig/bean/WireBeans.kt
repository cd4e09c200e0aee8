// Stand-in for the tangram SDK's protobuf (Wire) messages of the check-update protocol: the request and response
// beans with their builders, and an ADAPTER per top-level message that encodes and decodes it (Java serialization
// here, not the protobuf wire format; the server side is absent).
package com.heytap.nearx.tangramconfig.bean

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

class MessageAdapter<T : Serializable>(private val type: Class<T>) {
    fun encode(value: T): ByteArray {
        val out = ByteArrayOutputStream()
        ObjectOutputStream(out).use { it.writeObject(value) }
        return out.toByteArray()
    }

    /**
     * Where Wire's adapter parses protobuf bytes, this decode expects a Java serialization stream:
     * protobuf-encoded bytes fail in the ObjectInputStream constructor with a
     * StreamCorruptedException, or with an EOFException when shorter than the stream header, and a
     * stream holding another class fails the cast with a ClassCastException.
     */
    fun decode(bytes: ByteArray): T = ObjectInputStream(ByteArrayInputStream(bytes)).use { type.cast(it.readObject()) }
}

data class CheckUpdateConfigItem(
    val config_code: String,
    val version: Int?,
    val config_version: Int?
) : Serializable {
    class Builder {
        var config_code: String = ""
        var version: Int? = null
        var config_version: Int? = null

        fun config_code(value: String) = apply { config_code = value }
        fun version(value: Int) = apply { version = value }
        fun build() = CheckUpdateConfigItem(config_code, version, config_version)
    }
}

data class SystemCondition(
    val adg_model: String?,
    val build_number: String?,
    val channel_id: String?,
    val package_name: String?,
    val preview: Int?,
    val region_code: String?,
    val version_code: Int?,
    val platform_os_version: String?,
    val platform_android_version: String?,
    val version_name: String?,
    val resolution_width: Int?,
    val resolution_height: Int?,
    val imei: String?
) : Serializable {
    class Builder {
        private var adg_model: String? = null
        private var build_number: String? = null
        private var channel_id: String? = null
        private var package_name: String? = null
        private var preview: Int? = null
        private var region_code: String? = null
        private var version_code: Int? = null
        private var platform_os_version: String? = null
        private var platform_android_version: String? = null
        var version_name: String? = null
        var resolution_width: Int? = null
        var resolution_height: Int? = null
        var imei: String? = null

        fun adg_model(value: String?) = apply { adg_model = value }
        fun build_number(value: String?) = apply { build_number = value }
        fun channel_id(value: String?) = apply { channel_id = value }
        fun package_name(value: String?) = apply { package_name = value }
        fun preview(value: Int?) = apply { preview = value }
        fun region_code(value: String?) = apply { region_code = value }
        fun version_code(value: Int?) = apply { version_code = value }
        fun platform_os_version(value: String?) = apply { platform_os_version = value }
        fun platform_android_version(value: String?) = apply { platform_android_version = value }
        fun build() = SystemCondition(
            adg_model, build_number, channel_id, package_name, preview, region_code, version_code,
            platform_os_version, platform_android_version, version_name, resolution_width, resolution_height, imei
        )
    }
}

data class CommonSystemCondition(
    val duid: String?,
    val ouid: String?,
    val guid: String?,
    val model: String?,
    val platform_brand: String?,
    val android_version: String?,
    val os_version: String?
) : Serializable {
    class Builder {
        var duid: String? = null
        var ouid: String? = null
        var guid: String? = null
        var model: String? = null
        var platform_brand: String? = null
        var android_version: String? = null
        var os_version: String? = null

        fun build() = CommonSystemCondition(duid, ouid, guid, model, platform_brand, android_version, os_version)
    }
}

data class CheckUpdateConfigRequest(
    val product_id: String?,
    val product_version: Int?,
    val req_id: String?,
    val item: List<CheckUpdateConfigItem>,
    val system_condition: SystemCondition?,
    val custom_params: Map<String, String>
) : Serializable {
    class Builder {
        var product_id: String? = null
        private var product_version: Int? = null
        private var req_id: String? = null
        private var item: List<CheckUpdateConfigItem> = emptyList()
        private var system_condition: SystemCondition? = null
        val custom_params: MutableMap<String, String> = LinkedHashMap()

        fun item(value: List<CheckUpdateConfigItem>) = apply { item = value }
        fun system_condition(value: SystemCondition) = apply { system_condition = value }
        fun req_id(value: String) = apply { req_id = value }
        fun product_version(value: Int) = apply { product_version = value }
        fun build() = CheckUpdateConfigRequest(product_id, product_version, req_id, item, system_condition, HashMap(custom_params))
    }
}

data class BatchCheckUpdateConfigRequest(
    val product: List<CheckUpdateConfigRequest>,
    val common_system_condition: CommonSystemCondition?
) : Serializable {
    class Builder {
        val product: MutableList<CheckUpdateConfigRequest> = ArrayList()
        private var common_system_condition: CommonSystemCondition? = null

        fun common_system_condition(value: CommonSystemCondition) = apply { common_system_condition = value }
        fun build() = BatchCheckUpdateConfigRequest(ArrayList(product), common_system_condition)
    }

    companion object {
        @JvmField
        val ADAPTER = MessageAdapter(BatchCheckUpdateConfigRequest::class.java)
    }
}

data class CheckUpdateConfigResponse(
    val product_version: Int?,
    val item: List<UpdateConfigItem>
) : Serializable

data class BatchCheckUpdateConfigResponse(
    val error_code: Int?,
    val product: List<CheckUpdateConfigResponse>
) : Serializable {
    companion object {
        @JvmField
        val ADAPTER = MessageAdapter(BatchCheckUpdateConfigResponse::class.java)
    }
}
