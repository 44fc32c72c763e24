/*
 * Fills one list row from an ItemData: the first value goes into a text view, or "--" when it is
 * null or empty, and a badge view shows up to two uppercase initials on a tinted background. bind
 * does all the work: it stores the item, sets the text, calls applyBadge (which uses initials),
 * and attaches a click listener that reports the string s with LOAD_DETAILS. The listener is
 * replaced on every bind, so a recycled row always reports the s from its latest bind.
 * setIndicatorVisible is separate and only shows or hides the indicator view.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

public final class ItemViewHolder extends BaseItemViewHolder {
	/**
	 * Holds the row's views; set once in the constructor and read on every bind.
	 */
	private final ItemRowBinding binding;
	/**
	 * Last item passed to bind; it may be null, and bind handles that by showing "--".
	 */
	private ItemData item;

	public ItemViewHolder(final ItemRowBinding binding) {
		super(rootView(binding));
		this.binding = binding;
	}

	// Checks the binding before its root view reaches the superclass constructor.
	private static View rootView(final ItemRowBinding binding) {
		Checks.checkParameterNotNull(binding, "binding");
		final View view = binding.getRoot();
		Checks.checkExpressionNotNull(view, "binding.root");
		return view;
	}

	@Override
	public void bind(final Context context, final ItemData item, final int n, final String s, final int n2, final ItemActionListener actionListener) {
		Checks.checkParameterNotNull(context, "context");
		Checks.checkParameterNotNull(actionListener, "actionListener");
		this.item = item;
		final TextView valueView = this.binding.itemFirstValue;
		final ItemData item2 = this.item;
		// May set null text, which the empty branch below immediately replaces with "--".
		valueView.setText((CharSequence)(item2 != null ? item2.getFirstValue() : null));
		final ItemData item3 = this.item;
		// TextUtils.isEmpty is true for both null and "", so a null item and an empty first value
		// take the same placeholder path.
		if (TextUtils.isEmpty((CharSequence)(item3 != null ? item3.getFirstValue() : null))) {
			this.binding.itemFirstValue.setText((CharSequence)"--");
			final TextView avatarView = this.binding.itemFirstValueAvatar;
			Checks.checkExpressionNotNull((Object)avatarView, "binding.itemFirstValueAvatar");
			// The placeholder "--" also feeds the badge, so if the splitter returns it as one
			// part, the badge shows its first character "-" with the position tint rather than the
			// blank style.
			this.applyBadge(context, avatarView, n2, "--");
		}
		else if (item != null) {
			final String firstValue = item.getFirstValue();
			if (firstValue != null) {
				final TextView textView = this.binding.itemFirstValueAvatar;
				Checks.checkExpressionNotNull((Object)textView, "binding.itemFirstValueAvatar");
				this.applyBadge(context, textView, n2, firstValue);
			}
		}
		// The lambda captures s and the listener from this bind, so a row reused for another item
		// reports the new s.
		this.binding.itemContainer.setOnClickListener(view -> onItemClick(s, actionListener, view));
	}
	
	/**
	 * A null s makes the click do nothing; the listener is called only with a non-null value.
	 */
	private static final void onItemClick(final String s, final ItemActionListener actionListener, final View view) {
		Checks.checkParameterNotNull(actionListener, "$actionListener");
		if (s != null) {
			actionListener.onAction(s, ItemAction.LOAD_DETAILS);
		}
	}

	/**
	 * When initials are empty, one drawable with a fixed tint is used and the text is blank.
	 * Otherwise another drawable is tinted by AvatarColors.forPosition(n), so the same position
	 * always gets the same color.
	 */
	private final void applyBadge(final Context context, final TextView textView, final int n, final String s) {
		final CharSequence charSequence = (CharSequence)this.initials(s);
		if (charSequence.length() == 0) {
			textView.setBackground(ContextResources.getDrawable(context, 2131231597));
			textView.setBackgroundTintList(ContextResources.getColorStateList(context, 2131099749));
			textView.setText((CharSequence)"");
		}
		else {
			textView.setBackground(ContextResources.getDrawable(context, 2131231320));
			final int colorRes = AvatarColors.forPosition(n);
			textView.setBackgroundTintList(ContextResources.getColorStateList(context, colorRes));
			textView.setText((CharSequence)charSequence);
		}
		// A non-clickable badge does not take the tap for itself, so the tap can reach the
		// clickable row container.
		textView.setClickable(false);
	}
	
	/**
	 * Takes the first character of the first two parts, each uppercased. Traced through the code,
	 * parts ["ada","lovelace"] give "AL", ["cher"] gives "C", and ["a","b","c"] gives "AB" because
	 * later parts are ignored.
	 */
	private final String initials(final String s) {
		final List<String> parts = new TextSplitter(" ").split((CharSequence)s, 0);
		// Drop trailing empty parts.
		List<String> trimmed = null;
		if (!parts.isEmpty()) {
			// Walks from the end. After previous() returns index k, nextIndex() is k, so k+1
			// elements are kept. For example, ["ab","",""] stops at k=0 and keeps ["ab"].
			final ListIterator<String> listIterator = parts.listIterator(parts.size());
			while (listIterator.hasPrevious()) {
				if (((CharSequence)listIterator.previous()).length() != 0) {
					trimmed = ListUtils.take(parts, listIterator.nextIndex() + 1);
					break;
				}
			}
		}
		// No parts, or parts that are all empty, leave trimmed null, which becomes an empty list
		// and gives "".
		if (trimmed == null) {
			trimmed = ListUtils.emptyList();
		}
		final Collection<String> collection = trimmed;
		final String[] array = collection.toArray(new String[0]);
		String s2;
		if (array.length >= 2) {
			String s3 = "";
			// An empty part in first or second place adds nothing, so ["","b"] gives just "B".
			if (!TextUtils.isEmpty((CharSequence)array[0])) {
				final String s4 = array[0];
				final Locale default1 = Locale.getDefault();
				Checks.checkExpressionNotNull((Object)default1, "getDefault()");
				// The whole part is uppercased with the default locale before charAt(0), so the
				// letter follows locale rules, for example Turkish "i" becomes "İ".
				final String s5 = s4.toUpperCase(default1);
				Checks.checkExpressionNotNull((Object)s5, "this as java.lang.String).toUpperCase(locale)");
				s3 = "" + s5.charAt(0);
			}
			if (!TextUtils.isEmpty((CharSequence)array[1])) {
				final String s6 = array[1];
				final Locale default2 = Locale.getDefault();
				Checks.checkExpressionNotNull((Object)default2, "getDefault()");
				final String s7 = s6.toUpperCase(default2);
				Checks.checkExpressionNotNull((Object)s7, "this as java.lang.String).toUpperCase(locale)");
				s3 = s3 + s7.charAt(0);
			}
			s2 = s3;
		}
		else {
			s2 = "";
			if (array.length == 1 && !TextUtils.isEmpty((CharSequence)array[0])) {
				final String s8 = array[0];
				final Locale default3 = Locale.getDefault();
				Checks.checkExpressionNotNull((Object)default3, "getDefault()");
				final String s9 = s8.toUpperCase(default3);
				Checks.checkExpressionNotNull((Object)s9, "this as java.lang.String).toUpperCase(locale)");
				s2 = "" + s9.charAt(0);
			}
		}
		return s2;
	}

	/**
	 * 0 is View.VISIBLE and 8 is View.GONE, so a hidden indicator also takes no layout space.
	 */
	public final void setIndicatorVisible(final boolean b) {
		if (b) {
			this.binding.itemIndicator.setVisibility(0);
			return;
		}
		this.binding.itemIndicator.setVisibility(8);
	}
}
