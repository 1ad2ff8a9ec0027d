package com.torronex.numerologycalculator;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
