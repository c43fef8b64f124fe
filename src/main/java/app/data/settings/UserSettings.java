package app.data.settings;

/**
 * The stored settings the login screen reads: the language and whether the agree box stays ticked.
 */
public final class UserSettings {
    public final String language;
    public final boolean rememberUsername;

    public UserSettings(String language, boolean rememberUsername) {
        this.language = language;
        this.rememberUsername = rememberUsername;
    }
}
