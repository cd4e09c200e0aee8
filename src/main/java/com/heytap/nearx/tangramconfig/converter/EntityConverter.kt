/*
 * Converts stored config rows (ConfigEntity, whose string columns run from data1 to data100) into
 * typed values or annotated objects, and rewrites query maps from field names to column names.
 * convert picks a path from the target Type. String and the primitive number and boolean types are
 * parsed straight from data1. Any other class is created by reflection, and its @FieldIndex fields
 * are filled through parseValue. buildQueryMap reads the same annotation index to turn field names
 * into "data<index>" keys, so reads and queries agree on the column layout. Errors are logged
 * through Logger2 and give null, or the query map unchanged.
 */
package com.heytap.nearx.tangramconfig.converter

import com.heytap.nearx.tangramconfig.CloudConfigCtrl
import com.heytap.nearx.tangramconfig.api.Converter
import com.heytap.nearx.tangramconfig.api.ConverterMarker
import com.heytap.nearx.tangramconfig.anotation.FieldIndex
import com.heytap.nearx.tangramconfig.bean.ConfigEntity
import com.heytap.nearx.tangramconfig.util.Logger2
import java.lang.annotation.Annotation
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap

/**
 * Converter from a ConfigEntity row to T, where the target is the Type passed in. entityFactory
 * builds it only when the input type is ConfigEntity.
 */
