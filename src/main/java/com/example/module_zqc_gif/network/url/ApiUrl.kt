package com.example.module_zqc_gif.network.url

/*
    @Xpath: com.example.module_zqc_gif.network.url.ApiUrl.kt
    @Description: 请求BaseUrl
*/

const val APP_BASE_URL = "https://static.memes-cdn.example/app-static/"
