/*
 * A DgrStyle with no added fields, and the data type of MiddleRiliContract.
 */
package com.zaltabex.module_my_xzj.entity;

public class MiddleRili extends DgrStyle {
}
