/*
 * Holds the settings for one form field, carries them between Android components as a Parcelable,
 * and turns them into a concrete BaseForm. Each public constructor fills only the fields one kind
 * of form needs and usually sets one selector flag (isGrouped, isCustom, isSimple, isMultiline,
 * isSectioned or isTask). extraCallbackWithResult checks those flags in a fixed priority and calls
 * the matching form constructor. The Parcel constructor and writeToParcel must list fields in
 * exactly the same order, because a Parcel is read back by position, not by name.
 */
package com.brilerel.app.forms.Factories;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.brilerel.app.forms.leadSearch.LeadSearchFactory;
import com.brilerel.app.forms.utils.FormConfiguration;
import com.brilerel.app.models.MyTask;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.opportunity.Opportunity;

import java.util.HashMap;
import java.util.List;

import common.BaseForm;
import common.CfsLeadForm;
import common.FormScheme;
import common.FormUtils;
import common.OpportunityFormView;
import o.PrimaryFormBuilder;
import common.ResponseTimeForm;
import common.SectionEditForm;
import common.SessionForm;
import common.SimpleForm;
import common.TaskForm;
import common.ValidatedForm;

public class FormGeneratorFactory implements Parcelable {


    /**
     * Reads fields in the order writeToParcel writes them. Any new field must be added at the same
     * position in both methods, or every later read will pick up the wrong bytes.
     */
    protected FormGeneratorFactory(Parcel in) {
        // Booleans travel as a single byte, and any non-zero byte reads back as true.
        isEditable = in.readByte() != 0;
        isMultiline = in.readByte() != 0;
        maxLength = in.readInt();
        hint = in.readString();
        formId = in.readString();
        title = in.readString();
        key = in.readString();
        label = in.readString();
        name = in.readString();
        isSimple = in.readByte() != 0;
        configuration = in.readParcelable(FormConfiguration.class.getClassLoader());
        isCustom = in.readByte() != 0;
        isGrouped = in.readByte() != 0;
        searchFactory = in.readParcelable(LeadSearchFactory.class.getClassLoader());
        isSectioned = in.readByte() != 0;
        // readSerializable returns Object, so the cast is unchecked and relies on writeToParcel
        // having written a HashMap (or null) at this position.
        options = (HashMap<String, String>) in.readSerializable();
        placeholder = in.readString();
        defaultValue = in.readString();
        validation = in.readString();
        description = in.readString();
        formType = in.readInt();
        subtitle = in.readString();
        extras = (HashMap<String, String>) in.readSerializable();
        timestamp = in.readLong();
        isTask = in.readByte() != 0;
        task = in.readParcelable(MyTask.class.getClassLoader());
        footer = in.readString();
        tag = in.readString();
        attributes = (HashMap<String, String>) in.readSerializable();
        showHeader = in.readByte() != 0;
        showFooter = in.readByte() != 0;
        showBorder = in.readByte() != 0;
        borderStyle = in.readString();
        // Pairs with writeTypedList, which writes elements without class names, so
        // Opportunity.CREATOR must be supplied here to rebuild them.
        opportunities = in.createTypedArrayList(Opportunity.CREATOR);
        isEnabled = in.readByte() != 0;
        int tmpScheme = in.readInt();
        // A stored -1 restores a null scheme, and any other value indexes FormScheme.values(). For
        // example, a stored 2 becomes values()[2], so reordering the enum's constants changes
        // which scheme older parcels map to.
        scheme = tmpScheme == -1 ? null : FormScheme.values()[tmpScheme];
        // Pairs with writeList, which records type information per element; Prospect's class
        // loader lets those elements be resolved on read.
        prospects = in.readArrayList(Prospect.class.getClassLoader());
    }

    /**
     * The Android Parcelable framework uses this CREATOR to rebuild instances and to allocate
     * typed arrays when unparcelling.
     */
    public static final Creator<FormGeneratorFactory> CREATOR = new Creator<FormGeneratorFactory>() {
        @Override
        public FormGeneratorFactory createFromParcel(Parcel in) {
            return new FormGeneratorFactory(in);
        }

        @Override
        public FormGeneratorFactory[] newArray(int size) {
            return new FormGeneratorFactory[size];
        }
    };

