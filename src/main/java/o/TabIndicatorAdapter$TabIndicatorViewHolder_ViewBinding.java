/*
 * Field type 0 that holds a list of child parameters instead of a value. setValue ignores its
 * argument, and getValue always returns null. The list is null until setItems stores it.
 */
package o;

import android.content.Context;

import java.util.List;

public class TabIndicatorAdapter$TabIndicatorViewHolder_ViewBinding extends OpenIdConnectPromptParameter
{

    private List<OpenIdConnectPromptParameter> items;

    public TabIndicatorAdapter$TabIndicatorViewHolder_ViewBinding(Context context, String s)
    {
        super(context, s);
    }

    @Override
    public void setValue(String s)
    {
    }

    @Override
    public int getFieldType()
    {
        return 0;
    }

    public List<OpenIdConnectPromptParameter> getItems()
    {
        return items;
    }

    @Override
    public String getValue()
    {
        return null;
    }

    /**
     * Stored by reference, so later changes the caller makes to the list show through getItems.
     */
    public void setItems(List<OpenIdConnectPromptParameter> list)
    {
        items = list;
    }
}
