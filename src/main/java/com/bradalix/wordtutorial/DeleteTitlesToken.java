package com.bradalix.wordtutorial;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Parameterized with ArrayList<String>; BookmarkDeleteListener passes its type when reading stored
 * titles.
 */
public final class DeleteTitlesToken extends TypeToken<ArrayList<String>> {
    public DeleteTitlesToken() {
    }
}
