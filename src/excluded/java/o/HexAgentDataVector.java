/*
 * Final, empty subclass of HexAgentDataBase that adds no members of its own.
 */
package o;

public final class HexAgentDataVector extends HexAgentDataBase{
};
