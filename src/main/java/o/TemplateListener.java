/*
 * Callback for a click or long-click on a template, receiving its list position and the template.
 */
package o;

import com.brilerel.app.models.template.Template;

public interface TemplateListener {
    void onTemplateClicked(int position, Template template);
    void onTemplateLongClicked(int position, Template template);
}
