/*
 * Plain data record for a coupon, with prices stored as floats and all time values kept as
 * strings.
 */
package com.cyredex.module_itjs_widget.xiaozujian.data.entity;

public class Coupon {

    public int id;
    public String coupon_name;
    public String coupon_desc;
    public float satisfy_price;
    public float price;
    public int vip_type;
    public int channel;
    public int status;
    public String grant_start_time;
    public String grant_end_time;
    public int valid_days;
    public String overdue_date;
}
