/*
 * Keeps a fixed, name-sorted catalogue of selectable API backends, each a Flavor with a name, two
 * URLs and drawable ids, plus one CustomFlavor entry, and remembers which API URL is selected in
 * shared preferences. The list is built once when the lazily created singleton is constructed, and
 * two parallel lists of names and icon ids are filled from it so a picker can show them by
 * position. Positions from those lists go back into getFlavor, and getCurrentFlavorPosition maps
 * the stored URL back to a position. The stored URL is written by setSelectedApiUrl and read by
 * the companion's selectedApiUrl, which falls back to the R.string.api_endpoint resource when
 * nothing is stored.
 */
package com.renlenor.mybuilder.utils

import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.SharedPreferencesManager
import com.renlenor.mybuilder.features.qa_clients.models.CustomFlavor
import com.renlenor.mybuilder.features.qa_clients.models.Flavor

/**
 * The private constructor means the only way to get an object is the companion's instance, so
 * every caller shares one flavors list and one pair of name and image lists.
 */
class QAFlavorUtils private constructor() {

    /**
     * Declared above flavors so the object is already built when the list literal below places it
     * among the entries; getCurrentFlavorPosition later finds it again with indexOf.
     */
    private val customFlavor = CustomFlavor()

    /**
     * Filled once by the init block in the same order as flavors, so flavorNames[i] is the name of
     * getFlavor(i). It is a public mutable list, and adding, removing or reordering items here
     * breaks that index match.
     */
    val flavorNames: ArrayList<String> = ArrayList()
    /**
     * Icon resource ids, index-aligned with flavorNames and flavors. An entry built without an
     * iconResId argument adds whatever default Flavor supplies.
     */
    val flavorImages: ArrayList<Int> = ArrayList()

