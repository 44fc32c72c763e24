/*
 * Turns a PageResult into a page title. The text is the result's title, or a new id when that
 * title is null or empty. The type is BannerPageTitle when the page's first field is shown as a
 * square or wide banner widget, and DefaultPageTitle otherwise.
 */
package o;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class PageTitleMapper {
    public final PageTitle map(PageResult result) {
        String title = getTitle(result);
        PageTitle pageTitle;
        switch (getStyle(result)) {
            default:
                // getStyle returns only BANNER or DEFAULT, so this branch is reached only by
                // another TitleStyle value.
                throw new NoWhenBranchMatchedException();

            case BANNER:
                pageTitle = (PageTitle) new BannerPageTitle(title);
                break;

            case DEFAULT:
                pageTitle = (PageTitle) new DefaultPageTitle(title);
                break;
        }
        return pageTitle;
    }

    private final String getTitle(PageResult result) {
        if (result != null) {
            CharSequence sequence = result.getTitle();
            // A null result, null title or empty title all fall through to a newly generated id,
            // so every page gets a non-empty title.
            if (sequence != null && sequence.length() != 0) {
                String title = result.getTitle();
                Intrinsics.checkNotNull(title);
                return title;
            }
        }
        return RequestIds.newId().toString();
    }

    /**
     * Only the first field of the first item decides the style. For example, a page with no items,
     * or whose first item has no fields, stays DEFAULT.
     */
    private final TitleStyle getStyle(PageResult mxDashboardPage) {
        TitleStyle style = TitleStyle.DEFAULT;
        if (mxDashboardPage == null) {
            return style;
        }
        List<PageItem> items = mxDashboardPage.getItems();
        if (items != null && !items.isEmpty()) {
            items = mxDashboardPage.getItems();
            Intrinsics.checkNotNull(items);
            List<PageField> fields = items.get(0).getFields();
            if (fields != null && !fields.isEmpty()) {
                items = mxDashboardPage.getItems();
                Intrinsics.checkNotNull(items);
                fields = items.get(0).getFields();
                Intrinsics.checkNotNull(fields);
                FieldValue fieldValue = fields.get(0).getValue();
                String value;
                if (fieldValue != null) {
                    value = fieldValue.getDisplayType();
                } else {
                    value = null;
                }

                // square and wide banner widgets get the banner title
                style = Intrinsics.areEqual(value, BannerWidgetType.BANNER_WIDGET_SQUARE.getDisplayType())
                        || Intrinsics.areEqual(value, BannerWidgetType.BANNER_WIDGET_WIDE.getDisplayType())
                        ? TitleStyle.BANNER : TitleStyle.DEFAULT;
            }
        }
        return style;
    }
}
