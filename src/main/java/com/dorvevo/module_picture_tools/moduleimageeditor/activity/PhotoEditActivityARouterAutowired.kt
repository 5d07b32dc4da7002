/*
 * Fills PhotoEditActivity's fields from its intent extras when ARouter injects it. Each read falls
 * back to the field's current value, so a missing key, or a draft extra of the wrong type, keeps
 * the default, and no extras at all leaves every field untouched.
 */
package com.dorvevo.module_picture_tools.moduleimageeditor.activity

import com.alibaba.android.arouter.facade.template.ISyringe
import com.dorvevo.module_picture_tools.draft.DraftEntity

// ARouter looks this class up by the name "<activity class>$$ARouter$$Autowired"
class `PhotoEditActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as PhotoEditActivity
        val extras = substitute.intent.extras ?: return
        substitute.imageUri = extras.getString("uri", substitute.imageUri)
        substitute.type = extras.getString("type", substitute.type)
        substitute.isFromDraft = extras.getBoolean(PhotoEditActivity.FROM_DRAFT, substitute.isFromDraft)
        substitute.draftData = extras.getSerializable(PhotoEditActivity.DRAFT_DATA) as? DraftEntity ?: substitute.draftData
    }
}
