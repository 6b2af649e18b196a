package d4;

/**
 * Stand-in: a consent form config; a form can be built only while the loader holds one.
 */
public final class n_2 {
}
