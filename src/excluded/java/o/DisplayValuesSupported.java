package o;

public class DisplayValuesSupported {
    private String copyrights;
    private RouteLeg[] legs;

    public RouteLeg[] getLegs() {
        return this.legs;
    }
}
