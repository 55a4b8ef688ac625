/*
 * Exposes string keys as StringResource values, read through extension properties on Res.string.
 * Each public getter returns a private value built by lazy, so a StringResource is created on its
 * first read and the same object is returned on every later read. Every value names one
 * ResourceItem with an empty qualifier set. That item points into the same strings.commonMain.cvr
 * file by an offset and a byte size. Nothing in this code opens the file; it only hands those
 * coordinates to the resource library, which uses them when the text is looked up.
 */
package cydefen.shared.generated.resources

import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * The first argument is the id, always "string:" followed by the key passed second, here
 * "string:agordoj_dosierujo". The ResourceItem places this entry at offset 10 with size 61, so the
 * library reads bytes 10 through 70 of the .cvr file. Both numbers must match the file's layout,
 * or the read span would take in part of a neighbouring entry.
 */
private val agordoj_dosierujoResource by lazy {
      StringResource("string:agordoj_dosierujo", "agordoj_dosierujo", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 10, 61)
      ))
    }

  /**
   * The getter body is just the lazy delegate. The first read of Res.string.agordoj_dosierujo runs
   * the block above, and every later read returns that same StringResource. Code can therefore
   * keep or compare the value by reference, since no new object appears on each access.
   */
  public val Res.string.agordoj_dosierujo: StringResource
    get() = agordoj_dosierujoResource

/**
 * Offset 72 follows from the entry before: 10 + 61 = 71 is one past its last byte, and this entry
 * begins one byte later at 72. It spans 48 bytes, 72 through 119, and agordoj_titolo starts at
 * 121, keeping the same one-byte step.
 */
private val agordoj_konserviResource by lazy {
      StringResource("string:agordoj_konservi", "agordoj_konservi", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 72, 48)
      ))
    }

  public val Res.string.agordoj_konservi: StringResource
    get() = agordoj_konserviResource

/**
 * by lazy without a mode argument uses Kotlin's synchronized initialization. If two threads read
 * agordoj_titolo for the first time at once, the StringResource is still built once and both
 * receive the same instance.
 */
private val agordoj_titoloResource by lazy {
      StringResource("string:agordoj_titolo", "agordoj_titolo", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 121, 38)
      ))
    }

  public val Res.string.agordoj_titolo: StringResource
    get() = agordoj_titoloResource

/**
 * akso_alto, akso_largxo and akso_profundo take bytes 160 to 180, 182 to 204 and 206 to 230. Their
 * sizes, 21, 23 and 25, are byte counts within the .cvr file; nothing in this code ties them to
 * the length of the text a user sees.
 */
private val akso_altoResource by lazy {
      StringResource("string:akso_alto", "akso_alto", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 160, 21)
      ))
    }

  public val Res.string.akso_alto: StringResource
    get() = akso_altoResource

private val akso_largxoResource by lazy {
      StringResource("string:akso_largxo", "akso_largxo", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 182, 23)
      ))
    }

  public val Res.string.akso_largxo: StringResource
    get() = akso_largxoResource

/**
 * akso_profundo starts at 206 because akso_largxo ends one past its last byte at 182 + 23 = 205,
 * and one byte is left before the next span.
 */
private val akso_profundoResource by lazy {
      StringResource("string:akso_profundo", "akso_profundo", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 206, 25)
      ))
    }

  public val Res.string.akso_profundo: StringResource
    get() = akso_profundoResource

/**
 * setOf with one ResourceItem gives the library exactly one candidate for this key. Its empty
 * qualifier set means the entry is not restricted to any language, region, theme or density
 * qualifier, so it is the candidate in every environment.
 */
private val aldoni_korpusonResource by lazy {
      StringResource("string:aldoni_korpuson", "aldoni_korpuson", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 232, 39)
      ))
    }

  /**
   * Reading this property loads no text; it only returns the descriptor. The string itself is read
   * from its .cvr span when this value is handed to the resource library's string lookup.
   */
  public val Res.string.aldoni_korpuson: StringResource
    get() = aldoni_korpusonResource

/**
 * Every entry names the same path,
 * composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr, so all text
 * here comes from that one file and only the offset and size tell entries apart. This one reads 41
 * bytes from 272, ending at 312.
 */
private val aldoni_platonResource by lazy {
      StringResource("string:aldoni_platon", "aldoni_platon", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 272, 41)
      ))
    }

  public val Res.string.aldoni_platon: StringResource
    get() = aldoni_platonResource

