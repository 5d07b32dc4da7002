package com.zaltabex.module_my_xzj.adapter

import android.content.Context

/**
 * The month grid of the day-of-year style.
 */
class RilisAdapter(context: Context, list: ArrayList<String>) : RiliAdapter(context, list)
