/*
 * Maps the signed-in user's site id, read from UserManager, to a pair of drawable resources: a
 * launcher icon and a push-notification icon. It also holds the string constants that this mapping
 * matches against, plus further constants that other code reads. The boolean flag and the OAuth
 * getters read app resources through App.getInstance() on every call, so they reflect the
 * resources packaged with the running build rather than any cached value. showConfigKeyToast steps
 * through seven configuration values, one per call, and relies on the caller to pass back the int
 * it returns. Every member is static and every field is a final String, so the class holds no
 * mutable state of its own.
 */
package com.renlenor.mybuilder.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.UserManager;

/**
 * Callers use the class name directly, since every member is static. The SITE_ID_* constants
 * double as the case labels of getLauncherIcon's switch, so they must stay compile-time String
 * constants; a value computed at runtime could not be used as a label.
 */
public class FlavorUtils {

    public static final String EMAIL_POSTFIX = "@mailinator.com";

    /**
     * Returns a drawable resource id chosen by the current site id. When isPushNotification is
     * true it returns the pw_notification_* variant, otherwise the ic_launcher_* variant. For
     * example, a site id of "0" matches SITE_ID_MYBUILDER, which shares the default branch, and
     * yields R.drawable.pw_notification or R.drawable.ic_launcher. An id such as "9999" matches no
     * label and takes that same default branch.
     */
    public static int getLauncherIcon(boolean isPushNotification) {
        // A null site id is replaced by the empty string, because a switch on a null String throws
        // NullPointerException. The empty string matches no label, so it lands in default.
        // getSiteId() is invoked twice here: once for the null test and once to read the value.
        String siteId = UserManager.getSiteId() != null ? UserManager.getSiteId() : "";

        // A String switch compares with equals(), so the id must match a label character for
        // character. "072" or " 72" would not match "72" and would fall through to default. Two
        // labels with the same value would stop the class from compiling, so every SITE_ID
        // constant used here must hold a distinct string.
        switch (siteId) {
            // Each case pairs the same base name in both drawable families, so each site needs
            // both a pw_notification_ and an ic_launcher_ drawable before the R references
            // compile. The order of the cases has no effect on which one matches.
            case SITE_ID_AMARE:
                return isPushNotification ? R.drawable.pw_notification_amare : R.drawable.ic_launcher_amare;
            case SITE_ID_AVISAE:
                return isPushNotification ? R.drawable.pw_notification_avisae : R.drawable.ic_launcher_avisae;
            case SITE_ID_ZILIS:
                return isPushNotification ? R.drawable.pw_notification_zilis : R.drawable.ic_launcher_zilis;
            case SITE_ID_O2_CONNECTION:
                return isPushNotification ? R.drawable.pw_notification_o2connection : R.drawable.ic_launcher_o2connection;
            case SITE_ID_SHAREVALENTUS:
                return isPushNotification ? R.drawable.pw_notification_sharevalentus : R.drawable.ic_launcher_sharevalentus;
            case SITE_ID_MYDAILYCHOICE:
                return isPushNotification ? R.drawable.pw_notification_mydailychoice : R.drawable.ic_launcher_mydailychoice;
            case SITE_ID_ASEA:
                return isPushNotification ? R.drawable.pw_notification_asea : R.drawable.ic_launcher_asea;
            case SITE_ID_IOWNMYLIFE:
                return isPushNotification ? R.drawable.pw_notification_iownmylife : R.drawable.ic_launcher_iownmylife;
            case SITE_ID_EMPIRE:
                return isPushNotification ? R.drawable.pw_notification_empirebuilders : R.drawable.ic_launcher_empirebuilders;
            case SITE_ID_BRIGHTOOLS:
                return isPushNotification ? R.drawable.pw_notification_brightools : R.drawable.ic_launcher_brightools;
            case SITE_ID_MYTOOLS:
                return isPushNotification ? R.drawable.pw_notification_mytools : R.drawable.ic_launcher_mytools;
            case SITE_ID_DIRECT:
                return isPushNotification ? R.drawable.pw_notification_direct : R.drawable.ic_launcher_direct;
            case SITE_ID_HELLOBRIGHTOOLS:
                return isPushNotification ? R.drawable.pw_notification_hellobrightools : R.drawable.ic_launcher_hellobrightools;
            case SITE_ID_MORINDA:
                return isPushNotification ? R.drawable.pw_notification_morinda : R.drawable.ic_launcher_morinda;
            case SITE_ID_MYEOBUILDER:
                return isPushNotification ? R.drawable.pw_notification_myeobuilder : R.drawable.ic_launcher_myeobuilder;
            case SITE_ID_AMP:
                return isPushNotification ? R.drawable.pw_notification_amp : R.drawable.ic_launcher_amp;
            case SITE_ID_CTFO:
                return isPushNotification ? R.drawable.pw_notification_ctfo : R.drawable.ic_launcher_ctfo;
            case SITE_ID_ENGAGE:
                return isPushNotification ? R.drawable.pw_notification_engage : R.drawable.ic_launcher_engage;
            case SITE_ID_SISEL:
                return isPushNotification ? R.drawable.pw_notification_sisel : R.drawable.ic_launcher_sisel;
            case SITE_ID_VNI:
                return isPushNotification ? R.drawable.pw_notification_vni : R.drawable.ic_launcher_vni;
            case SITE_ID_NEWYOU:
                return isPushNotification ? R.drawable.pw_notification_newyou : R.drawable.ic_launcher_newyou;
            case SITE_ID_MODERE:
                return isPushNotification ? R.drawable.pw_notification_modere : R.drawable.ic_launcher_modere;
            // The drawables selected here are spelled verbcrm even though the constant is
            // SITE_ID_VERBBCRM. Only the drawable names have to match the resource files.
            case SITE_ID_VERBBCRM:
                return isPushNotification ? R.drawable.pw_notification_verbcrm : R.drawable.ic_launcher_verbcrm;
            case SITE_ID_JUUVA:
                return isPushNotification ? R.drawable.pw_notification_juuva : R.drawable.ic_launcher_juuva;
            case SITE_ID_PURIUM:
                return isPushNotification ? R.drawable.pw_notification_purium : R.drawable.ic_launcher_purium;
            case SITE_ID_NERIUM:
                return isPushNotification ? R.drawable.pw_notification_nerium : R.drawable.ic_launcher_nerium;
            case SITE_ID_CRYPTOIQ:
                return isPushNotification ? R.drawable.pw_notification_cryptoiq : R.drawable.ic_launcher_cryptoiq;
            case SITE_ID_MARKETAMERICA:
                return isPushNotification ? R.drawable.pw_notification_marketamerica : R.drawable.ic_launcher_marketamerica;
            case SITE_ID_TAGGCRM:
                return isPushNotification ? R.drawable.pw_notification_taggcrm : R.drawable.ic_launcher_taggcrm;
            case SITE_ID_ZYIA:
                return isPushNotification ? R.drawable.pw_notification_zyia : R.drawable.ic_launcher_zyia;
            case SITE_ID_EVOLV:
                return isPushNotification ? R.drawable.pw_notification_evolv : R.drawable.ic_launcher_evolv;
            case SITE_ID_KYANI:
                return isPushNotification ? R.drawable.pw_notification_kyani : R.drawable.ic_launcher_kyani;
            case SITE_ID_MONAT:
                return isPushNotification ? R.drawable.pw_notification_monat : R.drawable.ic_launcher_monat;
            case SITE_ID_BUCKED:
                return isPushNotification ? R.drawable.pw_notification_bucked : R.drawable.ic_launcher_bucked;
            case SITE_ID_SOC:
                return isPushNotification ? R.drawable.pw_notification_soc : R.drawable.ic_launcher_soc;
            case SITE_ID_QFIT:
                return isPushNotification ? R.drawable.pw_notification_qfit : R.drawable.ic_launcher_qfit;
            case SITE_ID_THRIVELIFE:
                return isPushNotification ? R.drawable.pw_notification_thrivelife : R.drawable.ic_launcher_thrivelife;
            case SITE_ID_GAMERZ:
                return isPushNotification ? R.drawable.pw_notification_gamerz : R.drawable.ic_launcher_gamerz;
            case SITE_ID_TRANONT:
                return isPushNotification ? R.drawable.pw_notification_tranont : R.drawable.ic_launcher_tranont;
            case SITE_ID_SHAKLEE:
                return isPushNotification ? R.drawable.pw_notification_shaklee : R.drawable.ic_launcher_shaklee;
            case SITE_ID_SWYCH:
                return isPushNotification ? R.drawable.pw_notification_swych : R.drawable.ic_launcher_swych;
            case SITE_ID_SELFMADEWOMAN:
                return isPushNotification ? R.drawable.pw_notification_selfmadewoman : R.drawable.ic_launcher_selfmadewoman;
            case SITE_ID_LBRI:
                return isPushNotification ? R.drawable.pw_notification_lbri : R.drawable.ic_launcher_lbri;
            case SITE_ID_AMBIT:
                return isPushNotification ? R.drawable.pw_notification_ambit : R.drawable.ic_launcher_ambit;
            case SITE_ID_VIDAFY:
                return isPushNotification ? R.drawable.pw_notification_vidafy : R.drawable.ic_launcher_vidafy;
            case SITE_ID_YOUNGEVITY:
                return isPushNotification ? R.drawable.pw_notification_youngevity : R.drawable.ic_launcher_youngevity;
            case SITE_ID_NEVETICA:
                return isPushNotification ? R.drawable.pw_notification_nevetica : R.drawable.ic_launcher_nevetica;
            case SITE_ID_EXCEL:
                return isPushNotification ? R.drawable.pw_notification_excel : R.drawable.ic_launcher_excel;
            case SITE_ID_TRUAURA:
                return isPushNotification ? R.drawable.pw_notification_truaura : R.drawable.ic_launcher_truaura;
            case SITE_ID_JIFU:
                return isPushNotification ? R.drawable.pw_notification_jifu : R.drawable.ic_launcher_jifu;
            case SITE_ID_SIMPLYFUN:
                return isPushNotification ? R.drawable.pw_notification_simplyfun : R.drawable.ic_launcher_simplyfun;
            case SITE_ID_WELLBEYOND:
                return isPushNotification ? R.drawable.pw_notification_wellbeyond : R.drawable.ic_launcher_wellbeyond;
            case SITE_ID_NULIFE:
                return isPushNotification ? R.drawable.pw_notification_nulife : R.drawable.ic_launcher_nulife;
            case SITE_ID_INKLINGS:
                return isPushNotification ? R.drawable.pw_notification_inklings : R.drawable.ic_launcher_inklings;
            case SITE_ID_BEYONDSLIM:
                return isPushNotification ? R.drawable.pw_notification_beyondslim : R.drawable.ic_launcher_beyondslim;
            case SITE_ID_UWE:
                return isPushNotification ? R.drawable.pw_notification_uwe : R.drawable.ic_launcher_uwe;
            case SITE_ID_B3:
                return isPushNotification ? R.drawable.pw_notification_b3 : R.drawable.ic_launcher_b3;
            case SITE_ID_NULIFESHARE:
                return isPushNotification ? R.drawable.pw_notification_nulifeshare : R.drawable.ic_launcher_nulifeshare;
            case SITE_ID_SEINT:
                return isPushNotification ? R.drawable.pw_notification_seint : R.drawable.ic_launcher_seint;
            case SITE_ID_CARETEAM:
                return isPushNotification ? R.drawable.pw_notification_careteam : R.drawable.ic_launcher_careteam;
            case SITE_ID_KANDI:
                return isPushNotification ? R.drawable.pw_notification_kandi : R.drawable.ic_launcher_kandi;
            case SITE_ID_RAIN:
                return isPushNotification ? R.drawable.pw_notification_rain : R.drawable.ic_launcher_rain;
            case SITE_ID_HUMALOGIC:
                return isPushNotification ? R.drawable.pw_notification_humalogic : R.drawable.ic_launcher_humalogic;
            case SITE_ID_YOLI:
                return isPushNotification ? R.drawable.pw_notification_yoli : R.drawable.ic_launcher_yoli;
            case SITE_ID_PLUNDER:
                return isPushNotification ? R.drawable.pw_notification_plunder : R.drawable.ic_launcher_plunder;
            case SITE_ID_CORVIVE_CUSTOMER:
                return isPushNotification ? R.drawable.pw_notification_corvivecustomer : R.drawable.ic_launcher_corvivecustomer;
            case SITE_ID_CORVIVE_ENDORSER:
                return isPushNotification ? R.drawable.pw_notification_corviveendorser : R.drawable.ic_launcher_corviveendorser;
            case SITE_ID_GOFINITY:
                return isPushNotification ? R.drawable.pw_notification_gofinity : R.drawable.ic_launcher_gofinity;
            case SITE_ID_KANNAWAY:
                return isPushNotification ? R.drawable.pw_notification_kannaway : R.drawable.ic_launcher_kannaway;
            case SITE_ID_BEMER:
                return isPushNotification ? R.drawable.pw_notification_bemer : R.drawable.ic_launcher_bemer;
            case SITE_ID_CRUNCHI:
                return isPushNotification ? R.drawable.pw_notification_crunchi : R.drawable.ic_launcher_crunchi;
            case SITE_ID_DMT:
                return isPushNotification ? R.drawable.pw_notification_dmt : R.drawable.ic_launcher_dmt;
            case SITE_ID_SAVVI:
                return isPushNotification ? R.drawable.pw_notification_savvi : R.drawable.ic_launcher_savvi;
            case SITE_ID_LOVLEI:
                return isPushNotification ? R.drawable.pw_notification_lovlei : R.drawable.ic_launcher_lovlei;
            case SITE_ID_STEMTECH:
                return isPushNotification ? R.drawable.pw_notification_stemtech : R.drawable.ic_launcher_stemtech;
            case SITE_ID_SIPOLOGY:
                return isPushNotification ? R.drawable.pw_notification_sipology : R.drawable.ic_launcher_sipology;
            case SITE_ID_AYG:
                return isPushNotification ? R.drawable.pw_notification_ayg : R.drawable.ic_launcher_ayg;
            case SITE_ID_BYDZYNE:
                return isPushNotification ? R.drawable.pw_notification_bydzyne : R.drawable.ic_launcher_bydzyne;
            case SITE_ID_JORDAN:
                return isPushNotification ? R.drawable.pw_notification_jordan : R.drawable.ic_launcher_jordan;
            case SITE_ID_LEVEL:
                return isPushNotification ? R.drawable.pw_notification_level : R.drawable.ic_launcher_level;
            case SITE_ID_NOVAE:
                return isPushNotification ? R.drawable.pw_notification_novae : R.drawable.ic_launcher_novae;
            case SITE_ID_NEWULIFE:
                return isPushNotification ? R.drawable.pw_notification_newulife : R.drawable.ic_launcher_newulife;
            case SITE_ID_ARIEYL:
                return isPushNotification ? R.drawable.pw_notification_arieyl : R.drawable.ic_launcher_arieyl;
            case SITE_ID_ENLITE:
                return isPushNotification ? R.drawable.pw_notification_enlite : R.drawable.ic_launcher_enlite;
            case SITE_ID_AVINI:
                return isPushNotification ? R.drawable.pw_notification_avini : R.drawable.ic_launcher_avini;
            case SITE_ID_CLOSET_CANDY:
                return isPushNotification ? R.drawable.pw_notification_closet_candy : R.drawable.ic_launcher_closet_candy;
            case SITE_ID_ERENZIA:
                return isPushNotification ? R.drawable.pw_notification_erenzia : R.drawable.ic_launcher_erenzia;
            case SITE_ID_PETCLUB:
                return isPushNotification ? R.drawable.pw_notification_petclub : R.drawable.ic_launcher_petclub;
            case SITE_ID_AUDERE:
                return isPushNotification ? R.drawable.pw_notification_audere : R.drawable.ic_launcher_audere;
            case SITE_ID_ZOOKI:
                return isPushNotification ? R.drawable.pw_notification_zooki : R.drawable.ic_launcher_zooki;
            case SITE_ID_HEAVENLY:
                return isPushNotification ? R.drawable.pw_notification_heavenly : R.drawable.ic_launcher_heavenly;
            case SITE_ID_ITWORKS:
                return isPushNotification ? R.drawable.pw_notification_itworks : R.drawable.ic_launcher_itworks;
            case SITE_ID_DEBTCLEANSE:
                return isPushNotification ? R.drawable.pw_notification_debtcleanse : R.drawable.ic_launcher_debtcleanse;
            case SITE_ID_MERRYVITAL:
                return isPushNotification ? R.drawable.pw_notification_merryvital : R.drawable.ic_launcher_merryvital;
            case SITE_ID_PLANTLOVE:
                return isPushNotification ? R.drawable.pw_notification_plantlove : R.drawable.ic_launcher_plantlove;
            case SITE_ID_MENTOR:
                return isPushNotification ? R.drawable.pw_notification_mentor : R.drawable.ic_launcher_mentor;
            case SITE_ID_LIVEPURE:
                return isPushNotification ? R.drawable.pw_notification_livepure : R.drawable.ic_launcher_livepure;
            case SITE_ID_ARBONNE:
                return isPushNotification ? R.drawable.pw_notification_arbonne : R.drawable.ic_launcher_arbonne;
            case SITE_ID_ENERGYWELL:
                return isPushNotification ? R.drawable.pw_notification_energywell : R.drawable.ic_launcher_energywell;
            case SITE_ID_PURESCIENCE:
                return isPushNotification ? R.drawable.pw_notification_purescience : R.drawable.ic_launcher_purescience;
            case SITE_ID_GOVVI:
                return isPushNotification ? R.drawable.pw_notification_govvi : R.drawable.ic_launcher_govvi;
            case SITE_ID_SYONA:
                return isPushNotification ? R.drawable.pw_notification_syona : R.drawable.ic_launcher_syona;
            case SITE_ID_HERBAL:
                return isPushNotification ? R.drawable.pw_notification_herbal : R.drawable.ic_launcher_herbal;
            case SITE_ID_GALEXXY:
                return isPushNotification ? R.drawable.pw_notification_galexxy : R.drawable.ic_launcher_galexxy;
            case SITE_ID_MARKETAFFILIATE:
                return isPushNotification ? R.drawable.pw_notification_marketaffiliate : R.drawable.ic_launcher_marketaffiliate;
            case SITE_ID_CANNAGLOBE:
                return isPushNotification ? R.drawable.pw_notification_cannaglobe : R.drawable.ic_launcher_cannaglobe;
            case SITE_ID_LIFEWISE:
                return isPushNotification ? R.drawable.pw_notification_lifewise : R.drawable.ic_launcher_lifewise;
            case SITE_ID_PAPARAZZI:
                return isPushNotification ? R.drawable.pw_notification_paparazzi : R.drawable.ic_launcher_paparazzi;
            case SITE_ID_MAGNOLIA:
                return isPushNotification ? R.drawable.pw_notification_magnolia : R.drawable.ic_launcher_magnolia;
            case SITE_ID_ARKSHIRE:
                return isPushNotification ? R.drawable.pw_notification_arkshire : R.drawable.ic_launcher_arkshire;
            case SITE_ID_ISAGENIX:
                return isPushNotification ? R.drawable.pw_notification_isagenix : R.drawable.ic_launcher_isagenix;
            case SITE_ID_THREE:
                return isPushNotification ? R.drawable.pw_notification_three : R.drawable.ic_launcher_three;
            case SITE_ID_MAKEWELLNESS:
                return isPushNotification ? R.drawable.pw_notification_makewellness : R.drawable.ic_launcher_makewellness;
            case SITE_ID_LEGALSHIELD:
                return isPushNotification ? R.drawable.pw_notification_legalshield : R.drawable.ic_launcher_legalshield;
            case SITE_ID_XYNGULAR:
                return isPushNotification ? R.drawable.pw_notification_xyngular : R.drawable.ic_launcher_xyngular;
            case SITE_ID_MANNATECH:
                return isPushNotification ? R.drawable.pw_notification_mannatech : R.drawable.ic_launcher_mannatech;
            // Removing this label would not change any result, because default already catches
            // "0". Keeping it reserves "0", so no other case label may reuse that value.
            case SITE_ID_MYBUILDER:
            default:
                // These are the unsuffixed base icons. They are also the result for a null, empty
                // or unrecognized site id.
                return isPushNotification ? R.drawable.pw_notification : R.drawable.ic_launcher;
        }
    }