    /**
     * Every entry, the custom one included, sorted by name as plain strings, not numbers: "Tenant
     * 09" comes before "Tenant 10", and "Tenant 10" is followed by "Tenant 100" to "Tenant 109"
     * and only then "Tenant 11". Positions seen by callers are therefore sorted positions, not the
     * order written here. With entries Tenant 01 to Tenant 116 plus customFlavor there are 117
     * items, so valid positions are 0 to 116. Wrapping the sorted result in a new ArrayList gives
     * the field its declared type.
     */
    private val flavors: ArrayList<Flavor> = ArrayList(
        listOf(
            Flavor(
                "Tenant 01",
                "https://api.tenant01.example",
                "http://tenant01.staging.example",
                logoResId = R.drawable.logo_ambit,
                iconResId = R.drawable.ic_launcher_ambit
            ),
            Flavor("Tenant 02",
                "https://api.tenant02.example",
                "http://tenant02.staging.example",
                logoResId = R.drawable.logo_amare,
                iconResId = R.drawable.ic_launcher_amare
            ),
            Flavor("Tenant 03",
                "https://api.tenant03.example",
                "http://tenant03.staging.example",
                logoResId = R.drawable.logo_amp,
                iconResId = R.drawable.ic_launcher_amp
            ),
            Flavor("Tenant 04",
                "https://api.tenant04.example",
                "http://tenant04.staging.example",
                logoResId = R.drawable.logo_avisae,
                iconResId = R.drawable.ic_launcher_avisae
            ),
            Flavor("Tenant 05",
                "https://api.tenant05.example",
                "http://tenant05.staging.example",
                logoResId = R.drawable.logo_brightools,
                iconResId = R.drawable.ic_launcher_brightools
            ),
            Flavor("Tenant 06",
                "https://api.tenant06.example",
                "http://tenant06.staging.example",
                logoResId = R.drawable.logo_bucked,
                iconResId = R.drawable.ic_launcher_bucked
            ),
            Flavor("Tenant 07",
                "https://api.tenant07.example",
                "http://tenant07.staging.example" ,
                logoResId = R.drawable.logo_closet_candy,
                iconResId = R.drawable.ic_launcher_closet_candy
            ),
            Flavor("Tenant 08",
                "https://api.tenant08.example",
                "http://tenant08.staging.example",
                logoResId = R.drawable.logo_ctfo,
                iconResId = R.drawable.ic_launcher_ctfo
            ),
            Flavor("Tenant 09",
                "https://api.tenant09.example",
                "http://tenant09.staging.example",
                logoResId = R.drawable.logo_direct,
                iconResId = R.drawable.ic_launcher_direct
            ),

            Flavor("Tenant 10",
                "https://api.tenant10.example",
                "http://tenant10.staging.example",
                logoResId = R.drawable.logo_empirebuilders,
                iconResId = R.drawable.ic_launcher_empirebuilders
            ),
            Flavor("Tenant 11",
                "https://api.tenant11.example",
                "http://tenant11.staging.example",
                logoResId = R.drawable.logo_engage,
                iconResId = R.drawable.ic_launcher_engage
            ),

            Flavor("Tenant 12",
                "https://api.tenant12.example",
                "http://tenant12.staging.example",
                logoResId = R.drawable.logo_evolv,
                iconResId = R.drawable.ic_launcher_evolv
            ),
            Flavor("Tenant 13", "https://api.tenant13.example",
                "http://tenant13.staging.example",
                logoResId = R.drawable.logo_hello,
                iconResId = R.drawable.ic_launcher_hellobrightools
            ),
            Flavor("Tenant 14",
                "https://api.tenant14.example",
                "http://tenant14.staging.example",
                logoResId = R.drawable.logo_iownmylife,
                iconResId = R.drawable.ic_launcher_iownmylife
            ),
            Flavor("Tenant 15",
                "https://api.tenant15.example",
                "http://tenant15.staging.example",
                logoResId = R.drawable.logo_juuva,
                iconResId = R.drawable.ic_launcher_juuva
            ),
            Flavor("Tenant 16",
                "https://api.tenant16.example",
                "https://tenant16.staging.example",
                logoResId = R.drawable.logo_kyani,
                iconResId = R.drawable.ic_launcher_kyani
            ),
            Flavor("Tenant 17",
                "https://api.tenant17.example",
                "http://tenant17.staging.example",
                logoResId = R.drawable.logo_moderelife,
                iconResId = R.drawable.ic_launcher_modere
            ),
            Flavor("Tenant 18",
                "https://api.tenant18.example",
                "http://tenant18.staging.example",
                logoResId = R.drawable.logo_monat,
                iconResId = R.drawable.ic_launcher_monat
            ),
            Flavor("Tenant 19",
                "https://api.tenant19.example",
                "http://tenant19.staging.example",
                logoResId = R.drawable.logo_morinda,
                iconResId = R.drawable.ic_launcher_morinda
            ),
            Flavor("Tenant 20",
                "https://api.tenant20.example",
                "http://tenant20.staging.example",
                logoResId = R.drawable.logo_mydailychoice,
                iconResId = R.drawable.ic_launcher_mydailychoice
            ),
            Flavor("Tenant 21",
                "https://api.tenant21.example",
                "http://tenant21.staging.example",
                logoResId = R.drawable.logo_nerium,
                iconResId = R.drawable.ic_launcher_nerium
            ),
            Flavor("Tenant 22",
                "https://api.tenant22.example",
                "http://tenant22.staging.example",
                logoResId = R.drawable.logo_newyounow,
                iconResId = R.drawable.ic_launcher_newyou
            ),
            Flavor("Tenant 23",
                "https://api.tenant23.example",
                "http://tenant23.staging.example",
                logoResId = R.drawable.logo_o2connection,
                iconResId = R.drawable.ic_launcher_o2connection
            ),
            Flavor("Tenant 24",
                "https://api.tenant24.example",
                "http://tenant24.staging.example",
                logoResId = R.drawable.logo_purium,
                iconResId = R.drawable.ic_launcher_purium
            ),
            Flavor("Tenant 25",
                "https://api.tenant25.example",
                "http://tenant25.staging.example",
                logoResId = R.drawable.logo_selfmadewoman,
                iconResId = R.drawable.ic_launcher_selfmadewoman
            ),
            Flavor("Tenant 26",
                "https://api.tenant26.example",
                "http://tenant26.staging.example",
                logoResId = R.drawable.logo_sendbrigtools),
            Flavor("Tenant 27",
                "https://api.tenant27.example",
                "http://tenant27.staging.example",
                logoResId = R.drawable.logo_sharevalentus,
                iconResId = R.drawable.ic_launcher_sharevalentus
            ),
            Flavor("Tenant 28",
                "https://api.tenant28.example",
                "http://tenant28.staging.example",
                logoResId = R.drawable.logo_sisel,
                iconResId = R.drawable.ic_launcher_sisel
            ),
            Flavor("Tenant 29",
                "https://api.tenant29.example",
                "http://tenant29.staging.example",
                logoResId = R.drawable.logo_soc,
                iconResId = R.drawable.ic_launcher_soc
            ),
            Flavor("Tenant 30",
                "https://api.tenant30.example",
                "http://tenant30.staging.example",
                logoResId = R.drawable.logo_taggcrm,
                iconResId = R.drawable.ic_launcher_taggcrm
            ),
            Flavor("Tenant 31",
                "https://api.tenant31.example",
                "http://tenant31.staging.example",
                logoResId = R.drawable.logo_verbcrm,
                iconResId = R.drawable.ic_launcher_verbcrm
            ),
            Flavor("Tenant 32",
                "https://api.tenant32.example",
                "http://tenant26.staging.example",
                logoResId = R.drawable.logo_verbqastaging
            ),
            Flavor("Tenant 33",
                "https://api.tenant33.example",
                "http://tenant33.staging.example",
                logoResId = R.drawable.logo_vni,
                iconResId = R.drawable.ic_launcher_vni
            ),
            Flavor("Tenant 34",
                "https://api.tenant34.example",
                "http://tenant34.staging.example",
                logoResId = R.drawable.logo_wellbeyond,
                iconResId = R.drawable.ic_launcher_wellbeyond
            ),
            Flavor("Tenant 35",
                "https://api.tenant35.example",
                "http://tenant35.staging.example",
                logoResId = R.drawable.logo_youngevity,
                iconResId = R.drawable.ic_launcher_youngevity
            ),
            Flavor("Tenant 36",
                "https://api.tenant36.example",
                "http://tenant36.staging.example",
                logoResId = R.drawable.logo_zilis,
                iconResId = R.drawable.ic_launcher_zilis
            ),
            Flavor("Tenant 37",
                "https://api.tenant37.example",
                "http://tenant37.staging.example",
                logoResId = R.drawable.logo_zyia,
                iconResId = R.drawable.ic_launcher_zyia
            ),
            Flavor("Tenant 38",
                "https://api.tenant38.example",
                "http://tenant38.staging.example",
                logoResId = R.drawable.logo_simplyfun,
                iconResId = R.drawable.ic_launcher_simplyfun
            ),

            Flavor("Tenant 39",
                "https://api.tenant39.example",
                "http://tenant39.staging.example",
                logoResId = R.drawable.logo_asea,
                iconResId = R.drawable.ic_launcher_asea),

            Flavor("Tenant 40",
                "https://api.tenant40.example",
                "http://tenant40.staging.example",
                logoResId = R.drawable.logo_jifu,
                iconResId = R.drawable.ic_launcher_jifu),

            Flavor("Tenant 41",
                "https://api.tenant41.example",
                "http://tenant41.staging.example",
                logoResId = R.drawable.logo_tranont,
                iconResId = R.drawable.ic_launcher_tranont),

            Flavor("Tenant 42",
                "https://api.tenant42.example",
                "http://tenant42.staging.example",
                logoResId = R.drawable.logo_lbri,
                iconResId = R.drawable.ic_launcher_lbri),

            Flavor("Tenant 43",
                "https://api.tenant43.example",
                "http://tenant43.staging.example",
                logoResId = R.drawable.logo_thrivelife,
                iconResId = R.drawable.ic_launcher_thrivelife),
            
            Flavor("Tenant 44",
                "https://api.tenant44.example",
                "http://tenant44.staging.example",
                logoResId = R.drawable.logo_qfit,
                iconResId = R.drawable.ic_launcher_qfit),

            Flavor("Tenant 45",
                "https://api.tenant45.example",
                "http://tenant45.staging.example",
                logoResId = R.drawable.logo_shaklee,
                iconResId = R.drawable.ic_launcher_shaklee),

            Flavor("Tenant 46",
                "https://api.tenant46.example",
                "http://tenant46.staging.example",
                logoResId = R.drawable.logo_marketamerica,
                iconResId = R.drawable.ic_launcher_marketamerica),

            Flavor("Tenant 47",
                "https://api.tenant47.example",
                "http://tenant47.staging.example",
                logoResId = R.drawable.logo_swych,
                iconResId = R.drawable.ic_launcher_swych),

            Flavor("Tenant 48",
                "https://api.tenant48.example",
                "http://tenant48.staging.example",
                logoResId = R.drawable.logo_gamerz,
                iconResId = R.drawable.ic_launcher_gamerz),

            Flavor("Tenant 49",
                "https://api.tenant49.example",
                "http://tenant49.staging.example",
                logoResId = R.drawable.logo_nevetica,
                iconResId = R.drawable.ic_launcher_nevetica),

            Flavor("Tenant 50",
                "https://api.tenant50.example",
                "http://tenant50.staging.example",
                logoResId = R.drawable.logo_excel,
                iconResId = R.drawable.ic_launcher_excel),

            Flavor("Tenant 51",
                "https://api.tenant51.example",
                "http://tenant51.staging.example",
                logoResId = R.drawable.logo_truaura,
                iconResId = R.drawable.ic_launcher_truaura),

            Flavor("Tenant 52",
                "https://api.tenant52.example",
                "http://tenant52.staging.example",
                logoResId = R.drawable.logo_nulife,
                iconResId = R.drawable.ic_launcher_nulife),

            Flavor("Tenant 53",
                "https://api.tenant53.example",
                "http://tenant53.staging.example",
                logoResId = R.drawable.logo_inklings,
                iconResId = R.drawable.ic_launcher_inklings),

            Flavor("Tenant 54",
                "https://api.tenant54.example",
                "http://tenant54.staging.example",
                logoResId = R.drawable.logo_beyondslim,
                iconResId = R.drawable.ic_launcher_beyondslim),

            Flavor("Tenant 55",
                "https://api.tenant55.example",
                "http://tenant55.staging.example",
                logoResId = R.drawable.logo_uwe,
                iconResId = R.drawable.ic_launcher_uwe),

            Flavor("Tenant 56",
                "https://api.tenant56.example",
                "https://tenant56.staging.example",
                logoResId = R.drawable.logo_b3,
                iconResId = R.drawable.ic_launcher_b3),

            Flavor("Tenant 57",
                "https://api.tenant57.example",
                "https://tenant57.staging.example",
                logoResId = R.drawable.logo_seint,
                iconResId = R.drawable.ic_launcher_seint),

            Flavor("Tenant 58",
                "https://api.tenant58.example",
                "http://tenant58.staging.example",
                logoResId = R.drawable.logo_careteam,
                iconResId = R.drawable.ic_launcher_careteam),

            Flavor("Tenant 59",
                "https://api.tenant59.example",
                "http://tenant59.staging.example",
                logoResId = R.drawable.logo_kandi,
                iconResId = R.drawable.ic_launcher_kandi),

            Flavor("Tenant 60",
                "https://api.tenant60.example",
                "http://tenant60.staging.example",
                logoResId = R.drawable.logo_rain,
                iconResId = R.drawable.ic_launcher_rain),

            Flavor("Tenant 61",
                "https://api.tenant61.example",
                "http://tenant61.staging.example",
                logoResId = R.drawable.logo_humalogic,
                iconResId = R.drawable.ic_launcher_humalogic),

            Flavor("Tenant 62",
                "https://api.tenant62.example",
                "http://tenant62.staging.example",
                logoResId = R.drawable.logo_plunder,
                iconResId = R.drawable.ic_launcher_plunder),

            Flavor("Tenant 63",
                "https://api.tenant63.example",
                "http://tenant63.staging.example",
                logoResId = R.drawable.logo_yoli,
                iconResId = R.drawable.ic_launcher_yoli),

            Flavor("Tenant 64",
                "https://api.tenant64.example",
                "http://tenant64.staging.example",
                logoResId = R.drawable.logo_corvivecustomer,
                iconResId = R.drawable.ic_launcher_corvivecustomer),

            Flavor("Tenant 65",
                "https://api.tenant65.example",
                "http://tenant65.staging.example",
                logoResId = R.drawable.logo_corvivecustomer,
                iconResId = R.drawable.ic_launcher_corviveendorser),

            Flavor("Tenant 66",
                "https://api.tenant66.example",
                "http://tenant66.staging.example",
                logoResId = R.drawable.logo_gofinity,
                iconResId = R.drawable.ic_launcher_gofinity),

            Flavor("Tenant 67",
                "https://api.tenant67.example",
                "http://tenant67.staging.example",
                logoResId = R.drawable.logo_kannaway,
                iconResId = R.drawable.ic_launcher_kannaway),

            Flavor("Tenant 68",
                "https://api.tenant68.example",
                "https://tenant68.staging.example",
                logoResId = R.drawable.logo_b3,
                iconResId = R.drawable.ic_launcher_b3),

            Flavor("Tenant 69",
                "https://api.tenant69.example",
                "https://tenant69.staging.example",
                logoResId = R.drawable.logo_nulifeshare,
                iconResId = R.drawable.ic_launcher_nulifeshare),

            Flavor("Tenant 70",
                "https://api.tenant70.example",
                "https://tenant70.staging.example",
                logoResId = R.drawable.logo_crunchi,
                iconResId = R.drawable.ic_launcher_crunchi),

            Flavor("Tenant 71",
                "https://api.tenant71.example",
                "https://tenant71.staging.example",
                logoResId = R.drawable.logo_dmt,
                iconResId = R.drawable.ic_launcher_dmt),

            Flavor("Tenant 72",
                "https://api.tenant72.example",
                "https://tenant72.staging.example",
                logoResId = R.drawable.logo_bemer,
                iconResId = R.drawable.ic_launcher_bemer),

            Flavor("Tenant 73",
                "https://api.tenant73.example",
                "https://tenant73.staging.example",
                logoResId = R.drawable.logo_savvi,
                iconResId = R.drawable.ic_launcher_savvi),

            Flavor("Tenant 74",
                "https://api.tenant74.example",
                "https://tenant74.staging.example",
                logoResId = R.drawable.logo_stemtech,
                iconResId = R.drawable.ic_launcher_stemtech),

            Flavor("Tenant 75",
                "https://api.tenant75.example",
                "https://tenant75.staging.example",
                logoResId = R.drawable.logo_sipology,
                iconResId = R.drawable.ic_launcher_sipology),

            Flavor("Tenant 76", "https://api.tenant76.example",
                "https://tenant76.staging.example",
                logoResId = R.drawable.logo_ayg,
                iconResId = R.drawable.ic_launcher_ayg),

            Flavor("Tenant 77", "https://api.tenant77.example",
                "https://tenant77.staging.example",
                logoResId = R.drawable.logo_lovlei,
                iconResId = R.drawable.ic_launcher_lovlei),

            Flavor("Tenant 78", "https://api.tenant78.example",
                "https://tenant78.staging.example",
                logoResId = R.drawable.logo_bydzyne,
                iconResId = R.drawable.ic_launcher_bydzyne),

            Flavor("Tenant 79", "https://api.tenant79.example",
                "",
                logoResId = R.drawable.logo_vidafy,
                iconResId = R.drawable.ic_launcher_vidafy),

            Flavor("Tenant 80", "https://api.tenant80.example",
                "https://tenant80.staging.example",
                logoResId = R.drawable.logo_jordan,
                iconResId = R.drawable.ic_launcher_jordan),

            Flavor("Tenant 81", "https://api.tenant81.example",
                "https://tenant81.staging.example",
                logoResId = R.drawable.logo_level,
                iconResId = R.drawable.ic_launcher_level),

            Flavor("Tenant 82", "https://api.tenant82.example",
                "https://tenant82.staging.example",
                logoResId = R.drawable.logo_novae,
                iconResId = R.drawable.ic_launcher_novae),

            Flavor("Tenant 83", "https://api.tenant83.example",
                "https://tenant83.staging.example",
                logoResId = R.drawable.logo_newulife,
                iconResId = R.drawable.ic_launcher_newulife),

            Flavor("Tenant 84", "https://api.tenant84.example",
                "https://tenant84.staging.example",
                logoResId = R.drawable.logo_arieyl,
                iconResId = R.drawable.ic_launcher_arieyl),

            Flavor("Tenant 85", "https://api.tenant85.example",
                "https://tenant85.staging.example",
                logoResId = R.drawable.logo_enlite,
                iconResId = R.drawable.ic_launcher_enlite),

            Flavor("Tenant 86", "https://api.tenant86.example",
                "https://tenant86.staging.example",
                logoResId = R.drawable.logo_avini,
                iconResId = R.drawable.ic_launcher_avini),

            Flavor("Tenant 87", "https://api.tenant87.example",
                "https://tenant87.staging.example",
                logoResId = R.drawable.logo_zooki,
                iconResId = R.drawable.ic_launcher_zooki),

            Flavor("Tenant 88", "https://api.tenant88.example",
                "https://tenant88.staging.example",
                logoResId = R.drawable.logo_erenzia,
                iconResId = R.drawable.ic_launcher_erenzia),

            Flavor("Tenant 89", "https://api.tenant89.example",
                "https://tenant89.staging.example",
                logoResId = R.drawable.logo_petclub,
                iconResId = R.drawable.ic_launcher_petclub),

            Flavor("Tenant 90", "https://api.tenant90.example",
                "https://tenant90.staging.example",
                logoResId = R.drawable.logo_audere,
                iconResId = R.drawable.ic_launcher_audere),

            Flavor("Tenant 91", "https://api.tenant91.example",
                "https://tenant91.staging.example",
                logoResId = R.drawable.logo_heavenly,
                iconResId = R.drawable.ic_launcher_heavenly),

            Flavor("Tenant 92", "https://api.tenant92.example",
                "https://tenant92.staging.example",
                logoResId = R.drawable.logo_itworks,
                iconResId = R.drawable.ic_launcher_itworks),

            Flavor("Tenant 93", "https://api.tenant93.example",
                "https://tenant93.staging.example",
                logoResId = R.drawable.logo_debtcleanse,
                iconResId = R.drawable.ic_launcher_debtcleanse),

            Flavor("Tenant 94", "https://api.tenant94.example",
                "https://tenant94.staging.example",
                logoResId = R.drawable.logo_merryvital,
                iconResId = R.drawable.ic_launcher_merryvital),

            Flavor("Tenant 95", "https://api.tenant95.example",
                "https://tenant95.staging.example",
                logoResId = R.drawable.logo_plantlove,
                iconResId = R.drawable.ic_launcher_plantlove),

            Flavor("Tenant 96", "https://api.tenant96.example",
                "https://tenant96.staging.example",
                logoResId = R.drawable.logo_mentor,
                iconResId = R.drawable.ic_launcher_mentor),

            Flavor("Tenant 97", "https://api.tenant97.example",
                "https://tenant97.staging.example",
                logoResId = R.drawable.logo_livepure,
                iconResId = R.drawable.ic_launcher_livepure),

            Flavor("Tenant 98", "https://api.tenant98.example",
                "https://tenant98.staging.example",
                logoResId = R.drawable.logo_arbonne,
                iconResId = R.drawable.ic_launcher_arbonne),

            Flavor("Tenant 99", "https://api.tenant99.example",
                "https://tenant99.staging.example",
                logoResId = R.drawable.logo_energywell,
                iconResId = R.drawable.ic_launcher_energywell),

            Flavor("Tenant 100", "https://api.tenant100.example",
                "https://tenant100.staging.example",
                logoResId = R.drawable.logo_govvi,
                iconResId = R.drawable.ic_launcher_govvi),

            Flavor("Tenant 101", "https://api.tenant100.example",
                "https://tenant100.staging.example",
                logoResId = R.drawable.logo_govvi,
                iconResId = R.drawable.ic_launcher_govvi),

            Flavor("Tenant 102", "https://api.tenant102.example",
                "https://tenant102.staging.example",
                logoResId = R.drawable.logo_syona,
                iconResId = R.drawable.ic_launcher_syona),

            Flavor("Tenant 103", "https://api.tenant103.example",
                "https://tenant103.staging.example",
                logoResId = R.drawable.logo_herbal,
                iconResId = R.drawable.ic_launcher_herbal),

            Flavor("Tenant 104", "https://api.tenant104.example",
                "https://tenant104.staging.example",
                logoResId = R.drawable.logo_galexxy,
                iconResId = R.drawable.ic_launcher_galexxy),

            Flavor("Tenant 105", "https://api.tenant105.example",
                "https://tenant105.staging.example",
                logoResId = R.drawable.logo_marketaffiliate,
                iconResId = R.drawable.ic_launcher_marketaffiliate),

            Flavor("Tenant 106", "https://api.tenant106.example",
                "https://tenant106.staging.example/",
                logoResId = R.drawable.logo_cannaglobe,
                iconResId = R.drawable.ic_launcher_cannaglobe),

            Flavor("Tenant 107", "https://api.tenant107.example",
                "https://tenant107.staging.example/",
                logoResId = R.drawable.logo_lifewise,
                iconResId = R.drawable.ic_launcher_lifewise),

            Flavor("Tenant 108", "https://api.tenant108.example",
                "https://tenant108.staging.example/",
                logoResId = R.drawable.logo_paparazzi,
                iconResId = R.drawable.ic_launcher_paparazzi),

            Flavor("Tenant 109", "https://api.tenant109.example",
                "https://tenant109.staging.example/",
                logoResId = R.drawable.logo_magnolia,
                iconResId = R.drawable.ic_launcher_magnolia),

            Flavor("Tenant 110", "https://api.tenant110.example",
                "https://tenant110.staging.example/",
                logoResId = R.drawable.logo_arkshire,
                iconResId = R.drawable.ic_launcher_arkshire),

            Flavor("Tenant 111", "https://api.tenant111.example",
                "https://tenant111.staging.example/",
                logoResId = R.drawable.logo_isagenix,
                iconResId = R.drawable.ic_launcher_isagenix),

            Flavor("Tenant 112", "https://api.tenant112.example","https://tenant112.qa.example",
                logoResId = R.drawable.logo_three,
                iconResId = R.drawable.ic_launcher_three),

            Flavor("Tenant 113", "https://api.tenant112.example","https://tenant112.qa.example",
                logoResId = R.drawable.logo_makewellness,
                iconResId = R.drawable.ic_launcher_makewellness),

            Flavor("Tenant 114", "https://api.tenant114.example","https://tenant114.qa.example",
                logoResId = R.drawable.logo_legalshield,
                iconResId = R.drawable.ic_launcher_legalshield),

            Flavor("Tenant 115", "https://api.tenant115.example","https://tenant115.qa.example",
                logoResId = R.drawable.logo_xyngular,
                iconResId = R.drawable.ic_launcher_xyngular),

            Flavor("Tenant 116", "https://api.tenant116.example","https://tenant116.qa.example",
                logoResId = R.drawable.logo_mannatech,
                iconResId = R.drawable.ic_launcher_mannatech),

            customFlavor
        ).sortedBy { it.name }
    )

