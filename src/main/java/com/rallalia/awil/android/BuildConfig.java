package com.rallalia.awil.android;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
