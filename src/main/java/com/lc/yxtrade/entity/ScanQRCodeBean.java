/*
 * Plain holder of four string fields: type, scene, from and goods_id.
 */
package com.lc.yxtrade.entity;

public class ScanQRCodeBean {
    public String type;
    public String scene;
    public String from;
    public String goods_id;
}
