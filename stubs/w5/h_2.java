package w5;

/**
 * Stand-in: given a loaded consent form.
 */
public interface h_2 {
    void e(d4.k_2 consentForm);
}
