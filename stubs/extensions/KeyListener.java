// Stand-in for the Kotlin function type that casts an element for a derived context key.
package extensions;

import functions.ResultListener;

public interface KeyListener extends ResultListener {
}