    /**
     * Site ids are strings, not ints, because they are compared against the String returned by
     * UserManager.getSiteId(). Their values are not in numeric order, and declaration order has no
     * effect. Adding a site takes a new constant here, a new case in getLauncherIcon and both
     * drawables. Without the case, that site silently gets the default icons.
     */
    public static final String SITE_ID_AMARE = "72";
    public static final String SITE_ID_AVISAE = "52";
    public static final String SITE_ID_ZILIS = "144";
    public static final String SITE_ID_O2_CONNECTION = "71";
    public static final String SITE_ID_SHAREVALENTUS = "77";
    public static final String SITE_ID_MYDAILYCHOICE = "79";
    public static final String SITE_ID_ASEA = "154";
    public static final String SITE_ID_IOWNMYLIFE = "5";
    public static final String SITE_ID_EMPIRE = "81";
    public static final String SITE_ID_BRIGHTOOLS = "17";
    public static final String SITE_ID_MYTOOLS = "41";
    public static final String SITE_ID_DIRECT = "142";
    public static final String SITE_ID_HELLOBRIGHTOOLS = "104";
    public static final String SITE_ID_MORINDA = "110";
    /**
     * This "0" value is the one that leads to the default icons in getLauncherIcon.
     */
    public static final String SITE_ID_MYBUILDER = "0";
    public static final String SITE_ID_MYEOBUILDER = "29";
    public static final String SITE_ID_AMP = "115";
    public static final String SITE_ID_CTFO = "125";
    public static final String SITE_ID_ENGAGE = "89";
    public static final String SITE_ID_SISEL = "116";
    public static final String SITE_ID_VNI = "112";
    public static final String SITE_ID_NEWYOU = "90";
    public static final String SITE_ID_MODERE = "84";
    public static final String SITE_ID_VERBBCRM = "117";
    public static final String SITE_ID_JUUVA = "47";
    public static final String SITE_ID_PURIUM = "55";
    public static final String SITE_ID_NERIUM = "67";
    public static final String SITE_ID_CRYPTOIQ = "91";
    public static final String SITE_ID_MARKETAMERICA = "179";
    public static final String SITE_ID_TAGGCRM = "100";
    public static final String SITE_ID_ZYIA = "119";
    public static final String SITE_ID_KYANI = "133";
    public static final String SITE_ID_MONAT = "92";
    public static final String SITE_ID_BUCKED = "146";
    public static final String SITE_ID_SOC = "151";
    public static final String SITE_ID_QFIT = "167";
    public static final String SITE_ID_THRIVELIFE = "170";
    public static final String SITE_ID_GAMERZ = "169";
    public static final String SITE_ID_TRANONT = "165";
    public static final String SITE_ID_SHAKLEE = "177";
    public static final String SITE_ID_SWYCH = "173";
    public static final String SITE_ID_SELFMADEWOMAN = "121";
    public static final String SITE_ID_LBRI = "161";
    public static final String SITE_ID_AMBIT = "222";
    public static final String SITE_ID_VIDAFY = "190";
    public static final String SITE_ID_YOUNGEVITY = "87";
    public static final String SITE_ID_NEVETICA = "185";
    public static final String SITE_ID_EXCEL = "188";
    public static final String SITE_ID_TRUAURA = "187";
    public static final String SITE_ID_JIFU = "159";
    public static final String SITE_ID_SIMPLYFUN = "156";
    public static final String SITE_ID_WELLBEYOND = "1";
    public static final String SITE_ID_ZOOKI = "246";
    public static final String SITE_ID_HEAVENLY = "242";
    public static final String SITE_ID_ITWORKS = "253";
    public static final String SITE_ID_DEBTCLEANSE = "254";
    public static final String SITE_ID_MERRYVITAL = "255";
    public static final String SITE_ID_PLANTLOVE = "256";
    public static final String SITE_ID_MENTOR = "258";
    public static final String SITE_ID_LIVEPURE = "259";
    public static final String SITE_ID_ARBONNE = "260";
    public static final String SITE_ID_ENERGYWELL = "261";
    public static final String SITE_ID_PURESCIENCE = "262";
    public static final String SITE_ID_GOVVI = "263";
    public static final String SITE_ID_SYONA = "264";
    public static final String SITE_ID_HERBAL = "265";
    public static final String SITE_ID_GALEXXY = "266";
    public static final String SITE_ID_MARKETAFFILIATE = "267";
    public static final String SITE_ID_CANNAGLOBE = "269";
    public static final String SITE_ID_LIFEWISE = "270";
    public static final String SITE_ID_PAPARAZZI = "272";
    public static final String SITE_ID_MAGNOLIA = "273";
    public static final String SITE_ID_ARKSHIRE = "274";
    public static final String SITE_ID_ISAGENIX = "275";
    /**
     * SITE_ID_THREE ("277") is declared before SITE_ID_MAKEWELLNESS ("276"). Lookups match by
     * value, so reordering these lines changes nothing.
     */
    public static final String SITE_ID_THREE = "277";
    public static final String SITE_ID_MAKEWELLNESS = "276";
    public static final String SITE_ID_LEGALSHIELD = "279";
    public static final String SITE_ID_XYNGULAR = "281";
    public static final String SITE_ID_MANNATECH = "280";

