/*
 * Shows one validation-error card in a recycler list. bind takes the error list stored at the
 * given position and loads the CHECK_IN_CHECK_OUT theme into the theme field before updateIcon
 * reads it. It then sets the title from the first error's validation type and fills up to three
 * error rows. The list at that position must hold at least one error, because the first entry is
 * read without a check.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.brilerel.app.R;

import java.util.ArrayList;

public final class ActivityModifiedFieldViewHolder extends ValidationViewHolder {
    private CheckInCheckOutTheme theme;
    private final Context context;
    private final ValidationErrorBinding binding;

    public ActivityModifiedFieldViewHolder(Context mContext, ValidationErrorBinding binding) {
        super(binding.getRoot());
        RuntimeChecks.checkNotNullParameter(mContext, "mContext");
        RuntimeChecks.checkNotNullParameter(binding, "binding");
        RuntimeChecks.checkNotNullExpression(this.itemView, "binding.root");
        this.context = mContext;
        this.binding = binding;
    }

    @Override // o.ValidationViewHolder
    public void bind(ActivityDetailViewHolder_ViewBinding validationData, int i) {
        RuntimeChecks.checkNotNullParameter(validationData, "validationData");
        ArrayList<AddEditActivityActivity> validationErrors = (ArrayList) validationData.getErrors().get(i);
        this.theme = (CheckInCheckOutTheme) ThemeProvider.INSTANCE.getTheme(ThemeScreen.CHECK_IN_CHECK_OUT);
        ValidationErrorBinding validationErrorBinding = this.binding;
        CheckInCheckOutTheme checkInCheckOutTheme = this.theme;
        if (checkInCheckOutTheme == null) {
            RuntimeChecks.throwUninitializedProperty("theme");
            checkInCheckOutTheme = null;
        }
        validationErrorBinding.setTheme(checkInCheckOutTheme);
        updateIcon();
        // Only the first error's type chooses the title; a later error of another type still
        // appears in the rows but not in the title.
        AddEditActivityActivity.ValidationType validationType = validationErrors.get(0).getValidationType();
        RuntimeChecks.checkNotNullExpression(validationType, "validationErrors[0].validationType");
        setMessage(getErrorText(validationType));
        showErrors(validationErrors);
    }

    private final void updateIcon() {
        MicrosoftAuthorizationResponse.Companion companion = MicrosoftAuthorizationResponse.Companion;
        CheckInCheckOutTheme theme = this.theme;
        CheckInCheckOutTheme checkedTheme = null;
        if (theme == null) {
            RuntimeChecks.throwUninitializedProperty("theme");
            theme = null;
        }
        int backgroundColor = theme.getIconStyle().getBackgroundColor().resolve(R.color.white);
        CheckInCheckOutTheme currentTheme = this.theme;
        if (currentTheme == null) {
            RuntimeChecks.throwUninitializedProperty("theme");
        } else {
            checkedTheme = currentTheme;
        }
        // The icon background comes from createShape, using the theme's icon background colour and
        // border colour, resolved with white and dark blue.
        Drawable iconBackground = companion.createShape(8, backgroundColor, checkedTheme.getIconStyle().getBorderColor().resolve(R.color.dark_blue), 1.2d);
        this.binding.iconView.setBackground(iconBackground);
    }

    private final void showErrors(ArrayList<AddEditActivityActivity> arrayList) {
        showErrorsByCount(arrayList);
    }

    /**
     * Row visibility follows the count, using View.VISIBLE (0) and View.GONE (8). One error hides
     * rows two and three; two errors show row two and hide row three; three errors show both. Any
     * other count sets nothing, so a recycled holder keeps the rows and texts from its previous
     * bind. Example: two errors fill firstErrorText and secondErrorText and leave thirdErrorRow
     * gone.
     */
    private final void showErrorsByCount(ArrayList<AddEditActivityActivity> arrayList) {
        int size = arrayList.size();
        if (size != 1) {
            if (size != 2) {
                if (size == 3) {
                    this.binding.secondErrorRow.setVisibility(0);
                    this.binding.thirdErrorRow.setVisibility(0);
                    this.binding.firstErrorText.setText(arrayList.get(0).getMessage());
                    this.binding.secondErrorText.setText(arrayList.get(1).getMessage());
                    this.binding.thirdErrorText.setText(arrayList.get(2).getMessage());
                    return;
                }
                return;
            }
            this.binding.secondErrorRow.setVisibility(0);
            this.binding.thirdErrorRow.setVisibility(8);
            this.binding.firstErrorText.setText(arrayList.get(0).getMessage());
            this.binding.secondErrorText.setText(arrayList.get(1).getMessage());
            return;
        }
        this.binding.secondErrorRow.setVisibility(8);
        this.binding.thirdErrorRow.setVisibility(8);
        this.binding.firstErrorText.setText(arrayList.get(0).getMessage());
    }

    /**
     * A null or empty message leaves the title text untouched, so it keeps whatever the layout or
     * an earlier bind put there.
     */
    private final void setMessage(String str) {
        CharSequence charSequence = str;
        if (!TextUtils.isEmpty(charSequence)) {
            this.binding.titleText.setText(charSequence);
        }
    }

    /**
     * Only TIME and LOCATION have a message; any other type returns null, which setMessage
     * ignores.
     */
    private final String getErrorText(AddEditActivityActivity.ValidationType validationType) {
        if (validationType == AddEditActivityActivity.ValidationType.TIME) {
            return StringResources.getString(this.context, R.string.activity_add_edit_error_end_time);
        }
        if (validationType == AddEditActivityActivity.ValidationType.LOCATION) {
            return StringResources.getString(this.context, R.string.add_edit_location_error_message);
        }
        return null;
    }
}
