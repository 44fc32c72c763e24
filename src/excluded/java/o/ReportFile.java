/*
 * Declares package-private abstract operations to create a record, handle a source and write a
 * value.
 */
package o;

abstract class ReportFile
{
  abstract ReportRecord create(Object source);
  
  abstract boolean handle(ReportSource source);
  
  abstract void write(Object value);
}
