/*
 * Actions a field rule can take. Each gives a fixed code, from 0 for SHOW to 4 for Make_Mandatory,
 * in the same order as declared.
 */
package o;

public enum FieldAction {
    SHOW{
        @Override
        public int getActionType() {
            return 0;
        }
    }, HIDE{
        @Override
        public int getActionType() {
            return 1;
        }
    }, SET_VALUE {
        @Override
        public int getActionType() {
            return 2;
        }
    }, Make_ReadOnly {
        @Override
        public int getActionType() {
            return 3;
        }
    }, Make_Mandatory{
        @Override
        public int getActionType() {
            return 4;
        }
    };

    public abstract int getActionType();
}
