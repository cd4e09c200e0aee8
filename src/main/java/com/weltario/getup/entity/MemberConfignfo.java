/*
 * A plain plan holder built locally through its constructor, not parsed from JSON. The primitive
 * money argument is boxed into the Double field, so it is never null after construction.
 */
package com.weltario.getup.entity;

import java.io.Serializable;

/**
 * One membership plan offered on the member screen.
 */
public class MemberConfignfo implements Serializable {

    public String title;

    public String des;

    public Double money;

    public MemberConfignfo(String title, String des, double money) {
        this.title = title;
        this.des = des;
        this.money = money;
    }
}
