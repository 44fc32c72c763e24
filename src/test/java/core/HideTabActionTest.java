package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brilerel.app.models.forms.Form;
import com.brilerel.app.models.forms.FormSection;
import com.brilerel.app.models.forms.FormTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import o.FormField;
import o.SectionViewHolder;

@RunWith(RobolectricTestRunner.class)
public class HideTabActionTest {
    @Test
    public void hidingATabHidesItsSectionsAndUndoingRestoresTheTabsOwnState() {
        Context context = RuntimeEnvironment.getApplication();
        FormSection section = new FormSection();
        section.setSectionId("s1");
        section.setFormFields(Collections.singletonList(new FormField(context, "mx_City")));
        SectionViewHolder header = new SectionViewHolder(new TextView(context));
        header.bind(section);
        section.setSectionViewHolder(header);
        FormTab tab = new FormTab();
        tab.setTabId("t1");
        tab.setFormSections(Collections.singletonList(section));
        Form form = new Form();
        form.setFormTabs(Collections.singletonList(tab));

        HideTabAction action = new HideTabAction(form, "t1");
        action.apply();
        assertTrue(tab.isHidden());
        assertEquals(View.GONE, header.itemView.getVisibility());
        assertFalse(section.isHidden());

        action.unapply();
        assertFalse(tab.isHidden());
        assertEquals(View.VISIBLE, header.itemView.getVisibility());
    }
}
