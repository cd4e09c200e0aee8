package com.weltario.getup.entity;

import java.io.Serializable;

/**
 * Response type of an endpoint no screen calls; no field is read.
 */
public class TodayStepInfo implements Serializable {
}
