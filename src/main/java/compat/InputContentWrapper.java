/*
 * Carries one holder object, typed only as Object and fixed at construction.
 */
package compat;

/** Content committed by an input method; holder is the inputcontent.ContentInfoHolder. */
public final class InputContentWrapper {
    public final Object holder;

    public InputContentWrapper(Object holder) {
        this.holder = holder;
    }
}
