// Stand-in for the modifier companion (the empty modifier), under its readable name.
package ui;

import java.util.ArrayList;

public class BaseModifier extends b0.n_2 {
    public static final BaseModifier Companion = new BaseModifier();

    private BaseModifier() {
        super(new ArrayList<>());
    }
}
