/*
 * Two conflict strategies, IGNORE and OVERWRITE; their declaration order fixes the ordinals.
 */
package common;

public enum ConflictStrategy {
   IGNORE,
   OVERWRITE;
}
