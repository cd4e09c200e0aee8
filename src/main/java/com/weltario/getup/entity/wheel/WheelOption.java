/*
 * One wheel option, made of a name and an integer weight.
 */
package com.weltario.getup.entity.wheel;

import java.io.Serializable;

public class WheelOption implements Serializable {

    public String name;
    public int weight;

    /**
     * The defaults are an empty name and weight 1, matching the weight that WheelTemplate's
     * default list gives each option.
     */
    public WheelOption() {
        this.name = "";
        this.weight = 1;
    }

    public WheelOption(String name, int weight) {
        this.name = name;
        this.weight = weight;
    }
}
