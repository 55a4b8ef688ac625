/*
 * Holds the ten color roles of the design system as one immutable value, with a light and a dark
 * preset in the companion. SegTemo picks a preset from its malhela flag and provides it through
 * LokajKoloroj.
 */
package pl.galvonia.cydefen.core.design

import androidx.compose.ui.graphics.Color

/**
 * As a data class it supports copy, so a variant palette can change one role and keep the rest.
 */
data class SegKoloroj(
    val surfaco: Color,
    val neuxtrala: Color,
    val neuxtralaForta: Color,
    val limlinio: Color,
    val duaranga: Color,
    val inko: Color,
    val cxefa: Color,
    val cxefaForta: Color,
    val surCxefa: Color,
    val eraro: Color
) {
    companion object {
        /**
         * Light preset, also the default of LokajKoloroj when no SegTemo provides one.
         */
        val HELAJ = SegKoloroj(
            surfaco = Color(0xfff8f7f2),
            neuxtrala = Color(0xffefece7),
            neuxtralaForta = Color(0xffe0dcd4),
            limlinio = Color(0xffd3cfc7),
            duaranga = Color(0xff615d57),
            inko = Color(0xff1e1a16),
            cxefa = Color(0xfff9ce32),
            cxefaForta = Color(0xffebb517),
            surCxefa = Color(0xff1e1a16),
            eraro = Color(0xffaf2b25)
        )
        /**
         * Dark preset, chosen when SegTemo gets malhela as true.
         */
        val MALHELAJ = SegKoloroj(
            surfaco = Color(0xff151311),
            neuxtrala = Color(0xff201e1a),
            neuxtralaForta = Color(0xff312f2b),
            limlinio = Color(0xff3d3a36),
            duaranga = Color(0xffa29e98),
            inko = Color(0xffe0ded8),
            cxefa = Color(0xffeac650),
            cxefaForta = Color(0xffd9ae3e),
            surCxefa = Color(0xff151311),
            eraro = Color(0xffeb8373)
        )
    }
}
