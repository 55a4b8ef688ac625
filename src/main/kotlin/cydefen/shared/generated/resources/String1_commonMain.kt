/*
 * Describes a set of Compose Multiplatform StringResource values, one per key, each pointing at a
 * byte span inside the same strings.commonMain.cvr file. Each key pairs a private lazy value,
 * which builds the descriptor, with a public extension property on Res.string that forwards to it,
 * and other code names a string through that property. No offset is computed here: each is a
 * literal tied to the layout of the .cvr file. Apart from menuo_sxargxi_malplena at 5909, the
 * spans chain without overlap from 6048 through 9592, although the declaration order here differs
 * from the byte order in two places.
 */
package cydefen.shared.generated.resources

import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Built on first read and cached for the life of the process. Kotlin's default lazy mode is
 * synchronized, so concurrent first reads still share one StringResource instance.
 */
private val menuo_sxargxi_malplena_resource by lazy {
    // The id carries a "string:" type prefix and the key is the bare name, which matches the
    // accessor below. The single ResourceItem has an empty qualifier set, so this one variant is
    // used whatever the locale or theme. Its two numbers are a byte offset and a byte length
    // inside the .cvr file.
    StringResource("string:menuo_sxargxi_malplena", "menuo_sxargxi_malplena", setOf(
        ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 5909, 82)
    ))
}

/**
 * Every read returns the same cached object, so it works as a stable key, for example in remember
 * or in a map.
 */
public val Res.string.menuo_sxargxi_malplena: StringResource
    get() = menuo_sxargxi_malplena_resource

/**
 * Adjacent records sit one byte apart. ne_malfermebla starts at 6105, which is 6048 + 56 + 1.
 * Changing one length shifts every later offset, so these numbers and the .cvr file must change
 * together.
 */
private val mezuroj_de_plato_resource by lazy {
    // With offset 6048 and length 56, this span covers bytes 6048 through 6103, which leaves byte
    // 6104 between it and the next record.
    StringResource("string:mezuroj_de_plato", "mezuroj_de_plato", setOf(
        ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 6048, 56)
    ))
}

/**
 * The extension property holds no state of its own and only forwards to the private lazy value.
 * Adding a string therefore needs both the private value and the accessor.
 */
public val Res.string.mezuroj_de_plato: StringResource
    get() = mezuroj_de_plato_resource

/**
 * This span covers bytes 6105 through 6182, and 6105 + 78 + 1 gives 6184, the start of
 * nova_plato_titolo.
 */
private val ne_malfermebla_resource by lazy {
    StringResource("string:ne_malfermebla", "ne_malfermebla", setOf(
        ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 6105, 78)
    ))
}

/**
 * The id and key are literal strings in the lazy block and are not derived from the property name,
 * so renaming this property alone leaves the looked-up key "ne_malfermebla" unchanged.
 */
public val Res.string.ne_malfermebla: StringResource
    get() = ne_malfermebla_resource

/**
 * Offset 6184 plus 45 bytes plus the one-byte gap lands on 6230, where nuligi begins.
 */
private val nova_plato_titolo_resource by lazy {
    StringResource("string:nova_plato_titolo", "nova_plato_titolo", setOf(
        ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 6184, 45)
    ))
}

public val Res.string.nova_plato_titolo: StringResource
    get() = nova_plato_titolo_resource

/**
 * At 22 bytes this is one of the two shortest spans here, tied with refari. The next record starts
 * at 6230 + 22 + 1 = 6253.
 */
private val nuligi_resource by lazy {
    StringResource("string:nuligi", "nuligi", setOf(
        ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 6230, 22)
    ))
}

public val Res.string.nuligi: StringResource
    get() = nuligi_resource

/**
 * The three orientigxo entries sit in a row in the file: 6253 + 44 + 1 = 6298 and 6298 + 45 + 1 =
 * 6344.
 */
private val orientigxo_dorsa_resource by lazy {
    StringResource("string:orientigxo_dorsa", "orientigxo_dorsa", setOf(
        ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 6253, 44)
    ))
}

public val Res.string.orientigxo_dorsa: StringResource
    get() = orientigxo_dorsa_resource

private val orientigxo_flanka_resource by lazy {
    StringResource("string:orientigxo_flanka", "orientigxo_flanka", setOf(
        ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 6298, 45)
    ))
}

public val Res.string.orientigxo_flanka: StringResource
    get() = orientigxo_flanka_resource