    /**
     * The first true flag in this chain decides the form, so an object with both isGrouped and
     * isTask builds a grouped form. When no selector flag is set, isEditable and the presence of
     * hint and title choose between PrimaryFormBuilder and ValidatedForm overloads.
     */
    public BaseForm extraCallbackWithResult() {
        if (isGrouped) {
            // Inside grouped mode, formType 30 selects OpportunityFormView. Any other value builds
            // CfsLeadForm, which also receives formType itself.
            if (formType==30) {
              return new OpportunityFormView(isEditable,key,title,configuration,
                      searchFactory,subtitle,extras,timestamp);
            }
          // Only this branch consumes scheme, opportunities, isEnabled and prospects.
          return new CfsLeadForm(scheme,key,title,hint,configuration,
                    formType,extras,timestamp,opportunities,isEnabled,prospects);
        }
        if (isCustom) {
            return new SectionEditForm(isEditable,label,key,configuration);
        }
        if (isSimple) {
            return new SimpleForm(isEditable,formId,name,configuration);
        }
        // Besides parcelling, only the six-argument constructor sets isMultiline, so maxLength
        // here is the int passed there directly.
        if (isMultiline) {
            return new ResponseTimeForm(isEditable,maxLength,hint,title,configuration);
        }
        if (isSectioned) {
            return new SessionForm(isEditable,title,options,name,placeholder
                    ,defaultValue,attributes,configuration);
        }
        // TaskForm shares searchFactory with the grouped forms; it is set by the task constructor.
        if (isTask) {
            return new TaskForm(isEditable,task,description,title ,hint,configuration,
                    searchFactory,footer);
        }
        if (isEditable) {
           // TextUtils.isEmpty treats both null and "" as empty. A non-empty hint selects the
           // overload that also takes the hint and maxLength as text, so maxLength 40 is passed as
           // "40".
           return !TextUtils.isEmpty(hint) ?
                   new PrimaryFormBuilder(formId, title, key, hint, new HashMap<>(), label,
                            String.valueOf(maxLength), 0,false, configuration,validation,description,
                            tag,showHeader,showFooter,showBorder,borderStyle) :
                   new PrimaryFormBuilder(formId, title, key, new HashMap<>(), label,
                           0,false, configuration,validation,description,tag,showHeader,showFooter,
                           showBorder,borderStyle);

        } else {
            // Read-only fields with a title use the titled ValidatedForm, adding hint and
            // maxLength text only when a hint exists.
            if (!TextUtils.isEmpty(title)) {
                return !TextUtils.isEmpty(hint) ? new ValidatedForm(formId, title, hint,
                        new HashMap<>(), label, String.valueOf(maxLength),
                        0, false, configuration,tag,showHeader,showFooter,showBorder,borderStyle) :
                        new ValidatedForm(formId, title,
                                new HashMap<>(), label,
                                0, false, configuration,tag,showHeader,showFooter,
                                showBorder,borderStyle);
            }
            // This read-only fallback, with neither title nor selector flag, is the only path here
            // that passes name and attributes to ValidatedForm.
            return new ValidatedForm(formId, new HashMap<>(), label,
                    0, false, name, configuration,tag,attributes,
                    showHeader,showFooter,showBorder,borderStyle);
        }
    }

    /**
     * Builds a plain editable or read-only field. The display flags keep their initializer values
     * (false, and "" for borderStyle). maxLength arrives as text and is converted by
     * FormUtils.toInt with 0 as the fallback argument.
     */
    public FormGeneratorFactory(boolean isEditable, String formId,
                                String title, String key,
                                String hint, String label, String maxLength,
                                String name, FormConfiguration configuration,
                                String validation,String description,String tag,
                                HashMap<String, String> attributes) {
        this.isEditable = isEditable;
        this.formId = formId;
        this.title = title;
        this.key = key;
        this.label = label;
        this.configuration = configuration;
        this.hint = hint;
        this.name = name;
        this.maxLength = FormUtils.toInt(maxLength, 0);
        this.validation = validation;
        this.description = description;
        this.tag = tag;
        this.attributes = attributes;
    }

