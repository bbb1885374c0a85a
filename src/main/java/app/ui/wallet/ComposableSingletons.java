/*
 * Holds two ComposableBlock wrappers, one for the error text and one for the loading text, built
 * once at class load from the ErrorTextContent singletons.
 */
package app.ui.wallet;

import composables.ComposableBlock;

public abstract class ComposableSingletons {
    static {
        errorTextContent = new ComposableBlock(ErrorTextContent.errorText, false, -108826716);
        loadingTextContent = new ComposableBlock(ErrorTextContent.loadingText, false, 1054058947);
    }

    public static final ComposableBlock errorTextContent;
    public static final ComposableBlock loadingTextContent;
}