/**
 * This span ends at 6385, which is 6344 + 42 - 1, so pasxoj_grando starts at 6387.
 */
private val orientigxo_horizontala_resource by lazy {
    StringResource("string:orientigxo_horizontala", "orientigxo_horizontala", setOf(
        ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 6344, 42)
    ))
}

public val Res.string.orientigxo_horizontala: StringResource
    get() = orientigxo_horizontala_resource

/**
 * 6387 + 61 + 1 = 6449, the offset that pasxoj_pozicio uses.
 */
private val pasxoj_grando_resource by lazy {
    StringResource("string:pasxoj_grando", "pasxoj_grando", setOf(
        ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 6387, 61)
    ))
}

public val Res.string.pasxoj_grando: StringResource
    get() = pasxoj_grando_resource

/**
 * This span runs from 6449 through 6514, and plato_dikeco starts at 6516.
 */
private val pasxoj_pozicio_resource by lazy {
    StringResource("string:pasxoj_pozicio", "pasxoj_pozicio", setOf(
        ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 6449, 66)
    ))
}

public val Res.string.pasxoj_pozicio: StringResource
    get() = pasxoj_pozicio_resource

/**
 * 6516 + 32 + 1 = 6549 for plato_elstaras.
 */
private val plato_dikeco_resource by lazy {
    StringResource("string:plato_dikeco", "plato_dikeco", setOf(
        ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 6516, 32)
    ))
}

public val Res.string.plato_dikeco: StringResource
    get() = plato_dikeco_resource

/**
 * 78 bytes from 6549 reach 6626, so plato_interpenetras_plurajn starts at 6628.
 */
private val plato_elstaras_resource by lazy {
    StringResource("string:plato_elstaras", "plato_elstaras", setOf(
        ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 6549, 78)
    ))
}

public val Res.string.plato_elstaras: StringResource
    get() = plato_elstaras_resource

/**
 * plato_interpenetras_unu starts right after this span, at 6628 + 107 + 1 = 6736.
 */
private val plato_interpenetras_plurajn_resource by lazy {
    // The 107 bytes from 6628 end at 6734, and byte 6735 is the gap.
    StringResource("string:plato_interpenetras_plurajn", "plato_interpenetras_plurajn", setOf(
        ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 6628, 107)
    ))
}

public val Res.string.plato_interpenetras_plurajn: StringResource
    get() = plato_interpenetras_plurajn_resource

/**
 * The unu entry follows plurajn in the file as well as here, and 6736 + 103 + 1 = 6840 gives the
 * start of plato_largxo.
 */
private val plato_interpenetras_unu_resource by lazy {
    StringResource("string:plato_interpenetras_unu", "plato_interpenetras_unu", setOf(
        ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 6736, 103)
    ))
}

public val Res.string.plato_interpenetras_unu: StringResource
    get() = plato_interpenetras_unu_resource

/**
 * 6840 + 36 + 1 = 6877, where plato_longo starts.
 */
private val plato_largxo_resource by lazy {
    StringResource("string:plato_largxo", "plato_largxo", setOf(
        ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 6840, 36)
    ))
}

public val Res.string.plato_largxo: StringResource
    get() = plato_largxo_resource

/**
 * plato_longo ends at 6911. The next byte after the gap, 6913, belongs to plato_nomo_kampo, not to
 * plato_nomo.
 */
private val plato_longo_resource by lazy {
    StringResource("string:plato_longo", "plato_longo", setOf(
        ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 6877, 35)
    ))
}

public val Res.string.plato_longo: StringResource
    get() = plato_longo_resource

/**
 * plato_nomo's bytes come after plato_nomo_kampo's: 6913 + 32 + 1 = 6946. The order in the file
 * differs from the order here, so offsets do not always grow down this list.
 */
private val plato_nomo_resource by lazy {
    // The 38 bytes from 6946 end at 6983, which leaves 6984 as the gap before plato_orientigxo at
    // 6985.
    StringResource("string:plato_nomo", "plato_nomo", setOf(
        ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 6946, 38)
    ))
}

public val Res.string.plato_nomo: StringResource
    get() = plato_nomo_resource

/**
 * Of the pair, plato_nomo_kampo has the lower offset even though it is declared second. Moving
 * these declarations around changes no offset, because each one carries its own literal.
 */
