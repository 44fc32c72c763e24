package app;

/**
 * A custom app of the module settings, as stored in JSON: its id and details (its name).
 */
public class CustomApp {
    private String Id;
    private Details Details;

    public String getId() {
        return Id;
    }

    public Details getDetails() {
        return Details;
    }

    public static class Details {
        private String Name;

        public String getName() {
            return Name;
        }
    }
}
