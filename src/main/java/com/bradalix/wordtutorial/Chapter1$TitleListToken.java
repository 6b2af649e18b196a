package com.bradalix.wordtutorial;

import java.util.ArrayList;

/**
 * A subclass keeps ArrayList<String> in its generic superclass, readable at runtime.
 */
public final class Chapter1$TitleListToken extends f6.a_2<ArrayList<String>> {
}