private val plato_nomo_kampo_resource by lazy {
    StringResource("string:plato_nomo_kampo", "plato_nomo_kampo", setOf(
        ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 6913, 32)
    ))
}

public val Res.string.plato_nomo_kampo: StringResource
    get() = plato_nomo_kampo_resource

/**
 * Byte order and declaration order line up again after plato_nomo: 6946 + 38 + 1 = 6985.
 */
private val plato_orientigxo_resource by lazy {
    StringResource("string:plato_orientigxo", "plato_orientigxo", setOf(
        ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 6985, 40)
    ))
}

public val Res.string.plato_orientigxo: StringResource
    get() = plato_orientigxo_resource

/**
 * At 123 bytes this is one of the longer spans, and 7026 + 123 + 1 = 7150 gives the start of
 * platoj_titolo.
 */
private val platoj_malplena_resource by lazy {
    StringResource("string:platoj_malplena", "platoj_malplena", setOf(
        ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 7026, 123)
    ))
}

public val Res.string.platoj_malplena: StringResource
    get() = platoj_malplena_resource

/**
 * 7150 + 33 + 1 = 7184 for plura_elekto_eksalti.
 */
private val platoj_titolo_resource by lazy {
    StringResource("string:platoj_titolo", "platoj_titolo", setOf(
        ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 7150, 33)
    ))
}

public val Res.string.platoj_titolo: StringResource
    get() = platoj_titolo_resource

/**
 * The plura_elekto entries chain as 7184 + 60 + 1 = 7245 and then 7245 + 53 + 1 = 7299.
 */
private val plura_elekto_eksalti_resource by lazy {
    StringResource("string:plura_elekto_eksalti", "plura_elekto_eksalti", setOf(
        ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 7184, 60)
    ))
}

public val Res.string.plura_elekto_eksalti: StringResource
    get() = plura_elekto_eksalti_resource

private val plura_elekto_fini_resource by lazy {
    StringResource("string:plura_elekto_fini", "plura_elekto_fini", setOf(
        ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 7245, 53)
    ))
}

public val Res.string.plura_elekto_fini: StringResource
    get() = plura_elekto_fini_resource

/**
 * At 242 bytes this span is far longer than the label entries around it. The length counts bytes
 * in the file, which need not equal the number of characters shown.
 */
private val plura_elekto_helpo_resource by lazy {
    // The 242 bytes starting at 7299 end at 7540.
    StringResource("string:plura_elekto_helpo", "plura_elekto_helpo", setOf(
        ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 7299, 242)
    ))
}

public val Res.string.plura_elekto_helpo: StringResource
    get() = plura_elekto_helpo_resource

/**
 * Because plura_elekto_helpo ends at 7540, this span starts at 7542, and 7542 + 38 + 1 = 7581.
 */
private val pozicio_de_antauxe_resource by lazy {
    StringResource("string:pozicio_de_antauxe", "pozicio_de_antauxe", setOf(
        ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 7542, 38)
    ))
}

public val Res.string.pozicio_de_antauxe: StringResource
    get() = pozicio_de_antauxe_resource

/**
 * 7581 + 41 + 1 = 7623 for pozicio_de_malsupre.
 */
private val pozicio_de_maldekstre_resource by lazy {
    StringResource("string:pozicio_de_maldekstre", "pozicio_de_maldekstre", setOf(
        ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 7581, 41)
    ))
}

public val Res.string.pozicio_de_maldekstre: StringResource
    get() = pozicio_de_maldekstre_resource

/**
 * This span ends at 7661. The record at 7663 is projekto_nomo_anstatauxo, which is declared after
 * projekto_nomo.
 */
private val pozicio_de_malsupre_resource by lazy {
    StringResource("string:pozicio_de_malsupre", "pozicio_de_malsupre", setOf(
        ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 7623, 39)
    ))
}

public val Res.string.pozicio_de_malsupre: StringResource
    get() = pozicio_de_malsupre_resource

/**
 * projekto_nomo ends at 7772, and 7732 + 41 + 1 = 7774 gives the start of projekto_sen_nomo.
 */
private val projekto_nomo_resource by lazy {
    StringResource("string:projekto_nomo", "projekto_nomo", setOf(
        ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 7732, 41)
    ))
}

public val Res.string.projekto_nomo: StringResource
    get() = projekto_nomo_resource

/**
 * This is the same reordering as plato_nomo. projekto_nomo_anstatauxo occupies bytes 7663 through
 * 7730, and projekto_nomo begins at 7732.
 */
