/*
 * Shows a grid form field as a title text above a RecyclerView of grid items. bind stores the
 * field, sets the title and rebuilds the grid. It hides the item when the field is hidden or
 * empty. setupGrid installs a new GridItemAdapter built from the field's grid config, with the
 * field as item listener. The grid has one column, or two when the config's layout type is 1; then
 * the first item spans both. getValue returns the field's selected value, and the setters and
 * change callback do nothing.
 */
package o;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class GridComponentViewHolder extends FormFieldViewHolder
{
	private final Context context;
	private RecyclerView mGridRecyclerView;
	private TextView mTileTitleTv;
	/**
	 * Its span count is kept equal to the grid's column count.
	 */
	private final GridSpacingDecoration spacingDecoration;
	private GridFormField gridField;

	public GridComponentViewHolder(View v, Context c, Fragment f)
	{
		super(v, f);
		KotlinChecks.checkParameterNotNull(v, "itemView");
		KotlinChecks.checkParameterNotNull(c, "context");
		KotlinChecks.checkParameterNotNull(f, "fragment");

		context = c;
		// Item spacing is read in pixels from a dimension resource of the item view's context.
		spacingDecoration = new GridSpacingDecoration(v.getContext().getResources().getDimensionPixelSize(2131165340));

		// Views are looked up once here; setupGrid and bindTitle rely on them being set.
		bindViews(v);
    }
	
    private final void bindViews(View v)
	{
		View findViewById = v.findViewById(R.id.rr_grid_component);
		KotlinChecks.checkExpressionNotNull(findViewById, "itemView.findViewById(R.id.rr_grid_component)");
		mGridRecyclerView = (RecyclerView)findViewById;
		View findViewById2 = v.findViewById(R.id.tileTitleTv);
		KotlinChecks.checkExpressionNotNull(findViewById2, "itemView.findViewById(R.id.tileTitleTv)");
		mTileTitleTv = (TextView)findViewById2;
	}
    
	@Override
	public void bind(int i, BaseFormField m, Context c)
	{
		// A null field leaves the previous binding in place.
		if(m == null) 
			return;
		
		GridFormField r = (GridFormField)m;
		gridField = r;
		bindTitle((BaseFormField)m);
		setupGrid();
		// Hidden and empty fields both get visibility 8; only a shown, non-empty field gets 0.
		if(r.isHidden())
		{
			setItemVisibility(8);
			return;
		}
		if(r.isEmpty())
		{
			setItemVisibility(8);
			return;
		}
		setItemVisibility(0);
	}
	
	private final void setupGrid()
	{
		Context c = context;
		GridConfig g = null;
		
		GridItemAdapter r;
		GridLayoutManager g2;
		RecyclerView r2;
		GridFormField r3 = gridField;
		
		if(r3 != null)
		{
			g = r3.getGridConfig();
		}
		// The bound field itself serves as the item listener; a non-null field that does not
		// implement GridItemListener throws ClassCastException.
		GridItemListener listener = (GridItemListener)gridField;
		
		r = new GridItemAdapter(c, g, listener);
		g2 = new GridLayoutManager(context, 1);
		
		// The one-column layout is installed first and replaced below when two columns apply.
		spacingDecoration.setSpanCount(1);
		r2 = mGridRecyclerView;
			
		if(r2 == null)
		{
			KotlinChecks.throwUninitializedProperty("mGridRecyclerView");
			r2 = null;
		}
		
		r2.setLayoutManager((RecyclerView.LayoutManager)g2);
		r2 = mGridRecyclerView;
		
		if(r2 == null)
		{
			KotlinChecks.throwUninitializedProperty("mGridRecyclerView");
			r2 = null;
		}
	
		r2.setAdapter((RecyclerView.Adapter)r);
		r3 = gridField;
		
		boolean b;
			
		// Layout type 1 switches the grid to two columns.
		if((r3 != null) && (g = r3.getGridConfig()) != null && (g.getLayoutType() == 1)) 
			b = true;
		else 
			b=false;
			
		if(b)
		{
			g2 = new GridLayoutManager(context, 2);
			spacingDecoration.setSpanCount(2);
			// The header lookup gives item 0 both columns and each later item one, so items 1 and
			// 2 share the second row.
			g2.setSpanSizeLookup((GridLayoutManager.SpanSizeLookup)new GridComponentViewHolder$HeaderSpanSizeLookup());
        }
		r2 = mGridRecyclerView;
        
		if(r2 == null)
		{
			KotlinChecks.throwUninitializedProperty("mGridRecyclerView");
			r2 = null;
        }
		r2.setLayoutManager((RecyclerView.LayoutManager)g2);
		r2 = mGridRecyclerView;
        
		if(r2 == null)
		{
			KotlinChecks.throwUninitializedProperty("mGridRecyclerView");
			r2 = null;
        }
		r2.setAdapter((RecyclerView.Adapter)r);
		r2 = mGridRecyclerView;
		
        if(r2 == null)
		{
			KotlinChecks.throwUninitializedProperty("mGridRecyclerView");
			r2 = null;
        }
		// The same spacing decoration is passed to both calls.
		r2.extraCallback((RecyclerView.onRelationshipValidationResult)spacingDecoration);
		r2 = mGridRecyclerView;
        
		if(r2 == null)
		{
			KotlinChecks.throwUninitializedProperty("mGridRecyclerView");
			r2 = null;
        }
		r2.extraCallbackWithResult((RecyclerView.onRelationshipValidationResult)spacingDecoration);
	}

	@Override
	public void bindTitle(BaseFormField m)
	{
		KotlinChecks.checkParameterNotNull(m, "baseFormField");
		
		TextView t = mTileTitleTv;	
		if(t == null)
		{
			KotlinChecks.throwUninitializedProperty("mTileTitleTv");
			t = null;
        }
		// The title combines the field's title and subtitle with its required and optional flags
		// and a string resource.
		t.setText((CharSequence)FieldTitleFormatter.format(m.getTitle(), m.getSubtitle(), m.isRequired(), 
                                                                      m.isOptional(), 
                                                                      ResourceText.getString(context, 
                                                                                                  2131886710)));
    }
	
	@Override
    public String getValue(){
        // Stays null until a field has been bound.
        String s = null;
        GridFormField r = gridField;
        if(r != null)
		{
			KotlinChecks.checkNotNull(r);
			s = r.getSelectedValue();
        }
        return s;
    }

    @Override
	public void setValue(String s){}

	@Override
	public void setError(String s){}
	@Override
	public void onFieldChanged(BaseFormField m){}
}
