/*
 * Declares a paged source of dropdown entries. getPage starts from a string and nextPage continues
 * from there. nextPage may throw NoNextPageAvailableException, whose message is a localized string
 * read through the app context.
 */
package com.brilerel.app.forms.fetcher;

import com.brilerel.app.R;

import common.StringResources;

import o.AppContextHolder;
import o.Page;

public interface DropdownFetcher<E> {
    Page<E> getPage(String s);

    Page<E> nextPage() throws NoNextPageAvailableException;

    Boolean hasNextPage();

    public class NoNextPageAvailableException extends Exception {

        @Override
        public String getMessage() {
            return StringResources.getString(AppContextHolder.getContext(), R.string.msg_no_more_records);
        }
    }

}
