/*
 * Lists the ad source kinds a loader reports; banner is the only one.
 */
package com.yao.guang.adcore.global;

/**
 * The kinds of ad source a loader loads from.
 */
public enum AdSourceType {
    BANNER
}
