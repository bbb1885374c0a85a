/*
 * Checks the donation screen pieces. The item actions hand an address or a link to a callback, two
 * composable singletons emit the error and loading texts, and Crypto and Platform compare and
 * print by every field.
 */
package app.ui.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import runtime.ComposeContextImpl;

@RunWith(RobolectricTestRunner.class)
public class DonationScreenTest {
    /**
     * Runs one block in a fresh composer with the application context supplied as a composition
     * local, so its string lookups resolve. Returns what the block emitted.
     */
    private List<Object> show(composables.ComposableBlock content) {
        ComposeContextImpl composer = new ComposeContextImpl();
        composer.locals.put(app.messages.menu.Y_2.b, RuntimeEnvironment.getApplication());
        composer.compose(content);
        return composer.emitted;
    }

    @Test
    public void itemsCopyAndOpenTheirAddressAndTextsShow() {
        Context context = RuntimeEnvironment.getApplication();
        Crypto crypto = new Crypto("bc1qexample", 7, "Bitcoin");
        Platform platform = new Platform("https://example.org/give", "Example", 0, 3);
        List<Object> handed = new ArrayList<>();

        // Kind 0 of each action hands the item's address or link to the callback, in call order.
        new CopyAddressAction(handed::add, crypto, 0).invoke();
        new OpenLinkAction(handed::add, platform, 0).invoke();

        assertEquals(List.of("bc1qexample", "https://example.org/give"), handed);
        // The error and loading blocks each emit exactly one text, the matching string resource.
        assertEquals(List.of(context.getString(org.fossify.messages.R.string.donation_load_error)), show(ComposableSingletons.errorTextContent));
        assertEquals(List.of(context.getString(org.fossify.messages.R.string.donation_loading)), show(ComposableSingletons.loadingTextContent));
    }

    @Test
    public void itemsAreEqualByEveryField() {
        assertEquals(new Crypto("a", 1, "n"), new Crypto("a", 1, "n"));
        assertEquals(new Crypto("a", 1, "n").hashCode(), new Crypto("a", 1, "n").hashCode());
        assertNotEquals(new Crypto("a", 1, "n"), new Crypto("a", 2, "n"));
        // A differing fee is enough to make two Platforms unequal.
        assertNotEquals(new Platform("l", "n", 1, 2), new Platform("l", "n", 5, 2));
        // toString lists the fields in alphabetical order rather than constructor order, so
        // Platform's link, name, fee and icon print as fee, icon, link, name.
        assertEquals("Platform(fee=1, icon=2, link=l, name=n)", new Platform("l", "n", 1, 2).toString());
        assertEquals("Crypto(address=a, icon=1, name=n)", new Crypto("a", 1, "n").toString());
    }
}