/**
 * The four alsxovi direction keys sit one after another: 314 + 48 = 362, 363 + 47 = 410, 411 + 45
 * = 456 and 457 + 42 = 499. Each next offset is one above the previous offset plus size.
 */
private val alsxovi_dekstrenResource by lazy {
      StringResource("string:alsxovi_dekstren", "alsxovi_dekstren", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 314, 48)
      ))
    }

  public val Res.string.alsxovi_dekstren: StringResource
    get() = alsxovi_dekstrenResource

private val alsxovi_maldekstrenResource by lazy {
      StringResource("string:alsxovi_maldekstren", "alsxovi_maldekstren", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 363, 47)
      ))
    }

  public val Res.string.alsxovi_maldekstren: StringResource
    get() = alsxovi_maldekstrenResource

private val alsxovi_malsuprenResource by lazy {
      StringResource("string:alsxovi_malsupren", "alsxovi_malsupren", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 411, 45)
      ))
    }

  public val Res.string.alsxovi_malsupren: StringResource
    get() = alsxovi_malsuprenResource

private val alsxovi_suprenResource by lazy {
      StringResource("string:alsxovi_supren", "alsxovi_supren", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 457, 42)
      ))
    }

  public val Res.string.alsxovi_supren: StringResource
    get() = alsxovi_suprenResource

/**
 * alsxovi_titolo spans 50 bytes, 500 to 549, and desegno_helpo begins at 551, so the one-byte step
 * between entries holds here as well.
 */
private val alsxovi_titoloResource by lazy {
      StringResource("string:alsxovi_titolo", "alsxovi_titolo", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 500, 50)
      ))
    }

  public val Res.string.alsxovi_titolo: StringResource
    get() = alsxovi_titoloResource

/**
 * At 485 bytes, covering 551 to 1035, this is the largest size in the list, and desegno_priskribo
 * begins at 1037 just after it. The size alone tells the library where the span ends, so offset
 * and size are read as a pair.
 */
private val desegno_helpoResource by lazy {
      StringResource("string:desegno_helpo", "desegno_helpo", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 551, 485)
      ))
    }

  public val Res.string.desegno_helpo: StringResource
    get() = desegno_helpoResource

/**
 * desegno_priskribo reads 45 bytes from 1037 to 1081, and dialogo_korpuso picks up at 1083.
 */
private val desegno_priskriboResource by lazy {
      StringResource("string:desegno_priskribo", "desegno_priskribo", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 1037, 45)
      ))
    }

  public val Res.string.desegno_priskribo: StringResource
    get() = desegno_priskriboResource

/**
 * dialogo_korpuso, dialogo_plato and dialogo_trancxo occupy 1083 to 1121, 1123 to 1163 and 1165 to
 * 1223. For example, 1083 + 39 = 1122 shows the single skipped byte before 1123.
 */
private val dialogo_korpusoResource by lazy {
      StringResource("string:dialogo_korpuso", "dialogo_korpuso", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 1083, 39)
      ))
    }

  public val Res.string.dialogo_korpuso: StringResource
    get() = dialogo_korpusoResource

private val dialogo_platoResource by lazy {
      StringResource("string:dialogo_plato", "dialogo_plato", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 1123, 41)
      ))
    }

  public val Res.string.dialogo_plato: StringResource
    get() = dialogo_platoResource

private val dialogo_trancxoResource by lazy {
      StringResource("string:dialogo_trancxo", "dialogo_trancxo", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 1165, 59)
      ))
    }

  public val Res.string.dialogo_trancxo: StringResource
    get() = dialogo_trancxoResource

/**
 * dikeco_en_milimetroj covers 1225 to 1264 and dikeco_kun_materialo 1266 to 1313. Each has its own
 * lazy block, so reading one never builds the other.
 */
private val dikeco_en_milimetrojResource by lazy {
      StringResource("string:dikeco_en_milimetroj", "dikeco_en_milimetroj", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 1225, 40)
      ))
    }

  public val Res.string.dikeco_en_milimetroj: StringResource
    get() = dikeco_en_milimetrojResource

private val dikeco_kun_materialoResource by lazy {
      StringResource("string:dikeco_kun_materialo", "dikeco_kun_materialo", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 1266, 48)
      ))
    }

  public val Res.string.dikeco_kun_materialo: StringResource
    get() = dikeco_kun_materialoResource

