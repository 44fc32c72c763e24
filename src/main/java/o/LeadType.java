package o;

/**
 * There are two kinds of lead. Reordering the constants changes their ordinal values.
 */
public enum LeadType
{
    ACCOUNT_LEAD, 
    LEAD;
}
