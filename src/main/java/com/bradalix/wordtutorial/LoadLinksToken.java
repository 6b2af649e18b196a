package com.bradalix.wordtutorial;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Parameterized with ArrayList<String>; BookmarkLoader passes its type when reading stored links.
 */
public final class LoadLinksToken extends TypeToken<ArrayList<String>> {
    public LoadLinksToken() {
    }
}
