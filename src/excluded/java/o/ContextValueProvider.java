/*
 * Supplies, on each get call, the result of ContextValueFactory.create for the Context passed at
 * construction.
 */
package o;

import android.content.Context;

public final class ContextValueProvider
	implements ValueProvider
{
	public final Context context;
	
	public ContextValueProvider(Context context)
	{
		this.context = context;
    }
	
	@Override
    public final Object get(){
        Context c = this.context;
        int i = ProviderConstants.DEFAULT_FLAGS;
        return ContextValueFactory.create(c);
    }
}
