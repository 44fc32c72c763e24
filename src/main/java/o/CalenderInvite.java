package o;

/**
 * A filter query builder: the filter selection of one list as the JSON its fetcher posts
 * (o.BusinessWorkFlow hands one out per list; the account list's is HeaderViewHolder_ViewBinding).
 */
public interface CalenderInvite {
    String toJson();
}
