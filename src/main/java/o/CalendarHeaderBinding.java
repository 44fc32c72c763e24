/*
 * Abstract data-binding holder for a calendar header layout. The constructor stores twenty-one
 * views as public final fields, and eighteen getters return the same objects under the names the
 * calendar uses. It has no binding logic of its own. A subclass supplies the views in the
 * constructor's fixed parameter order, after the ViewDataBinding constructor has run.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CalendarHeaderBinding extends ViewDataBinding {
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final TextView firstText;
    /**
     * Has no named getter and is reached only through this public field.
     */
    public final View divider;
    public final RelativeLayout relativeLayout;
    public final LinearLayout thirdLayout;
    /**
     * Of the three lists, the getters expose firstList as the week recycler, secondList as the
     * month recycler and thirdList as the weekday recycler.
     */
    public final androidx.recyclerview.widget.RecyclerView firstList;
    public final ImageView firstImage;
    public final androidx.recyclerview.widget.RecyclerView secondList;
    public final LinearLayout fourthLayout;
    public final LinearLayout fifthLayout;
    public final LinearLayout sixthLayout;
    public final TextView secondText;
    public final TextView thirdText;
    public final LinearLayout seventhLayout;
    public final ImageView secondImage;
    /**
     * Has no named getter; reached only through the field.
     */
    public final LinearLayout eighthLayout;
    public final ImageView thirdImage;
    /**
     * Has no named getter; reached only through the field.
     */
    public final LinearLayout ninthLayout;
    public final TextView fourthText;
    public final androidx.recyclerview.widget.RecyclerView thirdList;

    /**
     * Parameters follow the field order exactly, so a subclass must pass views in this order.
     * Swapping two views of the same type still compiles but makes the getters return the wrong
     * views.
     */
    protected CalendarHeaderBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout firstLayout, LinearLayout secondLayout, TextView firstText, View divider, RelativeLayout relativeLayout, LinearLayout thirdLayout, androidx.recyclerview.widget.RecyclerView firstList, ImageView firstImage, androidx.recyclerview.widget.RecyclerView secondList, LinearLayout fourthLayout, LinearLayout fifthLayout, LinearLayout sixthLayout, TextView secondText, TextView thirdText, LinearLayout seventhLayout, ImageView secondImage, LinearLayout eighthLayout, ImageView thirdImage, LinearLayout ninthLayout, TextView fourthText, androidx.recyclerview.widget.RecyclerView thirdList) {
        super(bindingComponent, view, localFieldCount);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.firstText = firstText;
        this.divider = divider;
        this.relativeLayout = relativeLayout;
        this.thirdLayout = thirdLayout;
        this.firstList = firstList;
        this.firstImage = firstImage;
        this.secondList = secondList;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.sixthLayout = sixthLayout;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.seventhLayout = seventhLayout;
        this.secondImage = secondImage;
        this.eighthLayout = eighthLayout;
        this.thirdImage = thirdImage;
        this.ninthLayout = ninthLayout;
        this.fourthText = fourthText;
        this.thirdList = thirdList;
    }

    // The calendar reads its views by these names.
    public LinearLayout getCollapsedRow() { return firstLayout; }
    public LinearLayout getAgendaTab() { return secondLayout; }
    public TextView getAgendaLabel() { return firstText; }
    public RelativeLayout getHeaderBackground() { return relativeLayout; }
    public LinearLayout getMapTab() { return thirdLayout; }
    public androidx.recyclerview.widget.RecyclerView getWeekRecycler() { return firstList; }
    public ImageView getExpandToggle() { return firstImage; }
    public androidx.recyclerview.widget.RecyclerView getMonthRecycler() { return secondList; }
    public LinearLayout getExpandedHeader() { return fourthLayout; }
    public LinearLayout getNavigationRow() { return fifthLayout; }
    public LinearLayout getPickerButton() { return sixthLayout; }
    public TextView getMapLabel() { return secondText; }
    public TextView getTitleText() { return thirdText; }
    public LinearLayout getCollapsedControls() { return seventhLayout; }
    public ImageView getPrevButton() { return secondImage; }
    public ImageView getNextButton() { return thirdImage; }
    public TextView getTodayButton() { return fourthText; }
    public androidx.recyclerview.widget.RecyclerView getWeekDaysRecycler() { return thirdList; }
}
