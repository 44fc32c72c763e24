package o;

public interface ValueListener {
    void onValueSelected(String s1);

    void onValueChanged(String s1, int i);
}