    /**
     * The blank-line groupings from here down do not affect behavior; only each constant's value
     * matters to the switch.
     */
    public static final String SITE_ID_EVOLV = "126";

    public static final String SITE_ID_CORVIVE_ENDORSER = "219";
    public static final String SITE_ID_CORVIVE_CUSTOMER = "218";
    public static final String SITE_ID_GOFINITY = "216";
    public static final String SITE_ID_KANNAWAY = "220";
    public static final String SITE_ID_ARIEYL = "243";

    public static final String SITE_ID_NEWULIFE = "239";

    public static final String SITE_ID_BEYONDSLIM = "198";
    public static final String SITE_ID_NULIFE = "199";
    public static final String SITE_ID_INKLINGS = "200";
    public static final String SITE_ID_UWE = "201";

    public static final String SITE_ID_B3 = "196";
    public static final String SITE_ID_NULIFESHARE = "195";

    public static final String SITE_ID_SEINT = "206";

    public static final String SITE_ID_CARETEAM = "186";
    public static final String SITE_ID_KANDI = "207";

    public static final String SITE_ID_RAIN = "205";
    public static final String SITE_ID_HUMALOGIC = "210";
    public static final String SITE_ID_YOLI = "213";
    public static final String SITE_ID_PLUNDER = "214";

