/*
 * SQL program interface that adds executeUpdateDelete, returning an int, and executeInsert,
 * returning a long.
 */
package common;

public interface SqlStatement extends SqlProgram {
   int executeUpdateDelete();

   long executeInsert();
}