/**
 * distribui_egale begins at 1315 because dikeco_kun_materialo gives 1266 + 48 = 1314 as one past
 * its last byte. Its 47 bytes stop at 1361, and duoblaj_cxiuj picks up at 1363.
 */
private val distribui_egaleResource by lazy {
      StringResource("string:distribui_egale", "distribui_egale", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 1315, 47)
      ))
    }

  public val Res.string.distribui_egale: StringResource
    get() = distribui_egaleResource

/**
 * The four duoblaj keys run 1363 to 1395, 1397 to 1427, 1429 to 1462 and 1464 to 1493, in the same
 * order as they are declared. Each has its own private value and getter, so a key that is never
 * read never has its StringResource constructed.
 */
private val duoblaj_cxiujResource by lazy {
      StringResource("string:duoblaj_cxiuj", "duoblaj_cxiuj", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 1363, 33)
      ))
    }

  public val Res.string.duoblaj_cxiuj: StringResource
    get() = duoblaj_cxiujResource

private val duoblaj_flankojResource by lazy {
      StringResource("string:duoblaj_flankoj", "duoblaj_flankoj", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 1397, 31)
      ))
    }

  public val Res.string.duoblaj_flankoj: StringResource
    get() = duoblaj_flankojResource

private val duoblaj_kronojResource by lazy {
      StringResource("string:duoblaj_kronoj", "duoblaj_kronoj", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 1429, 34)
      ))
    }

  public val Res.string.duoblaj_kronoj: StringResource
    get() = duoblaj_kronojResource

private val duoblaj_neniajResource by lazy {
      StringResource("string:duoblaj_neniaj", "duoblaj_neniaj", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 1464, 30)
      ))
    }

  public val Res.string.duoblaj_neniaj: StringResource
    get() = duoblaj_neniajResource

/**
 * elektita_grupo spans 1495 to 1540. It follows duoblaj_neniaj, where 1464 + 30 = 1494 is the
 * first byte past that span.
 */
private val elektita_grupoResource by lazy {
      StringResource("string:elektita_grupo", "elektita_grupo", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 1495, 46)
      ))
    }

  public val Res.string.elektita_grupo: StringResource
    get() = elektita_grupoResource

/**
 * With 138 bytes, 1542 to 1679, elektita_neniu is among the larger spans, and elektita_titolo
 * follows at 1681.
 */
private val elektita_neniuResource by lazy {
      StringResource("string:elektita_neniu", "elektita_neniu", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 1542, 138)
      ))
    }

  public val Res.string.elektita_neniu: StringResource
    get() = elektita_neniuResource

private val elektita_titoloResource by lazy {
      StringResource("string:elektita_titolo", "elektita_titolo", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 1681, 47)
      ))
    }

  public val Res.string.elektita_titolo: StringResource
    get() = elektita_titoloResource

/**
 * enmeti_inter covers 72 bytes from 1729, so it ends at 1800 and etikedo_kun_akso starts at 1802.
 */
private val enmeti_interResource by lazy {
      StringResource("string:enmeti_inter", "enmeti_inter", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 1729, 72)
      ))
    }

  public val Res.string.enmeti_inter: StringResource
    get() = enmeti_interResource

private val etikedo_kun_aksoResource by lazy {
      StringResource("string:etikedo_kun_akso", "etikedo_kun_akso", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 1802, 40)
      ))
    }

  public val Res.string.etikedo_kun_akso: StringResource
    get() = etikedo_kun_aksoResource

/**
 * Key fermi yields id "string:fermi" and the backing name fermiResource. Every private value here
 * is named as its key plus Resource, except the one that backs korpuso_titolo.
 */
private val fermiResource by lazy {
      StringResource("string:fermi", "fermi", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 1843, 25)
      ))
    }

  public val Res.string.fermi: StringResource
    get() = fermiResource

/**
 * The three fibroj keys occupy 1869 to 1907, 1909 to 1954 and 1956 to 1992. Here declaration order
 * and file order agree.
 */
private val fibroj_horizontalajResource by lazy {
      StringResource("string:fibroj_horizontalaj", "fibroj_horizontalaj", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 1869, 39)
      ))
    }

  public val Res.string.fibroj_horizontalaj: StringResource
    get() = fibroj_horizontalajResource

