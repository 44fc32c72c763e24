/*
 * Enumerates four error kinds; the constants carry no fields or behaviour beyond their names and
 * order.
 */
package o;

public enum OpportunityTypeFieldViewHolder {
  CONFIG_ERROR, VALIDATION_ERROR, INCORRECT_TIME_ERROR, TERRITORY_VALIDATION_FAILED;
}
