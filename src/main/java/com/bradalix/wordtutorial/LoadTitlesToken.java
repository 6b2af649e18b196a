package com.bradalix.wordtutorial;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Parameterized with ArrayList<String>; BookmarkLoader passes its type when reading stored titles.
 */
public final class LoadTitlesToken extends TypeToken<ArrayList<String>> {
    public LoadTitlesToken() {
    }
}
