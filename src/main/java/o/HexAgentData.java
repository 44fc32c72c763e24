/*
 * Empty package-private class with only a public no-argument constructor.
 */
package o;

class HexAgentData {

    public HexAgentData() {
    }
}
