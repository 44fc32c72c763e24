/*
 * Twelve fixed action constants with no fields or methods, told apart only by name and ordinal.
 */
package o;

public enum ActionType {
  LEAD_CALL,
  NEAR_BY_PLACE_CALL,
  DIRECTION,
  SAVE_PLACE_AS_LEAD,
  ADD_LEAD,
  ADD_ACTIVITY,
  ADD_OPPORTUNITY,
  EMAIL_TO_LEAD,
  SHOW_ADDRESS_ON_GOOGLE_MAP,
  ADD_TASK,
  CREATE_PHONE_CALL_ACTIVITY,
  ADD_LEAD_ACTION_DECORATOR
}
