package app.ui.wallet;

import composables.ComposableBlock;

public abstract class ComposableSingletons {
    static {
        ErrorTextContent errorText = ErrorTextContent.errorText;
        errorTextContent = new ComposableBlock(errorText, false, -108826716);
        ErrorTextContent loadingText = ErrorTextContent.loadingText;
        loadingTextContent = new ComposableBlock(loadingText, false, 1054058947);
    }

    public static final ComposableBlock errorTextContent;
    public static final ComposableBlock loadingTextContent;
}