private val projekto_nomo_anstatauxo_resource by lazy {
    StringResource("string:projekto_nomo_anstatauxo", "projekto_nomo_anstatauxo", setOf(
        ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 7663, 68)
    ))
}

public val Res.string.projekto_nomo_anstatauxo: StringResource
    get() = projekto_nomo_anstatauxo_resource

/**
 * 7774 + 41 + 1 = 7816 for projekto_titolo.
 */
private val projekto_sen_nomo_resource by lazy {
    StringResource("string:projekto_sen_nomo", "projekto_sen_nomo", setOf(
        ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 7774, 41)
    ))
}

public val Res.string.projekto_sen_nomo: StringResource
    get() = projekto_sen_nomo_resource

private val projekto_titolo_resource by lazy {
    StringResource("string:projekto_titolo", "projekto_titolo", setOf(
        ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 7816, 35)
    ))
}

public val Res.string.projekto_titolo: StringResource
    get() = projekto_titolo_resource

/**
 * This record follows the previous span directly, at 7816 + 35 + 1 = 7852.
 */
private val rando_antauxa_resource by lazy {
    // 7852 + 33 + 1 = 7886 for rando_dekstra, the second of six rando entries that fill bytes 7852
    // through 8039.
    StringResource("string:rando_antauxa", "rando_antauxa", setOf(
        ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 7852, 33)
    ))
}

public val Res.string.rando_antauxa: StringResource
    get() = rando_antauxa_resource

/**
 * 7886 + 29 + 1 = 7916 for rando_malantauxa.
 */
private val rando_dekstra_resource by lazy {
    StringResource("string:rando_dekstra", "rando_dekstra", setOf(
        ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 7886, 29)
    ))
}

public val Res.string.rando_dekstra: StringResource
    get() = rando_dekstra_resource

/**
 * 7916 + 32 + 1 = 7949, and rando_maldekstra has the same length, so 7949 + 32 + 1 = 7982.
 */
private val rando_malantauxa_resource by lazy {
    StringResource("string:rando_malantauxa", "rando_malantauxa", setOf(
        ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 7916, 32)
    ))
}

public val Res.string.rando_malantauxa: StringResource
    get() = rando_malantauxa_resource

private val rando_maldekstra_resource by lazy {
    StringResource("string:rando_maldekstra", "rando_maldekstra", setOf(
        ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 7949, 32)
    ))
}

public val Res.string.rando_maldekstra: StringResource
    get() = rando_maldekstra_resource

/**
 * 7982 + 30 + 1 = 8013 for rando_supra.
 */
private val rando_malsupra_resource by lazy {
    StringResource("string:rando_malsupra", "rando_malsupra", setOf(
        ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 7982, 30)
    ))
}

public val Res.string.rando_malsupra: StringResource
    get() = rando_malsupra_resource

/**
 * rando_supra closes the rando block at 8039, and randoj_neniuj starts at 8041.
 */
private val rando_supra_resource by lazy {
    StringResource("string:rando_supra", "rando_supra", setOf(
        ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 8013, 27)
    ))
}

public val Res.string.rando_supra: StringResource
    get() = rando_supra_resource

/**
 * 8041 + 29 + 1 = 8071 for randoj_titolo.
 */
private val randoj_neniuj_resource by lazy {
    StringResource("string:randoj_neniuj", "randoj_neniuj", setOf(
        ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 8041, 29)
    ))
}

public val Res.string.randoj_neniuj: StringResource
    get() = randoj_neniuj_resource

/**
 * 8071 + 45 + 1 = 8117 for redaktilo_titolo.
 */
private val randoj_titolo_resource by lazy {
    StringResource("string:randoj_titolo", "randoj_titolo", setOf(
        ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 8071, 45)
    ))
}

public val Res.string.randoj_titolo: StringResource
    get() = randoj_titolo_resource

/**
 * 8117 + 32 + 1 = 8150 for refari.
 */
private val redaktilo_titolo_resource by lazy {
    StringResource("string:redaktilo_titolo", "redaktilo_titolo", setOf(
        ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 8117, 32)
    ))
}

public val Res.string.redaktilo_titolo: StringResource
    get() = redaktilo_titolo_resource

/**
 * refari matches nuligi at 22 bytes, and 8150 + 22 + 1 = 8173.
 */
