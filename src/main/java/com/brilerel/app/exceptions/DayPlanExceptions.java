/*
 * Groups day-plan exception types; it holds one nested checked exception that carries a message.
 */
package com.brilerel.app.exceptions;

public class DayPlanExceptions {

    public static class DayPlanApiErrorException extends Exception {
        public DayPlanApiErrorException(String message) {
            super(message);
        }
    }
}
