/*
 * Holds a single text id, set from the constructor argument.
 */
package com.zentalix.videomegaanabadle.pojo

class TextModelClass(idofTex : String){

    var idofText: String = ""
    set(idofText) {
        field = idofText
    }
    init {
        this.idofText = idofTex
    }

}
