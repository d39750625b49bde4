package com.dravaza.hangman;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
