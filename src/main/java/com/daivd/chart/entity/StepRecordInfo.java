/*
 * Gson data holder for one step record. It keeps the step count as an int and the time, distance
 * and calories as strings, and it is serializable.
 */
package com.daivd.chart.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One step record of the server's step lists, as the profile chart and its marker read it.
 */
public class StepRecordInfo implements Serializable {

    @SerializedName("stepNumber")
    public int stepNumber;

    @SerializedName("timeString")
    public String timeString;

    @SerializedName("kilometre")
    public String kilometre;

    @SerializedName("calorie")
    public String calorie;
}
