// Stand-in for the modifier element that fills the width.
package androidx.compose.foundation.layout;

/**
 * Has no direction or fraction, unlike Compose's.
 */
public final class FillElement implements b0.q_2 {
}
