/*
 * Returns items of type E one page per call, throwing once no page remains.
 */
package com.brilerel.app.documentTab.fetcher;

import com.brilerel.app.R;

import common.StringResources;

import o.AppContextHolder;
import o.Page;

public interface Fetcher<E> {
    Page<E> nextPage() throws NoNextPageAvailableException;

    class NoNextPageAvailableException extends Exception {
        @Override
        public String getMessage() {
            // The message is looked up from resources each time it is read.
            return StringResources.getString(AppContextHolder.getContext(), R.string.msg_no_more_document_found);
        }
    }
}
