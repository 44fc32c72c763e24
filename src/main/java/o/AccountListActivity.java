/*
 * Names the four ways an account list can be loaded: the plain list, a filter, a smart view and a
 * search.
 */
package o;

public enum AccountListActivity
{
    ACCOUNT_LIST,
    FILTER,
    ACCOUNT_SMART_VIEW,
    ACCOUNT_SEARCH
}
