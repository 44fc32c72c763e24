package o;

/**
 * Gives a key's name and tests whether a string is valid for it.
 */
public interface RsaKeyChecker {
	
	String getKeyName();

	boolean isKeyValid(String str);
}