    public static final String SITE_ID_BEMER = "225";
    public static final String SITE_ID_CRUNCHI = "226";
    public static final String SITE_ID_DMT = "227";

    public static final String SITE_ID_LOVLEI = "231";
    public static final String SITE_ID_SAVVI = "230";

    public static final String SITE_ID_AYG = "233";
    public static final String SITE_ID_SIPOLOGY = "234";
    public static final String SITE_ID_JORDAN = "235";
    public static final String SITE_ID_BYDZYNE = "237";
    public static final String SITE_ID_LEVEL = "241";
    public static final String SITE_ID_NOVAE = "240";

    public static final String SITE_ID_STEMTECH = "232";

    public static final String SITE_ID_ENLITE = "244";
    public static final String SITE_ID_AVINI = "247";

    public static final String SITE_ID_CLOSET_CANDY = "250";
    public static final String SITE_ID_ERENZIA = "245";
    public static final String SITE_ID_PETCLUB = "249";
    public static final String SITE_ID_AUDERE = "248";

    /**
     * A host pattern with a leading wildcard, followed by the pin strings grouped under it. Each
     * pin string starts with "sha256/". Nothing inside this class reads these pin constants, so
     * how they are applied is decided by their callers.
     */
    public static final String API_URL_PINNED_SOUND = "*.pinned-one.example";
    public static final String CERT_PINNED_1_SOUND = "sha256/h6801m+z8v3zbgkRHpq6L29Esgfzhj89C1SyUCOQmqU=";
    public static final String CERT_PINNED_2_SOUND = "sha256/aFAUCwvPhDQdr7+lVSv8KnqYg/p286oBRq2jmqhVS7o=";
    public static final String CERT_PINNED_3_SOUND = "sha256/PbNCVpVasMJxps3IqFfLTRKkVnRCLrTlZVc5kspqlkw=";