    /**
     * These initializers give every constructor that does not set them hidden header, footer and
     * border, and an empty rather than null borderStyle.
     */
    private boolean showHeader = false;
    private boolean showFooter = false;
    private String footer;
    private String borderStyle = "";
    private boolean showBorder = false;

    /**
     * Same as the constructor above, but also sets the header, footer and border options that the
     * PrimaryFormBuilder and ValidatedForm paths pass along.
     */
    public FormGeneratorFactory(boolean isEditable, String formId,
                                String title, String key,
                                String hint, String label, String maxLength,
                                String name, FormConfiguration configuration,
                                String validation,String description,String tag,
                                HashMap<String, String> attributes,
                                boolean showHeader,boolean showFooter,
                                boolean showBorder,String borderStyle) {
        this.isEditable = isEditable;
        this.formId = formId;
        this.title = title;
        this.key = key;
        this.label = label;
        this.configuration = configuration;
        this.hint = hint;
        this.name = name;
        this.maxLength = FormUtils.toInt(maxLength, 0);
        this.validation = validation;
        this.description = description;
        this.tag = tag;
        this.attributes = attributes;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.showBorder = showBorder;
        this.borderStyle = borderStyle;
    }

    /**
     * Grouped-form constructor. The result argument is stored as prospects, and isEnabled is taken
     * from the caller, replacing its default of true.
     */
    public FormGeneratorFactory(boolean isGrouped,
                                FormScheme scheme,
                                String key,
                                String title,
                                String hint,
                                int formType,
                                FormConfiguration configuration,
                                LeadSearchFactory searchFactory,
                                String subtitle, HashMap<String,String> extras, long timestamp,
                                List<Opportunity> opportunities, boolean isEnabled, boolean isEditable,
                                List<Prospect> result) {
        this.isGrouped = isGrouped;
        this.scheme = scheme;
        this.key = key;
        this.title = title;
        this.hint = hint;
        this.formType = formType;
        this.configuration = configuration;
        this.searchFactory = searchFactory;
        this.subtitle = subtitle;
        this.extras = extras;
        this.timestamp = timestamp;
        this.opportunities = opportunities;
        this.isEnabled = isEnabled;
        this.isEditable = isEditable;
        this.prospects = result;
    }

    /**
     * Multiline constructor; unlike the string-based constructors, maxlength is stored without
     * parsing.
     */
    public FormGeneratorFactory(boolean isEditable, boolean isMultiline,
                                int maxlength, String hintText,
                                String title, FormConfiguration configuration) {
        this.isEditable = isEditable;
        this.isMultiline = isMultiline;
        this.maxLength = maxlength;
        this.hint = hintText;
        this.title = title;
        this.configuration = configuration;
    }

    /**
     * Simple-form constructor; only formId, name and configuration feed SimpleForm.
     */
    public FormGeneratorFactory(boolean isEditable, boolean isSimple,
                                String formId,String name,
                                FormConfiguration configuration) {
        this.isEditable = isEditable;
        this.name = name;
        this.formId = formId;
        this.isSimple = isSimple;
        this.configuration = configuration;
    }

    /**
     * Custom constructor; label and key are the only text that SectionEditForm receives.
     */
    public FormGeneratorFactory(boolean isEditable, String label,
                                String key, FormConfiguration configuration, boolean isCustom) {
        this.isEditable = isEditable;
        this.label = label;
        this.key = key;
        this.configuration = configuration;
        this.isCustom = isCustom;
    }

