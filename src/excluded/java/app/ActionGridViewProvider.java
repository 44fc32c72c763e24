/*
 * Builds a four-column grid of action items and shows it in an ActionDialog. getView first
 * overwrites slot 3 with a header item and pads the list to a multiple of four. It then inflates
 * the dialog layout and stacks rows so that later rows sit above earlier ones. The caller's list
 * is changed in place, and getDialog returns null until getView has run.
 */
package app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import java.util.List;

public class ActionGridViewProvider implements ViewProvider {
    private final Context context;
    private final int backgroundColor;
    private final ThemeConfig themeProvider;
    private final List<ActionItem> items;
    /**
     * Stays null until getView creates the dialog.
     */
    private ActionDialog dialog;

    ActionGridViewProvider(Context context, List<ActionItem> actionDataModelList, int backgroundColor, ThemeConfig colorPickerTheme) {
        this.context = context;
        this.items = actionDataModelList;
        this.backgroundColor = backgroundColor;
        this.themeProvider = colorPickerTheme;
    }

    @Override
    public View getView() {
        // Replaces the fourth element, so the list must already hold at least four items or set
        // throws.
        addHeaderItem();
        padWithEmptyItems(items);
        dialog = new ActionDialog(context, 2131951856);
        View root = ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(2131558601, null);
        LinearLayout layoutParent = (LinearLayout) root.findViewById(2131363511);
        root.setBackground(DrawableUtils.INSTANCE.getTintedDrawable(context, 2131232275, themeProvider.getPalette().getColor(2131100013)));
        layoutParent.setBackground(DrawableUtils.INSTANCE.getTintedDrawable(context, 2131232275, themeProvider.getPalette().getColor(2131100013)));
        // The first row covers items 0 to 3; every later insert at index 0 pushes it further down.
        layoutParent.addView(createRow(0, 4), 0);
        setRowBackground(layoutParent);
        // remaining items go into rows of four, each inserted above the previous one
        int start = 4;
        // With 12 items, rows 4–7 go in and start becomes 8, then left is 4, so rows 8–11 go on
        // top and the loop stops. With exactly 4 items the loop never runs.
        for (int left = items.size() - 4; left > 0; left = items.size() - start) {
            // Padding leaves a multiple of four, so this branch is reached with left equal to
            // four.
            if (left <= 4) {
                layoutParent.addView(createRow(start, left), 0);
                break;
            }
            layoutParent.addView(createRow(start, 4), 0);
            start += 4;
        }
        dialog.setContentView(root);
        dialog.show();
        // Returns the row container, not the inflated root that was handed to the dialog.
        return layoutParent;
    }

    // fills the last row up to four items with empty placeholders
    private void padWithEmptyItems(List<ActionItem> actionDataModelListLeft) {
        // For 6 items the remainder is 2, so two blank items are added to reach 8. A multiple of
        // four gets none.
        int actionDataModelsMiddleCount = actionDataModelListLeft.size() % 4;
        if (actionDataModelsMiddleCount > 0) {
            for (int i = 0; i < 4 - actionDataModelsMiddleCount; i++) {
                actionDataModelListLeft.add(new ActionItem("", "", -1));
            }
        }
    }

    private void addHeaderItem() {
        ActionItem svContextActionModel = new ActionItem("Gx4Ek0bMrQ", ResourceStrings.getString(context, 2131887279), 2131232032, new TextStyle(2131099749, 10, 2131296256), new ItemGravity(17, 17));
        svContextActionModel.setColorRes(2131099749);
        items.set(3, svContextActionModel);
    }

    private View createRow(int start, int left) {
        LinearLayout linearLayout = new LinearLayout(context);
        LinearLayout.LayoutParams lp = ActionViewFactory.createLayoutParams(-1, -2);
        // Margins are converted from dp so spacing scales with screen density.
        lp.setMargins(0, ViewHelper.dpToPx(context, 24), 0, ViewHelper.dpToPx(context, 12));
        linearLayout.setLayoutParams(lp);
        linearLayout.setOrientation(0);
        linearLayout.setTag("layout_parent");
        linearLayout.setBackgroundColor(themeProvider.getPalette().getColor(2131100013));
        // Zero width with weight 1 gives each cell an equal share of the row. One params object is
        // shared by every cell.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, -1, 1.0f);
        for (int j = start; j < start + left; j++) {
            ActionItem item = items.get(j);
            LinearLayout view = ActionViewFactory.createActionView(context, item, ViewHelper.resolveItemTheme(item.getActionId(), themeProvider));
            view.setWeightSum(1.0f);
            // The action id tag lets a cell be found by its action later.
            view.setTag(items.get(j).getActionId());
            linearLayout.addView(view, params);
        }
        return linearLayout;
    }

    private void setRowBackground(LinearLayout layoutParent) {
        // -1 means no colour was given, so the default palette colour is used. Any other value is
        // passed on as a palette key.
        if (backgroundColor == -1) {
            layoutParent.setBackgroundColor(themeProvider.getPalette().getColor(2131100013));
        } else {
            layoutParent.setBackgroundColor(themeProvider.getPalette().getColor(backgroundColor));
        }
    }

    ActionDialog getDialog() {
        return dialog;
    }
}