class EntityConverter<T> constructor(
    private val type: Type,
    private val annotations: Array<Annotation>,
    private val retrofit: CloudConfigCtrl
) : Converter<ConfigEntity, T>, ConverterMarker {

    /**
     * Int::class.java and the other number and boolean classes here are the primitive classes.
     * Only primitive targets and String take the direct branches. Boxed classes such as
     * java.lang.Integer go to the else branch.
     */
    override fun convert(value: ConfigEntity): T? {
        return when (type) {
            // A String target returns the first column as it is, with no parsing.
            String::class.java -> value.data1 as T
            Short::class.java -> {
                // The OrNull parsers return null for text that is not a number. For example, "12"
                // gives 12 and "abc" gives null, so convert yields null rather than throwing.
                value.data1.toShortOrNull() as T
            }
            Int::class.java -> {
                value.data1.toIntOrNull() as T
            }
            Long::class.java -> {
                value.data1.toLongOrNull() as T
            }
            Float::class.java -> {
                value.data1.toFloatOrNull() as T
            }
            Double::class.java -> {
                value.data1.toDoubleOrNull() as T
            }
            Boolean::class.java -> {
                // toBoolean is true only for "true" in any letter case. Every other text,
                // including "1" or "yes", gives false, never null.
                value.data1.toBoolean() as T
            }
            else -> {
                // Any other target type is treated as a class with a no-argument constructor and
                // @FieldIndex fields.
                convertToObject(value)
            }
        }
    }

    // Fills each @FieldIndex field of a new instance from the entity column with that index.
    private fun convertToObject(entity: ConfigEntity): T? {
        try {
            // newInstance needs a public no-argument constructor. If there is none, or the type is
            // not a Class, an exception is thrown and handled by the catch below, so the result is
            // null.
            val t: T = (type as Class<T>).newInstance() ?: return null
            // declaredFields lists only the fields declared in this class itself. Fields inherited
            // from a superclass are never filled.
            type.declaredFields.forEach { field ->
                val annotation = field.getAnnotation(FieldIndex::class.java)
                annotation?.run {
                    var res: Any? = null
                    // The annotation index picks the column: index 3 reads data3. An index outside
                    // 1 to 100 matches no branch, so res stays null and the field keeps its
                    // default value.
                    when (index) {
                        1 -> res = parseValue(entity.data1, field.type)

                        2 -> res = parseValue(entity.data2, field.type)

                        3 -> res = parseValue(entity.data3, field.type)

                        4 -> res = parseValue(entity.data4, field.type)

                        5 -> res = parseValue(entity.data5, field.type)

                        6 -> res = parseValue(entity.data6, field.type)

                        7 -> res = parseValue(entity.data7, field.type)

                        8 -> res = parseValue(entity.data8, field.type)

                        9 -> res = parseValue(entity.data9, field.type)

                        10 -> res = parseValue(entity.data10, field.type)

                        11 -> res = parseValue(entity.data11, field.type)

                        12 -> res = parseValue(entity.data12, field.type)

                        13 -> res = parseValue(entity.data13, field.type)

                        14 -> res = parseValue(entity.data14, field.type)

                        15 -> res = parseValue(entity.data15, field.type)

                        16 -> res = parseValue(entity.data16, field.type)

                        17 -> res = parseValue(entity.data17, field.type)

                        18 -> res = parseValue(entity.data18, field.type)

                        19 -> res = parseValue(entity.data19, field.type)

                        20 -> res = parseValue(entity.data20, field.type)

                        21 -> res = parseValue(entity.data21, field.type)

                        22 -> res = parseValue(entity.data22, field.type)

                        23 -> res = parseValue(entity.data23, field.type)

                        24 -> res = parseValue(entity.data24, field.type)

                        25 -> res = parseValue(entity.data25, field.type)

                        26 -> res = parseValue(entity.data26, field.type)

                        27 -> res = parseValue(entity.data27, field.type)

                        28 -> res = parseValue(entity.data28, field.type)

                        29 -> res = parseValue(entity.data29, field.type)

                        30 -> res = parseValue(entity.data30, field.type)

                        31 -> res = parseValue(entity.data31, field.type)

                        32 -> res = parseValue(entity.data32, field.type)

                        33 -> res = parseValue(entity.data33, field.type)

                        34 -> res = parseValue(entity.data34, field.type)

                        35 -> res = parseValue(entity.data35, field.type)

                        36 -> res = parseValue(entity.data36, field.type)

                        37 -> res = parseValue(entity.data37, field.type)

                        38 -> res = parseValue(entity.data38, field.type)

                        39 -> res = parseValue(entity.data39, field.type)

                        40 -> res = parseValue(entity.data40, field.type)

                        41 -> res = parseValue(entity.data41, field.type)

                        42 -> res = parseValue(entity.data42, field.type)

                        43 -> res = parseValue(entity.data43, field.type)

                        44 -> res = parseValue(entity.data44, field.type)

                        45 -> res = parseValue(entity.data45, field.type)

                        46 -> res = parseValue(entity.data46, field.type)

                        47 -> res = parseValue(entity.data47, field.type)

                        48 -> res = parseValue(entity.data48, field.type)

                        49 -> res = parseValue(entity.data49, field.type)

                        50 -> res = parseValue(entity.data50, field.type)

                        51 -> res = parseValue(entity.data51, field.type)

                        52 -> res = parseValue(entity.data52, field.type)

                        53 -> res = parseValue(entity.data53, field.type)

                        54 -> res = parseValue(entity.data54, field.type)

                        55 -> res = parseValue(entity.data55, field.type)

                        56 -> res = parseValue(entity.data56, field.type)

                        57 -> res = parseValue(entity.data57, field.type)

                        58 -> res = parseValue(entity.data58, field.type)

                        59 -> res = parseValue(entity.data59, field.type)

                        60 -> res = parseValue(entity.data60, field.type)

                        61 -> res = parseValue(entity.data61, field.type)

                        62 -> res = parseValue(entity.data62, field.type)

                        63 -> res = parseValue(entity.data63, field.type)

                        64 -> res = parseValue(entity.data64, field.type)

                        65 -> res = parseValue(entity.data65, field.type)

                        66 -> res = parseValue(entity.data66, field.type)

                        67 -> res = parseValue(entity.data67, field.type)

                        68 -> res = parseValue(entity.data68, field.type)

                        69 -> res = parseValue(entity.data69, field.type)

                        70 -> res = parseValue(entity.data70, field.type)

                        71 -> res = parseValue(entity.data71, field.type)

                        72 -> res = parseValue(entity.data72, field.type)

                        73 -> res = parseValue(entity.data73, field.type)

                        74 -> res = parseValue(entity.data74, field.type)

                        75 -> res = parseValue(entity.data75, field.type)

                        76 -> res = parseValue(entity.data76, field.type)

                        77 -> res = parseValue(entity.data77, field.type)

                        78 -> res = parseValue(entity.data78, field.type)

                        79 -> res = parseValue(entity.data79, field.type)

                        80 -> res = parseValue(entity.data80, field.type)

                        81 -> res = parseValue(entity.data81, field.type)

                        82 -> res = parseValue(entity.data82, field.type)

                        83 -> res = parseValue(entity.data83, field.type)

                        84 -> res = parseValue(entity.data84, field.type)

                        85 -> res = parseValue(entity.data85, field.type)

                        86 -> res = parseValue(entity.data86, field.type)

                        87 -> res = parseValue(entity.data87, field.type)

                        88 -> res = parseValue(entity.data88, field.type)

                        89 -> res = parseValue(entity.data89, field.type)

                        90 -> res = parseValue(entity.data90, field.type)

                        91 -> res = parseValue(entity.data91, field.type)

                        92 -> res = parseValue(entity.data92, field.type)

                        93 -> res = parseValue(entity.data93, field.type)

                        94 -> res = parseValue(entity.data94, field.type)

                        95 -> res = parseValue(entity.data95, field.type)

                        96 -> res = parseValue(entity.data96, field.type)

                        97 -> res = parseValue(entity.data97, field.type)

                        98 -> res = parseValue(entity.data98, field.type)

                        99 -> res = parseValue(entity.data99, field.type)

                        100 -> res = parseValue(entity.data100, field.type)

                    }

                    // res is null when the column text does not parse or the field type is
                    // unsupported. In both cases the field is left as the constructor set it, not
                    // cleared.
                    if (res != null) {
                        // Private fields reject set unless access is enabled first. This line must
                        // come before field.set.
                        field.isAccessible = true
                        field.set(t, res)
                    }
                }
            }

            return t
        } catch (e: Exception) {
            // Any reflection or construction failure is only logged. The caller gets null, not a
            // partly filled object.
            Logger2.d("EntityConverterImpl", e.message ?: "convertToObjError", e)
        }
        return null
    }

    /**
     * Parses one column string into the given field type. A field of primitive type int matches
     * Int::class.java. A field declared as a boxed type such as Integer, or as any other class,
     * takes the else branch and returns null.
     */
    private fun parseValue(s: String, type: Type): Any? {
        var value: Any? = s
        when (type) {
            String::class.java -> value = s
            Short::class.java -> {
                value = s.toShortOrNull()
            }
            Int::class.java -> {
                value = s.toIntOrNull()
            }
            Long::class.java -> {
                value = s.toLongOrNull()
            }
            Float::class.java -> {
                value = s.toFloatOrNull()
            }
            Double::class.java -> {
                value = s.toDoubleOrNull()
            }
            Boolean::class.java -> {
                // As in convert, only "true" in any letter case becomes true. Everything else
                // becomes false.
                value = s.toBoolean()
            }
            else -> {
                value = null
            }
        }
        return value
    }

    /**
     * Expects a map from field names to query values and returns the column-keyed map from
     * buildQueryMap.
     */
    override fun convertQuery(o: Any): Any = buildQueryMap(o as Map<String, String>)

    // Rewrites query keys from field names to the matching "data<index>" columns.
    fun buildQueryMap(value: Map<String, String>): Map<String, String> {
        // If type is not a Class, for example a parameterized type, the cast throws. The catch
        // then logs it and the original map is returned.
        try {
            val t = type as Class<*>
            // Object is assignable from every reference class but not from primitive classes. This
            // test therefore lets through any class type except String. Primitive and String
            // targets keep the map unchanged.
            if (Any::class.java.isAssignableFrom(t) && t != String::class.java) {
                val map = ConcurrentHashMap<String, String>()
                // Only entries whose key equals a declared field name are kept. Keys with no such
                // field, or whose field lacks @FieldIndex, are dropped from the result. For
                // example, {"name": "a", "x": "b"}, where only name has index 3, becomes {"data3":
                // "a"}.
                t.declaredFields.filter { value.containsKey(it.name) }.forEach { field ->
                    val annotation = field.getAnnotation(FieldIndex::class.java)
                    annotation?.run {
                        // The key is present, because the filter above checked containsKey. If two
                        // fields share an index, the later one in declaredFields order overwrites
                        // the earlier entry.
                        map["data$index"] = value[field.name].toString()
                    }
                }
                return map
            }
        } catch (e: Exception) {
            Logger2.d("EntityConverterImpl", e.message ?: "convertQueryError", e)
        }
        // Reached for primitive or String targets and after a caught error. The caller then
        // queries with the field-name keys as given.
        return value
    }

    companion object {

        /**
         * Factory that adds nothing to Converter.DefaultFactory and behaves exactly like its base.
         */
        @JvmStatic
        val defaultFactory: Converter.DefaultFactory = object : Converter.DefaultFactory() {
        }

        @JvmStatic
        val entityFactory: Converter.ConverterFactory = object : Converter.ConverterFactory() {

            // Creates an EntityConverter whose target is outType, with an empty annotations array.
            // This happens only when the input type is exactly ConfigEntity. Every other pair of
            // types is handed to the base factory.
            override fun <In, Out> createConverter(
                retrofit: CloudConfigCtrl,
                inType: Type,
                outType: Type
            ): Converter<In, Out>? {
                if (inType == ConfigEntity::class.java) {
                    return EntityConverter<Out>(
                        outType,
                        emptyArray(),
                        retrofit
                    ) as Converter<In, Out>
                }
                return super.createConverter(retrofit, inType, outType)
            }
        }
    }
}
