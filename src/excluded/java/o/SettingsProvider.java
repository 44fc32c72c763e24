package o;

public interface SettingsProvider {
    Settings getSettings();

    int getMode();

    /**
     * Fallback provider that reports mode 0. It builds one default Settings per instance and
     * returns that same object each time.
     */
    final class Default implements SettingsProvider {
        private final Settings settings = new Settings.Builder().build();

        @Override
        public int getMode() {
            return 0;
        }

        @Override
        public Settings getSettings() {
            return this.settings;
        }
    }
}