    /**
     * Runs after all property initializers above, because it is declared after them, so flavors is
     * already sorted when it is copied into the two display lists.
     */
    init {
        // One pass in list order keeps names and images at the same index as the Flavor they came
        // from.
        for (flavor in flavors) {
            flavorNames.add(flavor.name)
            flavorImages.add(flavor.iconResId)
        }
    }

    /**
     * Turns a position from flavorNames or flavorImages back into the Flavor. A position outside 0
     * until flavors.size makes the ArrayList throw IndexOutOfBoundsException. No range check is
     * done here.
     */
    fun getFlavor(position: Int): Flavor {
        return flavors[position]
    }

    /**
     * Finds which entry the stored API URL belongs to, so a picker can preselect it. The scan runs
     * in sorted order and stops at the first entry whose prdApiUrl or stgApiUrl equals the stored
     * URL.
     */
    fun getCurrentFlavorPosition(): Int {
        // When two entries share a URL, the first in sorted order wins. "Tenant 100" and "Tenant
        // 101" carry the same URLs, and "Tenant 100" sorts first, so selecting that URL always
        // reports Tenant 100's position.
        flavors.forEachIndexed { index, flavor ->
            if (isEndpointSelected(flavor.prdApiUrl) ||
                isEndpointSelected(flavor.stgApiUrl))
                return index
        }
        // Reached when no entry's URLs equal the stored value, including the case where the stored
        // value is the R.string.api_endpoint default and no entry holds it. The result is the
        // custom entry's sorted position, found through equals.
        return flavors.indexOf(customFlavor)
    }