    /**
     * Sectioned constructor; options, placeholder and defaultValue are used only by the
     * SessionForm branch.
     */
    public FormGeneratorFactory(boolean isEditable, boolean isSectioned,
                                String title, HashMap<String, String> options,
                                String name, String placeholder, String defaultValue,
                                HashMap<String, String> attributes,
                                FormConfiguration configuration) {
        this.isEditable = isEditable;
        this.isSectioned = isSectioned;
        this.title = title;
        this.options = options;
        this.name = name;
        this.placeholder = placeholder;
        this.defaultValue = defaultValue;
        this.attributes = attributes;
        this.configuration = configuration;
    }

    /**
     * Task constructor; the flag comes first here, unlike the other flag-based constructors, and
     * footer is set only by this constructor and by parcelling.
     */
    public FormGeneratorFactory(boolean isTask, boolean isEditable, MyTask task,
                                String description, String title, String hint, FormConfiguration config,
                                LeadSearchFactory searchFactory, String footer) {
        this.isTask = isTask;
        this.isEditable = isEditable;
        this.task = task;
        this.description = description;
        this.title = title;
        this.hint = hint;
        this.configuration = config;
        this.searchFactory = searchFactory;
        this.footer = footer;
    }

    private boolean isMultiline;
    private boolean isEditable;
    private int maxLength;
    private String hint;
    private String formId;
    private String title,key,label,name;
    private boolean isSimple;
    private FormConfiguration configuration;
    private boolean isCustom;
    private boolean isGrouped;
    private List<Opportunity> opportunities;
    private LeadSearchFactory searchFactory;
    private boolean isSectioned;
    private HashMap<String,String> options;
    private String placeholder, defaultValue,validation, description,tag;
    private int formType;
    private String subtitle;
    private HashMap<String, String> extras;
    private long timestamp;
    private boolean isTask;
    private MyTask task;
    private HashMap<String, String> attributes;
    private List<Prospect> prospects;

    /**
     * Starts as true for every construction path; only the grouped constructor and the Parcel
     * constructor assign it.
     */
    private boolean isEnabled = true;

    /**
     * Null means no scheme, and writeToParcel encodes it as -1.
     */
    private FormScheme scheme=null;

    @Override
    public int describeContents() {
        // Returns 0, so no file descriptors are declared among the contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isEditable ? 1 : 0));
        dest.writeByte((byte) (isMultiline ? 1 : 0));
        dest.writeInt(maxLength);
        dest.writeString(hint);
        dest.writeString(formId);
        dest.writeString(title);
        dest.writeString(key);
        dest.writeString(label);
        dest.writeString(name);
        dest.writeByte((byte) (isSimple ? 1 : 0));
        // writeParcelable also records the class name, which is why the reader passes a class
        // loader to readParcelable.
        dest.writeParcelable(configuration, flags);
        dest.writeByte((byte) (isCustom ? 1 : 0));
        dest.writeByte((byte) (isGrouped ? 1 : 0));
        dest.writeParcelable(searchFactory, flags);
        dest.writeByte((byte) (isSectioned ? 1 : 0));
        // Written as Serializable, so the map is rebuilt by Java serialization and read back with
        // an unchecked cast.
        dest.writeSerializable(options);
        dest.writeString(placeholder);
        dest.writeString(defaultValue);
        dest.writeString(validation);
        dest.writeString(description);
        dest.writeInt(formType);
        dest.writeString(subtitle);
        dest.writeSerializable(extras);
        dest.writeLong(timestamp);
        dest.writeByte((byte) (isTask ? 1 : 0));
        dest.writeParcelable(task, flags);
        dest.writeString(footer);
        dest.writeString(tag);
        dest.writeSerializable(attributes);
        dest.writeByte((byte) (showHeader ? 1 : 0));
        dest.writeByte((byte) (showFooter ? 1 : 0));
        dest.writeByte((byte) (showBorder ? 1 : 0));
        dest.writeString(borderStyle);
        // Elements are written without class names; reading them back depends on
        // Opportunity.CREATOR in the Parcel constructor.
        dest.writeTypedList(opportunities);
        dest.writeByte((byte) (isEnabled ? 1 : 0));
        // -1 marks a missing scheme
        dest.writeInt(scheme == null ? -1 : scheme.ordinal());
        dest.writeList(prospects);
    }
}
