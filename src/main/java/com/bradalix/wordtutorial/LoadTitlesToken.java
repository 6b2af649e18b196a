package com.bradalix.wordtutorial;

import java.util.ArrayList;

/**
 * Parameterized with ArrayList<String>; BookmarkLoader passes its b when reading stored titles.
 */
public final class LoadTitlesToken extends f6.a_2<ArrayList<String>> {
    public LoadTitlesToken() {
    }
}