    /**
     * A second host pattern with nine numbered pin strings below it. Within this class, the
     * numbering carries no meaning beyond the constant names.
     */
    public static final String API_URL_PINNED_SECURE = "*.pinned-two.example";
    public static final String CERT_PINNED_1 = "sha256/5zpRt/yZ1EPDmOobdtfrWXRtRfu2wm0n0LcrA9m1doo=";
    public static final String CERT_PINNED_2 = "sha256/JSMzqOOrtyOT1kmau6zKhgT676hGgczD5VMdRMyJZFA=";
    public static final String CERT_PINNED_3 = "sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI=";
    public static final String CERT_PINNED_4 = "sha256/KwccWaCgrnaw6tsrrSO61FgLacNgG2MMLq8GE6+oP5I=";
    public static final String CERT_PINNED_5 = "sha256/1FcHneIyv+Z5BzuuHNrw7eltEkxJ4pTAlRX3cIDVyg8=";
    public static final String CERT_PINNED_6 = "sha256/8Rw90Ej3Ttt8RRkrg+WYDS9n7IS03bk5bjP/UXPtaY8=";
    public static final String CERT_PINNED_7 = "sha256/Ko8tivDrEjiY90yGasP6ZpBU4jwXvHqVvQI0GS3GNdA=";
    public static final String CERT_PINNED_8 = "sha256/hUwo97eUdKMBkF0dBNL53i3t/f5NRg7fxTlD73F9muo=";
    public static final String CERT_PINNED_9 = "sha256/VjLZe/p3W/PJnd6lL8JVNBCGQBZynFLdZSTIqcO0SJ8=";

