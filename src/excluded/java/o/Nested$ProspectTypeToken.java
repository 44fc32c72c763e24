package o;

public final class Nested$ProspectTypeToken extends TypeCapture<java.util.List<? extends com.brilerel.app.models.Prospect>> {
    Nested$ProspectTypeToken() {
    }
}
