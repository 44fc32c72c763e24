/*
 * Captures the generic type List<FormSummaryItem> for Gson, which erasure would otherwise lose. It
 * also holds the enclosing fragment.
 */
package com.brilerel.app.forms.fragment;

import com.brilerel.app.models.forms.FormSummaryItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class FormSaveSummaryDialogFragment$4 extends TypeToken<List<FormSummaryItem>> {
  final FormSaveSummaryDialogFragment this$0;

  FormSaveSummaryDialogFragment$4(FormSaveSummaryDialogFragment fragment) {
    this.this$0 = fragment;
  }
}
