/*
 * A plain pair of title and text ids; being Serializable with only int fields, an item can be
 * written whole.
 */
package faq;

import java.io.Serializable;

/** One question of the about screen's FAQ: its title and text string ids. */
public final class FaqItem implements Serializable {
    public final int title;
    public final int text;

    public FaqItem(int title, int text) {
        this.title = title;
        this.text = text;
    }
}
