package com.bradalix.wordtutorial;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Parameterized with ArrayList<String>; BookmarkDeleteListener passes its type when reading stored
 * links.
 */
public final class DeleteLinksToken extends TypeToken<ArrayList<String>> {
    public DeleteLinksToken() {
    }
}
