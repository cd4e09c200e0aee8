/*
 * Gson fills both fields from the JSON keys of the same names. Both stay null when a key is
 * missing from the response.
 */
package com.weltario.getup.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A server configuration entry from configure/initByMark (name and value).
 */
public class ConfigureItem implements Serializable {

    @SerializedName("name")
    public String name;

    @SerializedName("value")
    public String value;
}