    /**
     * The COMPL pins have no host pattern declared next to them in this class. Which host they go
     * with is determined where they are read.
     */
    public static final String CERT_PINNED_COMPL_1 = "sha256/v3juZqdC0e4NpQmxBXG4F9DClzihP+R4YCY4LFT+vT4=";
    public static final String CERT_PINNED_COMPL_2 = "sha256/YLh1dUR9y6Kja30RrAn7JKnbQG/uEtLMkBgFF2Fuihg=";
    public static final String CERT_PINNED_COMPL_3 = "sha256/Vjs8r4z+80wjNcr1YKepWQboSIRi63WsWXhIMN+eWys=";

    /**
     * A third host pattern and its pins. CERT_PINNED_3_MYEOBUILDER holds exactly the same string
     * as CERT_PINNED_1_SOUND. They are separate constants, so editing one does not change the
     * other.
     */
    public static final String API_URL_PINNED_MYEOBUILDER = "*.pinned-three.example";
    public static final String CERT_PINNED_1_MYEOBUILDER = "sha256/j7FE2gXWleiUGCthSD7ciWBF0uSqoJA8IDCTv9x2qSk=";
    public static final String CERT_PINNED_2_MYEOBUILDER = "sha256/Slt48iBVTjuRQJTjbzopminRrHSGtndY0/sj0lFf9Qk=";
    public static final String CERT_PINNED_3_MYEOBUILDER = "sha256/h6801m+z8v3zbgkRHpq6L29Esgfzhj89C1SyUCOQmqU=";
    public static final String CERT_PINNED_4_MYEOBUILDER = "sha256/xwMYHLyMjYXf0nsHW4+0meXO+4A/4KPtn6uURhPs9g4=";

