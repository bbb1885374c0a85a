/*
 * Holds two app-wide helpers: a contacts database built on first use and shared through a static
 * field, and a Compose color scheme built from stored preferences. rememberColorScheme drives the
 * composer directly. It caches the preference holder across recompositions and picks a button
 * color from dynamic-color support or theme checks.
 */
package coroutines;

import android.content.Context;

import builders.Room;

import composition.Composer;
import composition.ComposerImpl;
import composition.Empty;

import room.RoomBuilder;

import app.compose.StringResources;

import platform.Locals;

import palette.ColorResources;

import kotlin.jvm.internal.Intrinsics;

import colors.Colors;

import extensions.ContactUtils;

import java.util.List;

import org.fossify.commons.databases.ContactsDatabase;

import theme.ColorScheme;

import callbacks.DatabaseCallback;

import helpers.Executors;
import helpers.PreferenceHolder;

import kotlin.jvm.internal.Reflection;
import org.fossify.messages.R;

/**
 * The singleton is also the key ContextCombiner uses to find the marker element.
 */
public final class AppHelpers implements Key {
    public static final AppHelpers instance = new AppHelpers();

    public static ContactsDatabase getDatabase(Context context) {
        // Double-checked creation of the shared database instance
        if (ContactsDatabase.instance == null) {
            synchronized (Reflection.getOrCreateKotlinClass(ContactsDatabase.class)) {
                // The recheck inside the lock stops two threads that both saw null from each
                // building a database.
                if (ContactsDatabase.instance == null) {
                    Context applicationContext = context.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    RoomBuilder build = Room.databaseBuilder(applicationContext, ContactsDatabase.class, "local_contacts.db");
                    DatabaseCallback databaseCallback = new DatabaseCallback();
                    // The callback and both migrations are registered before build() so the built
                    // instance includes them.
                    List list = build.callbacks;
                    list.add(databaseCallback);
                    build.addMigrations(ContactsDatabase.migration1);
                    build.addMigrations(ContactsDatabase.migration2);
                    ContactsDatabase.instance = (ContactsDatabase) build.build();
                }
            }
        }
        ContactsDatabase contactsDatabase = ContactsDatabase.instance;
        Intrinsics.checkNotNull(contactsDatabase);
        return contactsDatabase;
    }

    public static ColorScheme rememberColorScheme(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Each startReplaceableGroup pairs with an end(false). This group closes just before the
        // return, the remember group after the cast, and the branch group after the color
        // conversion.
        composerImpl.startReplaceableGroup(-1375203643);
        Context context = (Context) composerImpl.consume(Locals.localContext);
        composerImpl.startReplaceableGroup(1732954587);
        Object rememberedValue = composerImpl.rememberedValue();
        // Empty.instance marks an unfilled slot, so the config is read only on first composition
        // and reused afterwards.
        if (rememberedValue == Empty.instance) {
            rememberedValue = StringResources.getConfig(context);
            composerImpl.updateRememberedValue(rememberedValue);
        }
        PreferenceHolder holder = (PreferenceHolder) rememberedValue;
        composerImpl.end(false);
        int textColor = holder.getTextColor();
        int backgroundColor = holder.getBackgroundColor();
        int accentColor = holder.getAccentColor();
        long buttonTextColor;
        // Each branch opens its own group key so the composer can tell which one ran.
        if (Executors.isDynamicColorSupported()) {
            composerImpl.startReplaceableGroup(1732954923);
            Context colorContext = (Context) composerImpl.consume(Locals.localContext);
            buttonTextColor = ColorResources.resolver.resolve(colorContext, R.color.dynamic_button_text);
        } else {
            composerImpl.startReplaceableGroup(1732955011);
            boolean systemInDarkTheme = androidx.compose.foundation.a_2.j(composerImpl);
            // The light color is kept unless both the a_2.j result and ContactUtils.isDarkTheme
            // are true.
            if (systemInDarkTheme && ContactUtils.isDarkTheme(composerImpl)) {
                buttonTextColor = Colors.darkThemeColor;
            } else {
                buttonTextColor = Colors.lightThemeColor;
            }
        }
        int buttonColor = androidx.compose.ui.graphics.a_2.s(buttonTextColor);
        composerImpl.end(false);
        // Argument order is background, accent, text, then the converted button color.
        ColorScheme colorScheme = new ColorScheme(backgroundColor, accentColor, textColor, buttonColor);
        composerImpl.end(false);
        return colorScheme;
    }
}
