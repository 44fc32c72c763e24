package o;

import android.content.Context;

public class TabContentConfiguration
    implements AttachmentUploadParams
{

    public TabContentConfiguration()
    {
    }

    @Override
    public boolean handle(Context context, Object obj)
    {
        while (obj == null || !AppUtils.isReady(context) || !(obj instanceof TabContent)) 
        {
            return false;
        }
        return FetchCriteria.getInstance().handle(context, (TabContent)obj);
    }
}
