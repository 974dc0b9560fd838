/*
 * Keeps two global client settings, the language code and whether the intro book is done, in
 * static fields backed by a properties file. loadSettings fills the fields from the file if it
 * exists. saveSettings writes both fields back, replacing the file's whole content.
 */
package net.mcreator.ban;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class LanguageManager {
    public static String SELECTED_LANG = "ru";
    public static boolean INTRO_BOOK_DONE = false;

    /**
     * The path is relative to the process working directory.
     */
    private static final File configFile = new File("config/ban_visuals.properties");

    public static void loadSettings() {
        // With no file the fields keep their current values, "ru" and false by default.
        if (!configFile.exists()) return;
        try (InputStream input = new FileInputStream(configFile)) {
            Properties prop = new Properties();
            prop.load(input);
            SELECTED_LANG = prop.getProperty("lang", "ru");
            // parseBoolean returns true only for "true" in any letter case; any other value reads
            // as false.
            INTRO_BOOK_DONE = Boolean.parseBoolean(prop.getProperty("intro_done", "false"));
        } catch (IOException e) { e.printStackTrace(); }
    }

    public static void saveSettings() {
        try {
            // The parent folder is created on first save so the FileOutputStream below can open
            // the file.
            if (!configFile.getParentFile().exists()) configFile.getParentFile().mkdirs();
            try (OutputStream output = new FileOutputStream(configFile)) {
                Properties prop = new Properties();
                prop.setProperty("lang", SELECTED_LANG);
                prop.setProperty("intro_done", String.valueOf(INTRO_BOOK_DONE));
                prop.store(output, null);
            }
        } catch (IOException e) { e.printStackTrace(); }
    }
}
