/*
 * Supplies pages to a two-tab account form pager. Position 0 is the form built from the form
 * generator, and position 1 is an attachment screen for the account. Page count and titles come
 * from pageTitle, and the attachment data is created on first use and reused after that.
 */
package o;

import androidx.fragment.app.Fragment;

import com.brilerel.app.activityForm.addAttachments.AddAttachmentFragment;
import com.brilerel.app.forms.Factories.FormGeneratorFactory;
import com.brilerel.app.forms.fragment.FormFragment;
import com.brilerel.app.models.activity.AttachmentData;

import java.util.ArrayList;
import java.util.List;

public class AccountFieldViewHolder_ViewBinding extends TabPagerAdapter
{
    private final List<String> pageTitle;
    private final FormGeneratorFactory formField;
    private final String accountName;
    private final String accountId;
    private final boolean hasUploadedAttachment;
    private AttachmentData attachmentData;
    private final int taskType;

    public AccountFieldViewHolder_ViewBinding(FragmentHost supportFragmentManager, List<String> pageTitle, FormGeneratorFactory formField, String accountName, String accountId, boolean hasUploadedAttachment, AttachmentData attachmentData, int taskType)
    {
        super(supportFragmentManager);
        this.pageTitle = pageTitle;
        this.formField = formField;
        this.accountName = accountName;
        this.accountId = accountId;
        this.hasUploadedAttachment = hasUploadedAttachment;
        this.attachmentData = attachmentData;
        this.taskType = taskType;
    }

    @Override
    public Fragment getItem(int position)
    {
        // Any position other than 0 or 1 gets a blank Fragment, so a pageTitle longer than two
        // entries shows empty pages.
        Fragment fragment = new Fragment();
        switch (position)
        {
            case 0:
                // Both tabs receive hasUploadedAttachment, so the form and the attachment screen
                // share the same view of whether a file was uploaded.
                fragment = FormFragment.newInstance(formField, -1, "", true, "", hasUploadedAttachment);
                break;
            case 1:
                AttachmentData data = getOrCreateAttachment();
                fragment = AddAttachmentFragment.newInstance(data, hasUploadedAttachment, taskType);
                break;
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
        // Titles are looked up by index, so pageTitle must have an entry for every position that
        // getCount reports.
        return pageTitle.get(position);
    }

    @Override
    public int getCount()
    {
        return pageTitle.size();
    }

    private AttachmentData getOrCreateAttachment()
    {
        // The cached or supplied object is returned unchanged, so state kept on it survives
        // recreating the attachment page.
        if(attachmentData != null)
        {
            return attachmentData;
        }
        // The new object starts with empty lists and zero counts so that the attachment screen
        // never sees null collections.
        attachmentData = new AttachmentData();
        attachmentData.setEntityId(accountId);
        attachmentData.setEntityName(accountName);
        attachmentData.setSourceList(new ArrayList());
        attachmentData.setSelectedList(new ArrayList());
        attachmentData.setAttachmentList(new ArrayList());
        attachmentData.setUploadedList(new ArrayList());
        attachmentData.setSelectedCount(0);
        attachmentData.setUploadedCount(0);
        return attachmentData;
    }
}
