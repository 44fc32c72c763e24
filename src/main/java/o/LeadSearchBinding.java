/*
 * A base binding for a lead search layout that stores twenty-six view references as public final
 * fields and adds no variables or binding logic. Callers read the inputs, lists and containers
 * straight from these fields. The parameter list holds five TextInputEditText, five
 * TextInputLayout and three RecyclerView arguments in one long sequence. Which field a view
 * reaches therefore depends only on its argument position.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LeadSearchBinding extends ViewDataBinding {
    public final TextInputEditText searchInput;
    public final LinearLayout searchLayout;
    public final RelativeLayout headerLayout;
    public final Button searchButton;
    public final RelativeLayout filterLayout;
    public final NestedScrollView scrollView;
    public final ImageView closeIcon;
    public final TextInputLayout searchInputLayout;
    public final LinearLayout fieldsLayout;
    /**
     * Three RecyclerViews are exposed and no adapter is set on them here. A caller has to attach
     * one before any rows appear.
     */
    public final RecyclerView resultList;
    public final LinearLayout resultLayout;
    public final View divider;
    public final TextInputEditText nameInput;
    public final TextInputLayout nameInputLayout;
    public final TextInputLayout phoneInputLayout;
    public final TextView emptyText;
    public final TextInputEditText phoneInput;
    public final TextInputLayout emailInputLayout;
    public final LinearLayout suggestionLayout;
    public final RecyclerView suggestionList;
    public final RelativeLayout footerLayout;
    public final TextInputEditText emailInput;
    public final TextInputEditText companyInput;
    public final TextInputLayout companyInputLayout;
    public final LinearLayout historyLayout;
    public final RecyclerView historyList;

    /**
     * The arguments are copied in declaration order with no checks, so a null argument becomes a
     * null field. Passing views in the wrong order still compiles whenever the types match, for
     * example swapping nameInput and phoneInput.
     */
    protected LeadSearchBinding(Object bindingComponent, View view, int localFieldCount, TextInputEditText searchInput, LinearLayout searchLayout, RelativeLayout headerLayout, Button searchButton, RelativeLayout filterLayout, NestedScrollView scrollView, ImageView closeIcon, TextInputLayout searchInputLayout, LinearLayout fieldsLayout, RecyclerView resultList, LinearLayout resultLayout, View divider, TextInputEditText nameInput, TextInputLayout nameInputLayout, TextInputLayout phoneInputLayout, TextView emptyText, TextInputEditText phoneInput, TextInputLayout emailInputLayout, LinearLayout suggestionLayout, RecyclerView suggestionList, RelativeLayout footerLayout, TextInputEditText emailInput, TextInputEditText companyInput, TextInputLayout companyInputLayout, LinearLayout historyLayout, RecyclerView historyList) {
        // localFieldCount goes straight to ViewDataBinding, which sizes its table of observed
        // fields from it. This class declares no observable fields itself.
        super(bindingComponent, view, localFieldCount);
        this.searchInput = searchInput;
        this.searchLayout = searchLayout;
        this.headerLayout = headerLayout;
        this.searchButton = searchButton;
        this.filterLayout = filterLayout;
        this.scrollView = scrollView;
        this.closeIcon = closeIcon;
        this.searchInputLayout = searchInputLayout;
        this.fieldsLayout = fieldsLayout;
        this.resultList = resultList;
        this.resultLayout = resultLayout;
        this.divider = divider;
        this.nameInput = nameInput;
        this.nameInputLayout = nameInputLayout;
        this.phoneInputLayout = phoneInputLayout;
        this.emptyText = emptyText;
        this.phoneInput = phoneInput;
        this.emailInputLayout = emailInputLayout;
        this.suggestionLayout = suggestionLayout;
        this.suggestionList = suggestionList;
        this.footerLayout = footerLayout;
        this.emailInput = emailInput;
        this.companyInput = companyInput;
        this.companyInputLayout = companyInputLayout;
        this.historyLayout = historyLayout;
        this.historyList = historyList;
    }
}