private val fibroj_sensignifajResource by lazy {
      StringResource("string:fibroj_sensignifaj", "fibroj_sensignifaj", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 1909, 46)
      ))
    }

  public val Res.string.fibroj_sensignifaj: StringResource
    get() = fibroj_sensignifajResource

private val fibroj_vertikalajResource by lazy {
      StringResource("string:fibroj_vertikalaj", "fibroj_vertikalaj", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 1956, 37)
      ))
    }

  public val Res.string.fibroj_vertikalaj: StringResource
    get() = fibroj_vertikalajResource

/**
 * The forigi keys follow one another: 1994 + 49 = 2043, then 2044 + 37 = 2081, then 2082 + 58 =
 * 2140, with forigi_platon at 2141.
 */
private val forigi_elektitajnResource by lazy {
      StringResource("string:forigi_elektitajn", "forigi_elektitajn", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 1994, 49)
      ))
    }

  public val Res.string.forigi_elektitajn: StringResource
    get() = forigi_elektitajnResource

private val forigi_gruponResource by lazy {
      StringResource("string:forigi_grupon", "forigi_grupon", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 2044, 37)
      ))
    }

  public val Res.string.forigi_grupon: StringResource
    get() = forigi_gruponResource

private val forigi_nomatanResource by lazy {
      StringResource("string:forigi_nomatan", "forigi_nomatan", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 2082, 58)
      ))
    }

  public val Res.string.forigi_nomatan: StringResource
    get() = forigi_nomatanResource

private val forigi_platonResource by lazy {
      StringResource("string:forigi_platon", "forigi_platon", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 2141, 41)
      ))
    }

  public val Res.string.forigi_platon: StringResource
    get() = forigi_platonResource

/**
 * grupigi spans 23 bytes, 2183 to 2205. grupigo_ne_ebla starts at 2207 with 107 bytes, running to
 * 2313.
 */
private val grupigiResource by lazy {
      StringResource("string:grupigi", "grupigi", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 2183, 23)
      ))
    }

  public val Res.string.grupigi: StringResource
    get() = grupigiResource

private val grupigo_ne_eblaResource by lazy {
      StringResource("string:grupigo_ne_ebla", "grupigo_ne_ebla", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 2207, 107)
      ))
    }

  public val Res.string.grupigo_ne_ebla: StringResource
    get() = grupigo_ne_eblaResource

/**
 * grupo_anoj takes 2315 to 2364. The next span in the file is not the next declaration but
 * grupo_helpo_ecoj at 2366.
 */
private val grupo_anojResource by lazy {
      StringResource("string:grupo_anoj", "grupo_anoj", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 2315, 50)
      ))
    }

  public val Res.string.grupo_anoj: StringResource
    get() = grupo_anojResource

/**
 * grupo_helpo is declared before grupo_helpo_ecoj yet sits after it: 2366 + 256 = 2622, so
 * grupo_helpo starts at 2623 and runs to 2801. Each entry carries its own offset, so the order of
 * declarations has no effect on what is read; only the numbers do.
 */
private val grupo_helpoResource by lazy {
      StringResource("string:grupo_helpo", "grupo_helpo", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 2623, 179)
      ))
    }

  public val Res.string.grupo_helpo: StringResource
    get() = grupo_helpoResource

private val grupo_helpo_ecojResource by lazy {
      StringResource("string:grupo_helpo_ecoj", "grupo_helpo_ecoj", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 2366, 256)
      ))
    }

  public val Res.string.grupo_helpo_ecoj: StringResource
    get() = grupo_helpo_ecojResource

/**
 * grupo_movi starts at 2803, one byte past 2623 + 179 = 2802, and runs 62 bytes to 2864.
 */
private val grupo_moviResource by lazy {
      StringResource("string:grupo_movi", "grupo_movi", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 2803, 62)
      ))
    }

  public val Res.string.grupo_movi: StringResource
    get() = grupo_moviResource

/**
 * grupo_nomo and grupo_nomo_kampo are stored in the reverse of their declaration order.
 * grupo_nomo_kampo holds 2866 to 2905, grupo_nomo follows at 2907 to 2940, and grupo_titolo comes
 * next at 2942.
 */
private val grupo_nomoResource by lazy {
      StringResource("string:grupo_nomo", "grupo_nomo", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 2907, 34)
      ))
    }

  public val Res.string.grupo_nomo: StringResource
    get() = grupo_nomoResource

