/*
 * Field type 6 whose value is a plain string held in this object. Context and string go straight
 * to the OpenIdConnectPromptParameter constructor, and getValue returns null until setValue is
 * called.
 */
package o;

import android.content.Context;

public class TabIndicatorAdapter$TabIndicatorViewHolder extends OpenIdConnectPromptParameter
{

    private String text;

    public TabIndicatorAdapter$TabIndicatorViewHolder(Context context, String s)
    {
        super(context, s);
    }

    @Override
    public String getValue()
    {
        return text;
    }

    @Override
    public void setValue(String s)
    {
        text = s;
    }

    @Override
    public int getFieldType()
    {
        return 6;
    }
}
