package pl.galvonia.cydefen.feature.redaktilo.domain

/**
 * La nomoj de la korpusosekcioj: la maldekstra kaj la dekstra flanko, la supra kaj la
 * malsupra krono kaj la dorso.
 */
data class KorpusoNomoj(
    val maldekstraFlanko: String = "",
    val dekstraFlanko: String = "",
    val supraKrono: String = "",
    val malsupraKrono: String = "",
    val dorso: String = "",
)