private val refari_resource by lazy {
    StringResource("string:refari", "refari", setOf(
        ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 8150, 22)
    ))
}

public val Res.string.refari: StringResource
    get() = refari_resource

/**
 * 8173 + 53 + 1 = 8227, where regrandigi_helpo starts.
 */
private val regrandigi_butono_resource by lazy {
    StringResource("string:regrandigi_butono", "regrandigi_butono", setOf(
        ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 8173, 53)
    ))
}

public val Res.string.regrandigi_butono: StringResource
    get() = regrandigi_butono_resource

/**
 * This is the largest span here at 352 bytes. It runs from 8227 through 8578, and the next record
 * starts at 8580.
 */
private val regrandigi_helpo_resource by lazy {
    StringResource("string:regrandigi_helpo", "regrandigi_helpo", setOf(
        ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 8227, 352)
    ))
}

public val Res.string.regrandigi_helpo: StringResource
    get() = regrandigi_helpo_resource

/**
 * 8580 + 39 + 1 = 8620 for regrandigi_titolo.
 */
private val regrandigi_konfirmo_resource by lazy {
    StringResource("string:regrandigi_konfirmo", "regrandigi_konfirmo", setOf(
        ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 8580, 39)
    ))
}

public val Res.string.regrandigi_konfirmo: StringResource
    get() = regrandigi_konfirmo_resource

/**
 * 8620 + 77 + 1 = 8698 for sen_materialo.
 */
private val regrandigi_titolo_resource by lazy {
    StringResource("string:regrandigi_titolo", "regrandigi_titolo", setOf(
        ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 8620, 77)
    ))
}

public val Res.string.regrandigi_titolo: StringResource
    get() = regrandigi_titolo_resource

/**
 * 8698 + 41 + 1 = 8740, the first of the spaco entries.
 */
private val sen_materialo_resource by lazy {
    StringResource("string:sen_materialo", "sen_materialo", setOf(
        ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 8698, 41)
    ))
}

public val Res.string.sen_materialo: StringResource
    get() = sen_materialo_resource

/**
 * The spaco entries fill 8740 through 8773, 8775 through 8810, 8812 through 8853 and 8855 through
 * 8898, in that order.
 */
private val spaco_alto_resource by lazy {
    StringResource("string:spaco_alto", "spaco_alto", setOf(
        ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 8740, 34)
    ))
}

public val Res.string.spaco_alto: StringResource
    get() = spaco_alto_resource

private val spaco_largxo_resource by lazy {
    StringResource("string:spaco_largxo", "spaco_largxo", setOf(
        ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 8775, 36)
    ))
}

public val Res.string.spaco_largxo: StringResource
    get() = spaco_largxo_resource

private val spaco_profundo_resource by lazy {
    StringResource("string:spaco_profundo", "spaco_profundo", setOf(
        ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 8812, 42)
    ))
}

public val Res.string.spaco_profundo: StringResource
    get() = spaco_profundo_resource

/**
 * 8855 + 44 + 1 = 8900 for sxlosilo_konservi.
 */
private val spaco_titolo_resource by lazy {
    StringResource("string:spaco_titolo", "spaco_titolo", setOf(
        ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 8855, 44)
    ))
}

public val Res.string.spaco_titolo: StringResource
    get() = spaco_titolo_resource

/**
 * 8900 + 33 + 1 = 8934 for tabelo_mezuroj.
 */
private val sxlosilo_konservi_resource by lazy {
    StringResource("string:sxlosilo_konservi", "sxlosilo_konservi", setOf(
        ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 8900, 33)
    ))
}

public val Res.string.sxlosilo_konservi: StringResource
    get() = sxlosilo_konservi_resource

/**
 * The tabelo entries chain as 8934 + 34 + 1 = 8969, 8969 + 27 + 1 = 8997 and 8997 + 33 + 1 = 9031.
 */
private val tabelo_mezuroj_resource by lazy {
    StringResource("string:tabelo_mezuroj", "tabelo_mezuroj", setOf(
        ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 8934, 34)
    ))
}

public val Res.string.tabelo_mezuroj: StringResource
    get() = tabelo_mezuroj_resource

private val tabelo_nomo_resource by lazy {
    StringResource("string:tabelo_nomo", "tabelo_nomo", setOf(
        ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 8969, 27)
    ))
}

public val Res.string.tabelo_nomo: StringResource
    get() = tabelo_nomo_resource

