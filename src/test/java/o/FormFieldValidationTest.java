package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FormFieldValidationTest {
    @Test
    public void aMandatoryFieldLeftEmptyFailsUntilFilledOrNoLongerRequired() {
        FormField field = new FormField(RuntimeEnvironment.getApplication(), "mx_Company");
        field.setValue("");
        field.setRequired(true);
        assertEquals("This field is required", field.validate());
        assertEquals("This field is required", field.getErrorMessage());

        field.setValue("Acme");
        assertNull(field.validate());
        assertNull(field.getErrorMessage());

        field.setValue("");
        field.setRequired(false);
        assertNull(field.validate());
        assertEquals(0, field.getValidationRules().getRules().size());
    }
}