    /**
     * A three-letter prefix constant; it is not read inside this class.
     */
    public static final String DISTR_PREFIX = "SCU";

    /**
     * Flavor names are lowercase strings kept apart from the numeric site ids. Nothing in this
     * class compares a site id against them.
     */
    public static final String FLAVOR_NULIFE = "nulife";
    public static final String FLAVOR_LEGALSHIELD = "legalshield";
    public static final String FLAVOR_KYANI = "kyani";
    public static final String FLAVOR_WELLBEYOND = "wellbeyond";
    public static final String FLAVOR_LIFE_VANTAGE = "lifevantage";
    public static final String FLAVOR_MORINDA = "morinda";
    public static final String FLAVOR_AMARE = "amare";
    public static final String FLAVOR_SHAKLEE = "shaklee";
    public static final String FLAVOR_QSCIENCES = "qconnectpro";
    public static final String FLAVOR_ARBONNE = "arbonne";
    public static final String FLAVOR_ISAGENIX = "isagenix";
    public static final String FLAVOR_NERIUM = "nerium";
    public static final String FLAVOR_BRIGHTOOLS = "sendbrightools";
    public static final String FLAVOR_MODERE = "moderelife";
    public static final String FLAVOR_BEYONDSLIM = "beyondslim";
    public static final String FLAVOR_MA = "marketamerica";
    public static final String FLAVOR_KANNAWAY = "kannaway";

