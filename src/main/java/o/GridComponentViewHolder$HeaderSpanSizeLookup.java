package o;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Used only by the two-column grid, so item 0 fills a whole row.
 */
public final class GridComponentViewHolder$HeaderSpanSizeLookup
	extends GridLayoutManager.SpanSizeLookup
{
	GridComponentViewHolder$HeaderSpanSizeLookup(){}

	// The first item takes two columns, all others one.
	@Override
	public int getSpanSize(int i)
	{
		if(i > 0) 
			return 1;
		else 
			return 2;
    }
}
