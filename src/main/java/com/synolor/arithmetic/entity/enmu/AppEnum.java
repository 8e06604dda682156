/*
 * Defines one constant, the only source app this enum can express.
 */
package com.synolor.arithmetic.entity.enmu;

/**
 * The app that a login comes from.
 */
public enum AppEnum {
    APP_PIXY_MENTAL_ARITHMETIC
}
