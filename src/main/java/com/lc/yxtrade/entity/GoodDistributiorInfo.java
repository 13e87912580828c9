/*
 * Holds a distributor's avatar, nickname and superiorId as plain public fields.
 */
package com.lc.yxtrade.entity;

public class GoodDistributiorInfo {
    public String avatar;
    public String nickname;
    public String superiorId;
}