    /**
     * Reads the boolean resource is_in_app_purchases on every call, so the answer depends on which
     * resource set is packaged into the build. The lookup goes through App.getInstance(); if that
     * returned null, the call would throw NullPointerException before reading the resource.
     */
    public static boolean isIapApp() {
        return App.getInstance().getResources().getBoolean(R.bool.is_in_app_purchases);
    }

    /**
     * Shows one of seven configuration values as a short toast and returns position + 1. A caller
     * that stores the result and passes it back therefore steps through the values in turn. For
     * example, position 9 gives 9 % 7 = 2, which shows the masked App.FACEBOOK_SECRET and returns
     * 10. The next call, with 10, reaches case 3 and shows App.FACEBOOK_KEY.
     */
    public static int showConfigKeyToast(Context context, int position) {
        // Java's % keeps the sign of the dividend. A negative position such as -3 gives -3,
        // matches no case, shows nothing, and still returns position + 1. Incrementing
        // Integer.MAX_VALUE wraps to Integer.MIN_VALUE, which then lands in that negative range.
        switch (position % 7) {
            // Cases 0, 3 and 5 show their value as it is. Cases 1, 2, 4 and 6 pass through
            // maskValue, so those toasts show only whether the value is set.
            case 0:
                Toast.makeText(context, AppConfigManager._MASTER_USERNAME, Toast.LENGTH_SHORT).show();
                break;
            case 1:
                Toast.makeText(context, maskValue(AppConfigManager._MASTER_PASSWORD), Toast.LENGTH_SHORT).show();
                break;
            case 2:
                Toast.makeText(context, maskValue(App.FACEBOOK_SECRET), Toast.LENGTH_SHORT).show();
                break;
            case 3:
                Toast.makeText(context, App.FACEBOOK_KEY, Toast.LENGTH_SHORT).show();
                break;
            case 4:
                Toast.makeText(context, maskValue(App.TWITTER_SECRET), Toast.LENGTH_SHORT).show();
                break;
            case 5:
                Toast.makeText(context, App.TWITTER_KEY, Toast.LENGTH_SHORT).show();
                break;
            case 6:
                // AppConfigManager.JWT() is evaluated only when this case is reached, and its
                // result is masked before display.
                Toast.makeText(context, maskValue(AppConfigManager.JWT()), Toast.LENGTH_SHORT).show();
                break;

        }

        // The increment applies to the method's own copy of the parameter. The caller's variable
        // only advances if the caller assigns the return value back to it.
        return ++position;
    }

    /**
     * Returns "" for null or an empty sequence, and a fixed eight-asterisk string for anything
     * else. The masked text therefore never depends on the value's length or content: "a" and a
     * long token both become ********.
     */
    private static String maskValue(CharSequence value) {
        // The null test must come first. Because || short-circuits, length() is never called on a
        // null value.
        return value == null || value.length() == 0 ? "" : "********";
    }

    /**
     * Reads the oauth_redirect_url string resource and parses it. Uri.parse does not validate its
     * input, so a malformed resource value produces a Uri object rather than an exception. Any
     * problem only shows up where that Uri is later used.
     */
    public static Uri getOauthRedirect() {
        return Uri.parse(App.getInstance().getString(R.string.oauth_redirect_url));
    }

    /**
     * Each OAuth getter from here on reads its own string resource on every call, with no caching.
     * A missing resource name fails at compile time through R, but an empty resource value is
     * returned unchanged.
     */
    public static String getOauthResponseType() {
        return App.getInstance().getString(R.string.oauth_response_type);
    }

    /**
     * Returns the oauth_client_id resource exactly as stored, without trimming or checking.
     */
    public static String getOauthClientId() {
        return App.getInstance().getString(R.string.oauth_client_id);
    }

    /**
     * Returns the oauth_url_token resource as a plain String; it is not parsed into a Uri as the
     * redirect is.
     */
    public static String getOauthTokenUrl() {
        return App.getInstance().getString(R.string.oauth_url_token);
    }

    /**
     * Returns the oauth_url_authorize resource as a plain String, read fresh on each call like the
     * token URL.
     */
    public static String getOauthAuthorizeUrl() {
        return App.getInstance().getString(R.string.oauth_url_authorize);
    }

    /**
     * Returns the oauth_scope resource as one String. Any separators between scopes are whatever
     * the resource itself contains.
     */
    public static String getOauthScope() {
        return App.getInstance().getString(R.string.oauth_scope);
    }

    /**
     * Returns the oauth_secret resource as it is stored. Unlike the values shown by
     * showConfigKeyToast, nothing here passes through maskValue.
     */
    public static String getOauthClientSecret() {
        return App.getInstance().getString(R.string.oauth_secret);
    }
}