private val grupo_nomo_kampoResource by lazy {
      StringResource("string:grupo_nomo_kampo", "grupo_nomo_kampo", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 2866, 40)
      ))
    }

  public val Res.string.grupo_nomo_kampo: StringResource
    get() = grupo_nomo_kampoResource

private val grupo_titoloResource by lazy {
      StringResource("string:grupo_titolo", "grupo_titolo", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 2942, 56)
      ))
    }

  public val Res.string.grupo_titolo: StringResource
    get() = grupo_titoloResource

/**
 * konservi is declared before konservita but lies after it: konservita spans 2999 to 3028 and
 * konservi 3030 to 3053. konservo_malsukcesis then starts at 3055, since 3030 + 24 = 3054.
 */
private val konserviResource by lazy {
      StringResource("string:konservi", "konservi", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 3030, 24)
      ))
    }

  public val Res.string.konservi: StringResource
    get() = konserviResource

private val konservitaResource by lazy {
      StringResource("string:konservita", "konservita", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 2999, 30)
      ))
    }

  public val Res.string.konservita: StringResource
    get() = konservitaResource

/**
 * konservo_malsukcesis is 144 bytes, 3055 to 3198, and konservo_titolo begins at 3200.
 */
private val konservo_malsukcesisResource by lazy {
      StringResource("string:konservo_malsukcesis", "konservo_malsukcesis", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 3055, 144)
      ))
    }

  public val Res.string.konservo_malsukcesis: StringResource
    get() = konservo_malsukcesisResource

private val konservo_titoloResource by lazy {
      StringResource("string:konservo_titolo", "konservo_titolo", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 3200, 43)
      ))
    }

  public val Res.string.konservo_titolo: StringResource
    get() = konservo_titoloResource

/**
 * The konstruo keys run in declaration order from 3244 to 3698. Sizes 54, 214, 50, 66 and 67 give
 * starts at 3244, 3299, 3514, 3565 and 3632, each one above the previous start plus size.
 */
private val konstruo_flankoj_tutajResource by lazy {
      StringResource("string:konstruo_flankoj_tutaj", "konstruo_flankoj_tutaj", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 3244, 54)
      ))
    }

  public val Res.string.konstruo_flankoj_tutaj: StringResource
    get() = konstruo_flankoj_tutajResource

private val konstruo_helpoResource by lazy {
      StringResource("string:konstruo_helpo", "konstruo_helpo", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 3299, 214)
      ))
    }

  public val Res.string.konstruo_helpo: StringResource
    get() = konstruo_helpoResource

private val konstruo_kronoj_kovrasResource by lazy {
      StringResource("string:konstruo_kronoj_kovras", "konstruo_kronoj_kovras", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 3514, 50)
      ))
    }

  public val Res.string.konstruo_kronoj_kovras: StringResource
    get() = konstruo_kronoj_kovrasResource

private val konstruo_malsupra_krono_kovrasResource by lazy {
      StringResource("string:konstruo_malsupra_krono_kovras", "konstruo_malsupra_krono_kovras", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 3565, 66)
      ))
    }

  public val Res.string.konstruo_malsupra_krono_kovras: StringResource
    get() = konstruo_malsupra_krono_kovrasResource

private val konstruo_supra_krono_kovrasResource by lazy {
      StringResource("string:konstruo_supra_krono_kovras", "konstruo_supra_krono_kovras", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 3632, 67)
      ))
    }

  public val Res.string.konstruo_supra_krono_kovras: StringResource
    get() = konstruo_supra_krono_kovrasResource

/**
 * kopii_grupon begins at 3700, one past 3632 + 67 = 3699. kopii_nomatan and kopii_platon follow at
 * 3741 and 3799.
 */
private val kopii_gruponResource by lazy {
      StringResource("string:kopii_grupon", "kopii_grupon", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 3700, 40)
      ))
    }

  public val Res.string.kopii_grupon: StringResource
    get() = kopii_gruponResource

private val kopii_nomatanResource by lazy {
      StringResource("string:kopii_nomatan", "kopii_nomatan", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 3741, 57)
      ))
    }

  public val Res.string.kopii_nomatan: StringResource
    get() = kopii_nomatanResource

private val kopii_platonResource by lazy {
      StringResource("string:kopii_platon", "kopii_platon", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 3799, 44)
      ))
    }

  public val Res.string.kopii_platon: StringResource
    get() = kopii_platonResource