    companion object {
        private const val FLAVOR_SEND_BRIGHTOOLS = "sendbrightools"
        /**
         * The one preferences key under the "AppConfig" group used by both the selectedApiUrl
         * getter and setSelectedApiUrl. Renaming it makes earlier saved selections unreadable, so
         * reads fall back to the default.
         */
        private const val KEY_QA_CLIENT_SELECTED_API_URL = "qa_client_selected_api_base_url"

        /**
         * Fetched once when the companion is first initialized and reused by the getter and by the
         * instance method setSelectedApiUrl.
         */
        private val manager = SharedPreferencesManager.getInstance()

        /**
         * by lazy with its default synchronized mode builds the object on first access, so the
         * large list and the init pass cost nothing until someone asks for instance.
         */
        val instance: QAFlavorUtils by lazy { QAFlavorUtils() }

        /**
         * Has no backing field: every read goes to shared preferences, so a value just saved by
         * setSelectedApiUrl is seen at once by the next read.
         */
        @JvmStatic
        val selectedApiUrl: String
            get() {
                // Reads the "AppConfig" group. When no value is stored, the result is the app's
                // R.string.api_endpoint string, which needs App.instance to be available at that
                // moment.
                return manager.getString(
                    "AppConfig",
                    KEY_QA_CLIENT_SELECTED_API_URL,
                    App.instance.getString(R.string.api_endpoint)
                )
            }

        /**
         * Returns false on every call and reads no stored state or build value.
         */
        @JvmStatic
        fun allowEnableQaClients(): Boolean {
            return false
        }

        /**
         * The single comparison point used by getCurrentFlavorPosition and open to other callers.
         * It reads the current selection on each call rather than caching it.
         */
        @JvmStatic
        fun isEndpointSelected(url: String): Boolean {
            return url == selectedApiUrl
        }
    }

    /**
     * The only writer of the stored selection here. It persists the given string as is, so what is
     * saved is exactly what isEndpointSelected will compare against later.
     */
    fun setSelectedApiUrl(apiUrl: String) {
        // Input that Utils.isValidUrl rejects is dropped without an error or return value, and the
        // earlier selection stays in place. An empty string, such as Tenant 79's second URL, only
        // gets saved if that check accepts it.
        if (Utils.isValidUrl(apiUrl)) {
            // Writes under the same group and key that the selectedApiUrl getter reads, which is
            // what lets the next getCurrentFlavorPosition call pick up the new choice.
            manager.change("AppConfig", KEY_QA_CLIENT_SELECTED_API_URL, apiUrl)
        }
    }
}
