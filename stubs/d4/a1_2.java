package d4;

/**
 * Stand-in: a provider of one part of the consent SDK.
 */
public interface a1_2 {
    Object a_6();
}
