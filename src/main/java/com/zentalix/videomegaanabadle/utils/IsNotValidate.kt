/*
 * Cleans possibly missing strings into text that can be shown or compared directly.
 */
package com.zentalix.videomegaanabadle.utils

object IsNotValidate {
    /** A missing value (null or the text "null") becomes "", anything else is kept. */
    fun strNotValid(value: String?): String {
        return if (value == null || value == "null") "" else value
    }
}
