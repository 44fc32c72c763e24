/*
 * Holds direct references to the views of one layout, plus a protected Agent value, on top of the
 * ViewDataBinding base. The constructor receives each view already located in the inflated
 * hierarchy and stores it in a public final field, so callers reach views without lookups. A
 * concrete subclass must supply setAgent; this class stores the views but binds no data itself.
 */
package core;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract, so it can only be created through a subclass that implements setAgent.
 */
public abstract class AgentBinding extends ViewDataBinding {
    /**
     * Never assigned in this class, so it stays null unless a subclass stores a value in it.
     */
    protected Agent agent;
    /**
     * Each view field below is public and final, set once in the constructor and never replaced,
     * so a reference read after construction stays the same for the life of the binding.
     */
    public final RelativeLayout topLayout;
    public final View divider;
    public final RelativeLayout middleLayout;
    public final TextView headerText;
    public final LinearLayout headerContainer;
    public final RecyclerView headerList;
    public final TextView subHeaderText;
    public final RelativeLayout bottomLayout;
    public final LinearLayout detailsContainer;
    public final ImageView detailsImage;
    public final RecyclerView detailsList;
    public final LinearLayout infoContainer;
    public final LinearLayout infoRow;
    public final TextView infoText;
    public final LinearLayout labelContainer;
    public final TextView labelText;
    public final LinearLayout primaryActionContainer;
    public final ImageView primaryActionIcon;
    public final LinearLayout secondaryActionContainer;
    public final ImageView secondaryActionIcon;
    public final LinearLayout buttonContainer;
    public final Button actionButton;
    public final RecyclerView itemsList;
    public final LinearLayout itemsContainer;
    public final LinearLayout emptyContainer;
    public final TextView emptyText;
    public final RecyclerView footerList;

    /**
     * Takes the views in the same order as the fields are declared; several parameters share a
     * type, so swapping two LinearLayout or TextView arguments still compiles but wires the wrong
     * view to a field.
     */
    protected AgentBinding(final Object dataBindingComponent, final View root, final int localFieldCount, final RelativeLayout topLayout, final View divider, final RelativeLayout middleLayout, final TextView headerText, final LinearLayout headerContainer, final RecyclerView headerList, final TextView subHeaderText, final RelativeLayout bottomLayout, final LinearLayout detailsContainer, final ImageView detailsImage, final RecyclerView detailsList, final LinearLayout infoContainer, final LinearLayout infoRow, final TextView infoText, final LinearLayout labelContainer, final TextView labelText, final LinearLayout primaryActionContainer, final ImageView primaryActionIcon, final LinearLayout secondaryActionContainer, final ImageView secondaryActionIcon, final LinearLayout buttonContainer, final Button actionButton, final RecyclerView itemsList, final LinearLayout itemsContainer, final LinearLayout emptyContainer, final TextView emptyText, final RecyclerView footerList) {
        // The base constructor gets only the binding component, root view and local field count;
        // the view fields are assigned after it returns, since Java requires the super call first.
        super(dataBindingComponent, root, localFieldCount);
        this.topLayout = topLayout;
        this.divider = divider;
        this.middleLayout = middleLayout;
        this.headerText = headerText;
        this.headerContainer = headerContainer;
        this.headerList = headerList;
        this.subHeaderText = subHeaderText;
        this.bottomLayout = bottomLayout;
        this.detailsContainer = detailsContainer;
        this.detailsImage = detailsImage;
        this.detailsList = detailsList;
        this.infoContainer = infoContainer;
        this.infoRow = infoRow;
        this.infoText = infoText;
        this.labelContainer = labelContainer;
        this.labelText = labelText;
        this.primaryActionContainer = primaryActionContainer;
        this.primaryActionIcon = primaryActionIcon;
        this.secondaryActionContainer = secondaryActionContainer;
        this.secondaryActionIcon = secondaryActionIcon;
        this.buttonContainer = buttonContainer;
        this.actionButton = actionButton;
        this.itemsList = itemsList;
        this.itemsContainer = itemsContainer;
        this.emptyContainer = emptyContainer;
        this.emptyText = emptyText;
        this.footerList = footerList;
    }

    /**
     * Has no body here, so every concrete binding must define how an Agent is taken in.
     */
    public abstract void setAgent(final Agent agent);
}