/**
 * From korpuso_duoblaj at 3844 through korpuso_titolo ending at 4235, the nine korpuso entries sit
 * in the file in declaration order. For instance, korpuso_nomo_dorso starts at 3977 and its 34
 * bytes run up to 4010.
 */
private val korpuso_duoblajResource by lazy {
      StringResource("string:korpuso_duoblaj", "korpuso_duoblaj", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 3844, 47)
      ))
    }

  public val Res.string.korpuso_duoblaj: StringResource
    get() = korpuso_duoblajResource

private val korpuso_konstruoResource by lazy {
      StringResource("string:korpuso_konstruo", "korpuso_konstruo", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 3892, 40)
      ))
    }

  public val Res.string.korpuso_konstruo: StringResource
    get() = korpuso_konstruoResource

private val korpuso_nomo_dekstra_flankoResource by lazy {
      StringResource("string:korpuso_nomo_dekstra_flanko", "korpuso_nomo_dekstra_flanko", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 3933, 43)
      ))
    }

  public val Res.string.korpuso_nomo_dekstra_flanko: StringResource
    get() = korpuso_nomo_dekstra_flankoResource

private val korpuso_nomo_dorsoResource by lazy {
      StringResource("string:korpuso_nomo_dorso", "korpuso_nomo_dorso", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 3977, 34)
      ))
    }

  public val Res.string.korpuso_nomo_dorso: StringResource
    get() = korpuso_nomo_dorsoResource

private val korpuso_nomo_maldekstra_flankoResource by lazy {
      StringResource("string:korpuso_nomo_maldekstra_flanko", "korpuso_nomo_maldekstra_flanko", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 4012, 46)
      ))
    }

  public val Res.string.korpuso_nomo_maldekstra_flanko: StringResource
    get() = korpuso_nomo_maldekstra_flankoResource

private val korpuso_nomo_malsupra_kronoResource by lazy {
      StringResource("string:korpuso_nomo_malsupra_krono", "korpuso_nomo_malsupra_krono", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 4059, 47)
      ))
    }

  public val Res.string.korpuso_nomo_malsupra_krono: StringResource
    get() = korpuso_nomo_malsupra_kronoResource

private val korpuso_nomo_supra_kronoResource by lazy {
      StringResource("string:korpuso_nomo_supra_krono", "korpuso_nomo_supra_krono", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 4107, 44)
      ))
    }

  public val Res.string.korpuso_nomo_supra_krono: StringResource
    get() = korpuso_nomo_supra_kronoResource

private val korpuso_sen_dorsoResource by lazy {
      StringResource("string:korpuso_sen_dorso", "korpuso_sen_dorso", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 4152, 41)
      ))
    }

  public val Res.string.korpuso_sen_dorso: StringResource
    get() = korpuso_sen_dorsoResource

/**
 * The backing value is named korpuso_titetoloResource, but its id "string:korpuso_titolo", its key
 * and the public property below all use korpuso_titolo. Callers see only those, so this private
 * name can change without touching anything outside the file.
 */
private val korpuso_titetoloResource by lazy {
      StringResource("string:korpuso_titolo", "korpuso_titolo", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 4194, 42)
      ))
    }

  /**
   * This getter links the property korpuso_titolo to korpuso_titetoloResource. Because the two
   * names differ, searching for the key plus Resource will not find the backing value.
   */
  public val Res.string.korpuso_titolo: StringResource
    get() = korpuso_titetoloResource

private val lastaj_titoloResource by lazy {
      StringResource("string:lastaj_titolo", "lastaj_titolo", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 4237, 45)
      ))
    }

/**
 * malfari spans 23 bytes, 4283 to 4305, and like every entry here is built on its first read only.
 */
private val malfariResource by lazy {
      StringResource("string:malfari", "malfari", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 4283, 23)
      ))
    }

  public val Res.string.malfari: StringResource
    get() = malfariResource

private val malfermi_nomatanResource by lazy {
      StringResource("string:malfermi_nomatan", "malfermi_nomatan", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 4307, 60)
      ))
    }

private val malgrupigiResource by lazy {
      StringResource("string:malgrupigi", "malgrupigi", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 4368, 30)
      ))
    }

  public val Res.string.malgrupigi: StringResource
    get() = malgrupigiResource

/**
 * materialo is declared ahead of every materialo_ and materialoj_ key, yet it has the highest
 * offset among them. It spans 5712 to 5740, right after materialoj_titolo, where 5670 + 41 = 5711
 * is one past its last byte.
 */
