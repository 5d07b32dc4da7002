/*
 * Supplies ChargeBean templates by delegating to an AppNetwork instance; getKnowledgeList returns
 * null whenever appNetwork is null.
 */
package com.example.moudle_hzd_charge.viewmodel

import com.example.moudle_hzd_charge.databean.ChargeBean
import com.example.moudle_hzd_charge.net.AppNetwork
import com.dorvevo.common.BaseViewModel

class MyKnowledgeModel : BaseViewModel() {

    private var appNetwork: AppNetwork? = AppNetwork()

    suspend fun getKnowledgeList(): List<ChargeBean>? {

        return appNetwork?.fetchTemplates()
    }



}
