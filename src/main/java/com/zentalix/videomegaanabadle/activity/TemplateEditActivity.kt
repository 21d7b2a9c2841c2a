package com.zentalix.videomegaanabadle.activity

/** The editor opened when preview_ui_check is "0": the same screen, with the same extras. */
class TemplateEditActivity : TemplatePreviewEditScreenActivity()
