/*
 * Plain data record for an item with its current price and original price.
 */
package com.cyredex.module_itjs_widget.xiaozujian.data.entity;

public class Goods {

    public int id;
    public String goods_name;
    public float goods_price;
    public int vip_type;
    public float original_price;
}
