// Stand-in for the YouTube Android Player API.
package f;

import java.util.Map;

public class b_2 {
    private static final String[][] TABLE = {
        {"fr", "error_initializing_player", "Erreur d'initialisation du lecteur YouTube.",
            "get_youtube_app_title", "Installer YouTube",
            "get_youtube_app_text", "Cette appli a besoin de l'appli YouTube.",
            "get_youtube_app_action", "Installer",
            "enable_youtube_app_title", "Activer YouTube",
            "enable_youtube_app_text", "Cette appli a besoin de l'appli YouTube activée.",
            "enable_youtube_app_action", "Activer",
            "update_youtube_app_title", "Mettre à jour YouTube",
            "update_youtube_app_text", "Cette appli a besoin de l'appli YouTube à jour.",
            "update_youtube_app_action", "Mettre à jour"},
        {"fr_CA", "get_youtube_app_title", "Obtenir YouTube"},
    };

    public static void a(Map<String, String> strings, String key) {
        for (String[] row : TABLE) {
            for (int i = 1; row[0].equals(key) && i < row.length; i += 2) {
                strings.put(row[i], row[i + 1]);
            }
        }
    }
}
