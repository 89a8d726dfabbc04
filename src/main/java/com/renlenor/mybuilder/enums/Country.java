package com.renlenor.mybuilder.enums;

import android.content.Context;

import java.util.Locale;

/**
 * The countries whose addresses take a state from a list. The display name is the one the country spinner
 * shows ({@link Locale#getDisplayCountry()} in the default locale).
 */
public enum Country {
    US("US"),
    CA("CA");

    public final String iso2;

    Country(String iso2) {
        this.iso2 = iso2;
    }

    public String getName(Context context) {
        return new Locale("", iso2).getDisplayCountry();
    }

    public static boolean isAmerica(Context context, String name) {
        return name != null && name.equals(US.getName(context));
    }

    public static boolean isCanada(Context context, String name) {
        return name != null && name.equals(CA.getName(context));
    }
}