private val materialoResource by lazy {
      StringResource("string:materialo", "materialo", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 5712, 29)
      ))
    }

  public val Res.string.materialo: StringResource
    get() = materialoResource

private val materialo_aldoniResource by lazy {
      StringResource("string:materialo_aldoni", "materialo_aldoni", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 4399, 44)
      ))
    }

  public val Res.string.materialo_aldoni: StringResource
    get() = materialo_aldoniResource

private val materialo_dikecoResource by lazy {
      StringResource("string:materialo_dikeco", "materialo_dikeco", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 4444, 36)
      ))
    }

  public val Res.string.materialo_dikeco: StringResource
    get() = materialo_dikecoResource

/**
 * materialo_ekster_listo occupies 102 bytes, 4481 to 4582. It follows materialo_dikeco, where 4444
 * + 36 = 4480.
 */
private val materialo_ekster_listoResource by lazy {
      StringResource("string:materialo_ekster_listo", "materialo_ekster_listo", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 4481, 102)
      ))
    }

  public val Res.string.materialo_ekster_listo: StringResource
    get() = materialo_ekster_listoResource

private val materialo_elektiResource by lazy {
      StringResource("string:materialo_elekti", "materialo_elekti", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 4584, 36)
      ))
    }

  public val Res.string.materialo_elekti: StringResource
    get() = materialo_elektiResource

private val materialo_elekto_titoloResource by lazy {
      StringResource("string:materialo_elekto_titolo", "materialo_elekto_titolo", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 4621, 87)
      ))
    }

  public val Res.string.materialo_elekto_titolo: StringResource
    get() = materialo_elekto_titoloResource

private val materialo_fibrojResource by lazy {
      StringResource("string:materialo_fibroj", "materialo_fibroj", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 4709, 48)
      ))
    }

  public val Res.string.materialo_fibroj: StringResource
    get() = materialo_fibrojResource

private val materialo_forigiResource by lazy {
      StringResource("string:materialo_forigi", "materialo_forigi", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 4758, 60)
      ))
    }

  public val Res.string.materialo_forigi: StringResource
    get() = materialo_forigiResource

/**
 * materialo_koloro and materialo_koloro_nomo are another pair stored in reverse of their
 * declaration order: materialo_koloro_nomo covers 4819 to 4863 and materialo_koloro 4865 to 4896.
 */
private val materialo_koloroResource by lazy {
      StringResource("string:materialo_koloro", "materialo_koloro", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 4865, 32)
      ))
    }

  public val Res.string.materialo_koloro: StringResource
    get() = materialo_koloroResource

private val materialo_koloro_nomoResource by lazy {
      StringResource("string:materialo_koloro_nomo", "materialo_koloro_nomo", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 4819, 45)
      ))
    }

  public val Res.string.materialo_koloro_nomo: StringResource
    get() = materialo_koloro_nomoResource

/**
 * materialo_nomo spans 4898 to 4939, and materialo_nova follows at 4941 to 4982.
 */
private val materialo_nomoResource by lazy {
      StringResource("string:materialo_nomo", "materialo_nomo", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 4898, 42)
      ))
    }

  public val Res.string.materialo_nomo: StringResource
    get() = materialo_nomoResource

private val materialo_novaResource by lazy {
      StringResource("string:materialo_nova", "materialo_nova", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 4941, 42)
      ))
    }

  public val Res.string.materialo_nova: StringResource
    get() = materialo_novaResource

/**
 * materialo_priskribo covers 95 bytes from 4984 to 5078, and materialo_redakti starts at 5080.
 */
private val materialo_priskriboResource by lazy {
      StringResource("string:materialo_priskribo", "materialo_priskribo", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 4984, 95)
      ))
    }

  public val Res.string.materialo_priskribo: StringResource
    get() = materialo_priskriboResource

private val materialo_redaktiResource by lazy {
      StringResource("string:materialo_redakti", "materialo_redakti", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 5080, 33)
      ))
    }

  public val Res.string.materialo_redakti: StringResource
    get() = materialo_redaktiResource

private val materialo_redakto_titoloResource by lazy {
      StringResource("string:materialo_redakto_titolo", "materialo_redakto_titolo", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 5114, 56)
      ))
    }

  public val Res.string.materialo_redakto_titolo: StringResource
    get() = materialo_redakto_titoloResource

