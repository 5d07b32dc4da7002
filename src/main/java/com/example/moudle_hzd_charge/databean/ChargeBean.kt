package com.example.moudle_hzd_charge.databean

/** A charging-knowledge article: its picture, title and page. */
data class ChargeBean(val img: String, val title: String, val url: String)
