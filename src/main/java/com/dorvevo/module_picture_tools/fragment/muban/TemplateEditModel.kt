package com.dorvevo.module_picture_tools.fragment.muban

import com.dorvevo.module_picture_tools.activity.OnekeyPuzzleViewmodel

/** The template category page's model: the catalogue's categories, pages and materials. */
class TemplateEditModel : OnekeyPuzzleViewmodel()