private val materialo_sen_koloroResource by lazy {
      StringResource("string:materialo_sen_koloro", "materialo_sen_koloro", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 5171, 44)
      ))
    }

  public val Res.string.materialo_sen_koloro: StringResource
    get() = materialo_sen_koloroResource

private val materialo_sxangxiResource by lazy {
      StringResource("string:materialo_sxangxi", "materialo_sxangxi", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 5216, 33)
      ))
    }

  public val Res.string.materialo_sxangxi: StringResource
    get() = materialo_sxangxiResource

/**
 * The two materialo_tabulo sizes, 55 and 54, place the spans at 5250 to 5304 and 5306 to 5359.
 */
private val materialo_tabulo_largxoResource by lazy {
      StringResource("string:materialo_tabulo_largxo", "materialo_tabulo_largxo", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 5250, 55)
      ))
    }

  public val Res.string.materialo_tabulo_largxo: StringResource
    get() = materialo_tabulo_largxoResource

private val materialo_tabulo_longoResource by lazy {
      StringResource("string:materialo_tabulo_longo", "materialo_tabulo_longo", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 5306, 54)
      ))
    }

  public val Res.string.materialo_tabulo_longo: StringResource
    get() = materialo_tabulo_longoResource

/**
 * materialoj_helpo takes 232 bytes, 5361 to 5592. materialoj_malplena follows at 5594 with 75
 * bytes, up to 5668.
 */
private val materialoj_helpoResource by lazy {
      StringResource("string:materialoj_helpo", "materialoj_helpo", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 5361, 232)
      ))
    }

  public val Res.string.materialoj_helpo: StringResource
    get() = materialoj_helpoResource

private val materialoj_malplenaResource by lazy {
      StringResource("string:materialoj_malplena", "materialoj_malplena", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 5594, 75)
      ))
    }

  public val Res.string.materialoj_malplena: StringResource
    get() = materialoj_malplenaResource

private val materialoj_titoloResource by lazy {
      StringResource("string:materialoj_titolo", "materialoj_titolo", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 5670, 41)
      ))
    }

  public val Res.string.materialoj_titolo: StringResource
    get() = materialoj_titoloResource

/**
 * menuo_agordoj starts at 5742 because materialo, declared much earlier, gives 5712 + 29 = 5741 as
 * one past its last byte.
 */
private val menuo_agordojResource by lazy {
      StringResource("string:menuo_agordoj", "menuo_agordoj", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 5742, 41)
      ))
    }

  public val Res.string.menuo_agordoj: StringResource
    get() = menuo_agordojResource

/**
 * menuo_konservi, at 5784 to 5813, and menuo_materialojv, at 5815 to 5858, keep the one-byte step
 * after menuo_agordoj, where 5742 + 41 = 5783.
 */
private val menuo_konserviResource by lazy {
      StringResource("string:menuo_konservi", "menuo_konservi", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 5784, 30)
      ))
    }

  public val Res.string.menuo_konservi: StringResource
    get() = menuo_konserviResource

private val menuo_materialojResource by lazy {
      StringResource("string:menuo_materialoj", "menuo_materialoj", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 5815, 44)
      ))
    }

  public val Res.string.menuo_materialoj: StringResource
    get() = menuo_materialojResource

/**
 * menuo_regrandigi covers 48 bytes, 5860 to 5907.
 */
private val menuo_regrandigiResource by lazy {
      StringResource("string:menuo_regrandigi", "menuo_regrandigi", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 5860, 48)
      ))
    }

  public val Res.string.menuo_regrandigi: StringResource
    get() = menuo_regrandigiResource

private val menuo_sxargxiResource by lazy {
      StringResource("string:menuo_sxargxi", "menuo_sxargxi", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 5992, 33)
      ))
    }

  public val Res.string.menuo_sxargxi: StringResource
    get() = menuo_sxargxiResource

/**
 * menuo has the highest offset in the list, 6026. With 21 bytes its span ends at 6046, the last
 * byte any entry here reads.
 */
private val menuoResource by lazy {
      StringResource("string:menuo", "menuo", setOf(
          ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/values/strings.commonMain.cvr", 6026, 21)
      ))
    }

  /**
   * Like every getter here, this one only returns the lazy value, so reading Res.string.menuo
   * again after the first time creates no new object.
   */
  public val Res.string.menuo: StringResource
    get() = menuoResource