private val tabelo_randoj_resource by lazy {
    StringResource("string:tabelo_randoj", "tabelo_randoj", setOf(
        ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 8997, 33)
    ))
}

public val Res.string.tabelo_randoj: StringResource
    get() = tabelo_randoj_resource

/**
 * tabulo_mezuroj ends at 9072, and 9074 + 45 + 1 = 9120 then gives trancxo_butono.
 */
private val tabulo_mezuroj_resource by lazy {
    StringResource("string:tabulo_mezuroj", "tabulo_mezuroj", setOf(
        ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 9031, 42)
    ))
}

public val Res.string.tabulo_mezuroj: StringResource
    get() = tabulo_mezuroj_resource

private val tabulo_numero_resource by lazy {
    StringResource("string:tabulo_numero", "tabulo_numero", setOf(
        ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 9074, 45)
    ))
}

public val Res.string.tabulo_numero: StringResource
    get() = tabulo_numero_resource

/**
 * 9120 + 62 + 1 = 9183, where trancxo_malplena begins.
 */
private val trancxo_butono_resource by lazy {
    StringResource("string:trancxo_butono", "trancxo_butono", setOf(
        ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 9120, 62)
    ))
}

public val Res.string.trancxo_butono: StringResource
    get() = trancxo_butono_resource

/**
 * This 112-byte span ends at 9294, and trancxo_materialo starts at 9296.
 */
private val trancxo_malplena_resource by lazy {
    StringResource("string:trancxo_malplena", "trancxo_malplena", setOf(
        ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 9183, 112)
    ))
}

public val Res.string.trancxo_malplena: StringResource
    get() = trancxo_malplena_resource

/**
 * 9296 + 45 + 1 = 9342 for trancxo_ne_meteblaj.
 */
private val trancxo_materialo_resource by lazy {
    StringResource("string:trancxo_materialo", "trancxo_materialo", setOf(
        ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 9296, 45)
    ))
}

public val Res.string.trancxo_materialo: StringResource
    get() = trancxo_materialo_resource

/**
 * 9342 + 75 + 1 = 9418 for trancxo_titolo.
 */
private val trancxo_ne_meteblaj_resource by lazy {
    StringResource("string:trancxo_ne_meteblaj", "trancxo_ne_meteblaj", setOf(
        ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 9342, 75)
    ))
}

public val Res.string.trancxo_ne_meteblaj: StringResource
    get() = trancxo_ne_meteblaj_resource

/**
 * 9418 + 38 + 1 = 9457 for unuo_milimetroj.
 */
private val trancxo_titolo_resource by lazy {
    StringResource("string:trancxo_titolo", "trancxo_titolo", setOf(
        ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 9418, 38)
    ))
}

public val Res.string.trancxo_titolo: StringResource
    get() = trancxo_titolo_resource

/**
 * 9457 + 27 + 1 = 9485 for unuopa_plato_titolo.
 */
private val unuo_milimetroj_resource by lazy {
    StringResource("string:unuo_milimetroj", "unuo_milimetroj", setOf(
        ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 9457, 27)
    ))
}

public val Res.string.unuo_milimetroj: StringResource
    get() = unuo_milimetroj_resource

/**
 * 9485 + 51 + 1 = 9537 for zomi_malpli.
 */
private val unuopa_plato_titolo_resource by lazy {
    StringResource("string:unuopa_plato_titolo", "unuopa_plato_titolo", setOf(
        ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 9485, 51)
    ))
}

public val Res.string.unuopa_plato_titolo: StringResource
    get() = unuopa_plato_titolo_resource

/**
 * 9537 + 27 + 1 = 9565 for zomi_pli.
 */
private val zomi_malpli_resource by lazy {
    StringResource("string:zomi_malpli", "zomi_malpli", setOf(
        ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 9537, 27)
    ))
}

public val Res.string.zomi_malpli: StringResource
    get() = zomi_malpli_resource

/**
 * This span covers bytes 9565 through 9592. A record placed after it with the same one-byte gap
 * would start at 9594.
 */
private val zomi_pli_resource by lazy {
    StringResource("string:zomi_pli", "zomi_pli", setOf(
        ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 9565, 28)
    ))
}

/**
 * Like the other accessors here, this is a top-level extension property, so code in another
 * package has to import it by name before Res.string.zomi_pli resolves.
 */
public val Res.string.zomi_pli: StringResource
    get() = zomi_pli_resource
