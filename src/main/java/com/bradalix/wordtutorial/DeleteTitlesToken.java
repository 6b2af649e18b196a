package com.bradalix.wordtutorial;

import java.util.ArrayList;

/**
 * Parameterized with ArrayList<String>; BookmarkDeleteListener passes its b when reading stored
 * titles.
 */
public final class DeleteTitlesToken extends f6.a_2<ArrayList<String>> {
    public DeleteTitlesToken() {
    }
}
