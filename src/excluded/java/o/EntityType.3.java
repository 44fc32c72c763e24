/*
 * Five entity kinds, each tied to a fixed integer code from 0 to 4.
 */
package o;

public enum EntityType {
    LEAD(0),
    ACTIVITY(1),
    Task(2),
    ACCOUNT(3),
    OPPORTUNITY(4);

    int value;

    EntityType(int value){
        this.value = value;
    }

    public int getValue(){
        return value;
    }
}
