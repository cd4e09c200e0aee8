/*
 * Built locally from an int. The boxed Integer money is therefore never null once the object is
 * constructed.
 */
package com.weltario.getup.entity;

import java.io.Serializable;

/**
 * One fixed tip amount offered on the reward screen.
 */
public class RewardConfignfo implements Serializable {

    public Integer money;

    public RewardConfignfo(int money) {
        this.money = money;
    }
}
