package com.zentalix.videomegaanabadle.activity

/**
 * A saved video ("videopath") played full screen: the looping player of ViewVideoDailogActivity.
 */
class FullScreenTemplateActivity : ViewVideoDailogActivity()
