/*
 * A form item for picking a date range, either by a preset chosen in a dialog or by start and end
 * text fields filled from date pickers, and for turning that choice into server-time strings. The
 * constructor inflates the view and wires every listener, so all other methods assume the fields
 * exist. The preset field's text picks the branch in formatStartDate and resolveEndDate. In
 * editable mode a fixed resource label is used instead, which is the same label as the dialog's
 * last, range-showing entry. Fields hold dates as "dd MMM yyyy" in LocaleHelper.locale, and
 * outputs are "yyyy-MM-dd HH:mm:ss" after DateConverter.toServerTime. getValue and getHint return
 * null and setValue ignores its argument, so the range is read through the format methods.
 */
package o;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateRangePreference extends PreferenceItem {

   private EditText startInput;
   private EditText endInput;
   private EditText presetInput;
   private LinearLayout rangeLayout;
   private boolean editable;


   /**
    * buildView must run after editable is assigned, because bindViews reads editable to decide
    * whether the start and end fields get date pickers.
    */
   public DateRangePreference(Context context, String defaultValue, String title, int imageID, boolean editable) {
      super(context, defaultValue, title, imageID);
      this.editable = editable;
      this.buildView();
   }

   public void buildView() {
      // Each call inflates a new view and rebinds every field and listener to it, so references to
      // the earlier view's fields stop being updated.
      this.view = LayoutHelper.inflate(this.context, this.layout);
      this.bindViews();
   }

   private void bindViews() {
      this.startInput = (EditText)this.view.findViewById(2131363081);
      this.endInput = (EditText)this.view.findViewById(2131365112);
      this.presetInput = (EditText)this.view.findViewById(2131362632);
      this.rangeLayout = (LinearLayout)this.view.findViewById(2131362572);
      // A click opens a DatePresetDialog seeded with the current start, end and preset text. The
      // position it reports indexes the seven labels built below.
      this.presetInput.setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            String preset = DateRangePreference.this.presetInput.getText().toString();
            DatePresetDialog datePreset = DatePresetDialog.newInstance(DateRangePreference.this.startInput.getText().toString(), DateRangePreference.this.endInput.getText().toString(), preset);
            datePreset.setListener(new DatePresetDialog.Listener() {
               public void onPresetSelected(int position, String start, String end) {
                  // The array order is what maps a dialog position to the label shown, so a
                  // position outside 0..6 throws ArrayIndexOutOfBoundsException.
                  String[] dates = new String[]{ResourceHelper.getString(DateRangePreference.this.context, 2131888463), ResourceHelper.getString(DateRangePreference.this.context, 2131888473), ResourceHelper.getString(DateRangePreference.this.context, 2131888403), ResourceHelper.getString(DateRangePreference.this.context, 2131888397), ResourceHelper.getString(DateRangePreference.this.context, 2131887531), ResourceHelper.getString(DateRangePreference.this.context, 2131888401), ResourceHelper.getString(DateRangePreference.this.context, 2131886643)};
                  // The last entry is the custom range, which shows the start and end inputs.
                  if(position == 6) {
                     DateRangePreference.this.presetInput.setText(dates[position]);
                     // 0 is View.VISIBLE. The dialog's start and end strings are copied into the
                     // fields only in this branch.
                     DateRangePreference.this.rangeLayout.setVisibility(0);
                     DateRangePreference.this.startInput.setText(start);
                     DateRangePreference.this.endInput.setText(end);
                  } else {
                     DateRangePreference.this.presetInput.setText(dates[position]);
                     // 8 is View.GONE, which hides the range fields but leaves their earlier text
                     // in place.
                     DateRangePreference.this.rangeLayout.setVisibility(8);
                  }

               }
            });
            // The context must be a BaseActivity, or the cast throws ClassCastException on click.
            datePreset.show(((BaseActivity)DateRangePreference.this.context).getSupportFragmentManager(), "custom date");
         }
      });
      if(this.editable) {
         // This pattern must match the one used to parse the fields in formatStartDate,
         // resolveEndDate and validate, or the picked dates stop parsing.
         final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", LocaleHelper.locale);
         DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
               Calendar myCalendar = Calendar.getInstance();
               // monthOfYear arrives zero-based, as Calendar expects. Hour and minute are zeroed
               // because only the date part is written to the field.
               myCalendar.set(year, monthOfYear, dayOfMonth, 0, 0);
               DateRangePreference.this.startInput.setText(dateFormat.format(myCalendar.getTime()));
            }
         };
         Calendar cal = Calendar.getInstance();
         Context context = this.context;
         // Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, so the picker opens on the day the
         // view was bound. The same dialog instance is shown on every click.
         final DatePickerDialog startDatePickerDialog = new DatePickerDialog(context, date, cal.get(1), cal.get(2), cal.get(5));
         this.startInput.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
               startDatePickerDialog.show();
            }
         });
         DatePickerDialog.OnDateSetListener dateS = new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
               Calendar myCalendar = Calendar.getInstance();
               myCalendar.set(year, monthOfYear, dayOfMonth, 0, 0);
               DateRangePreference.this.endInput.setText(dateFormat.format(myCalendar.getTime()));
            }
         };
         Context contextS = this.context;
         final DatePickerDialog endDatePickerDialog = new DatePickerDialog(contextS, dateS, cal.get(1), cal.get(2), cal.get(5));
         this.endInput.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
               endDatePickerDialog.show();
            }
         });
      }

   }

   /**
    * Gets the start as a 00:00:00 time for the matching preset, converts it to server time and
    * formats it. It returns null when the preset text equals none of these literals or the custom
    * start does not parse.
    */
   public String formatStartDate() {
      Calendar calendar = Calendar.getInstance();
      SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", LocaleHelper.locale);
      String preset;
      if(this.editable) {
         preset = ResourceHelper.getString(this.context, 2131886643);
      } else {
         preset = this.presetInput.getText().toString();
      }

      switch(preset) {
      case "Next month":
         calendar.setTime(new Date());
         // Field 2 is MONTH and 5 is DAY_OF_MONTH. For example, any day in March becomes 1 April
         // at 00:00:00.
         calendar.add(2, 1);
         calendar.set(5, calendar.getActualMinimum(5));
         // Fields 11, 12 and 13 are HOUR_OF_DAY, MINUTE and SECOND. Milliseconds are left as they
         // are, because the output pattern does not print them.
         calendar.set(11, 0);
         calendar.set(12, 0);
         calendar.set(13, 0);
         return df.format(DateConverter.toServerTime(calendar.getTime()));
      case "Custom date range":
         SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy", LocaleHelper.locale);

         try {
            calendar.setTime(formatter.parse(this.startInput.getText().toString()));
            calendar.set(11, 0);
            calendar.set(12, 0);
            calendar.set(13, 0);
            return df.format(DateConverter.toServerTime(calendar.getTime()));
         } catch (ParseException e) {
            return null;
         }
      case "This month":
         calendar.setTime(new Date());
         calendar.set(11, 0);
         calendar.set(12, 0);
         calendar.set(13, 0);
         return df.format(DateConverter.toServerTime(calendar.getTime()));
      case "This week":
         calendar.setTime(new Date());
         calendar.set(11, 0);
         calendar.set(12, 0);
         calendar.set(13, 0);
         return df.format(DateConverter.toServerTime(calendar.getTime()));
      case "Today":
         calendar.setTime(new Date());
         calendar.set(11, 0);
         calendar.set(12, 0);
         calendar.set(13, 0);
         return df.format(DateConverter.toServerTime(calendar.getTime()));
      case "Tomorrow":
         calendar.setTime(new Date());
         // add rolls over month ends, so day 31 of January becomes 1 February.
         calendar.add(5, 1);
         calendar.set(11, 0);
         calendar.set(12, 0);
         calendar.set(13, 0);
         return df.format(DateConverter.toServerTime(calendar.getTime()));
      case "This quarter":
         calendar.setTime(new Date());
         calendar.set(11, 0);
         calendar.set(12, 0);
         calendar.set(13, 0);
         return df.format(DateConverter.toServerTime(calendar.getTime()));
      }

      return null;
   }

   /**
    * Turns the inclusive 23:59:59 end into the next day's midnight, because a lenient Calendar
    * normalizes second 60. For example, 31 Jan 23:59:59 becomes 1 Feb 00:00:00. It returns null
    * whenever resolveEndDate does.
    */
   public String formatExclusiveEnd() {
      Date endDate = this.resolveEndDate();
      if(endDate != null) {
         SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", LocaleHelper.locale);
         Calendar calendar = Calendar.getInstance();
         calendar.setTime(endDate);
         // Second 60 rolls over to the start of the next minute.
         calendar.set(13, 60);
         return df.format(DateConverter.toServerTime(calendar.getTime()));
      } else {
         return null;
      }
   }

   /**
    * Formats the inclusive end, 23:59:59 on the last day, in server time.
    */
   public String formatEndDate() {
      Date endDate = this.resolveEndDate();
      if(endDate != null) {
         SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", LocaleHelper.locale);
         return df.format(DateConverter.toServerTime(endDate));
      } else {
         return null;
      }
   }

   /**
    * Returns the end as a local Date at 23:59:59, not yet converted to server time. Both format
    * methods build on it. It returns null for unknown preset text or an unparsable custom end.
    */
   public Date resolveEndDate() {
      Calendar calendar = Calendar.getInstance();
      Date today = new Date();
      String preset;
      if(this.editable) {
         preset = ResourceHelper.getString(this.context, 2131886643);
      } else {
         preset = this.presetInput.getText().toString();
      }

      switch(preset) {
      case "Next month":
         calendar.setTime(today);
         // Adding a month clamps the day. For example, 31 January becomes 28 or 29 February, and
         // then the actual maximum picks that month's last day.
         calendar.add(2, 1);
         calendar.set(5, calendar.getActualMaximum(5));
         calendar.set(11, 23);
         calendar.set(12, 59);
         calendar.set(13, 59);
         return calendar.getTime();
      case "Custom date range":
         SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy", LocaleHelper.locale);

         try {
            calendar.setTime(formatter.parse(this.endInput.getText().toString()));
            calendar.set(11, 23);
            calendar.set(12, 59);
            calendar.set(13, 59);
            return calendar.getTime();
         } catch (ParseException e) {
            return null;
         }
      case "This month":
         calendar.setTime(today);
         // Keeps the current month and moves to its last day, such as 30 for April.
         calendar.set(5, calendar.getActualMaximum(5));
         calendar.set(11, 23);
         calendar.set(12, 59);
         calendar.set(13, 59);
         return calendar.getTime();
      case "This week":
         calendar.setTime(today);
         // Field 7 is DAY_OF_WEEK and value 7 is SATURDAY, resolved within the current week as the
         // locale defines it. Adding one day then gives the following Sunday.
         calendar.set(7, 7);
         calendar.add(5, 1);
         calendar.set(11, 23);
         calendar.set(12, 59);
         calendar.set(13, 59);
         return calendar.getTime();
      case "Today":
         calendar.setTime(today);
         calendar.set(11, 23);
         calendar.set(12, 59);
         calendar.set(13, 59);
         return calendar.getTime();
      case "This quarter":
         calendar.setTime(today);
         // MONTH is zero-based, 0 to 11, so the checks below split it into the four quarters.
         int month = calendar.get(2);
         // The day is set to 1 before the month changes. Otherwise a day of 31 moved into a 30-day
         // month, such as 31 May to June, would roll into the next month.
         calendar.set(5, 1);
         // Move to the last month of the current quarter.
         if(month <= 2) {
            calendar.set(2, 2);
         } else if(month <= 5) {
            calendar.set(2, 5);
         } else if(month <= 8) {
            calendar.set(2, 8);
         } else {
            calendar.set(2, 11);
         }

         calendar.set(5, calendar.getActualMaximum(5));
         calendar.set(11, 23);
         calendar.set(12, 59);
         calendar.set(13, 59);
         return calendar.getTime();
      case "Tomorrow":
         calendar.setTime(today);
         calendar.add(5, 1);
         calendar.set(11, 23);
         calendar.set(12, 59);
         calendar.set(13, 59);
         return calendar.getTime();
      }

      return null;
   }

   /**
    * Shows server-format start and end strings as local "dd MMM yyyy" text in the range fields and
    * hides the preset field. Visibility changes first, so when either string fails to parse, the
    * layout still switches and both fields keep their old text.
    */
   public void showCustomRange(String start, String end) {
      this.rangeLayout.setVisibility(0);
      this.presetInput.setVisibility(8);
      SimpleDateFormat fs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", LocaleHelper.locale);

      try {
         Date startDate = fs.parse(start);
         Date endDate = fs.parse(end);
         SimpleDateFormat ENdf = new SimpleDateFormat("dd MMM yyyy", LocaleHelper.locale);
         this.startInput.setText(ENdf.format(DateConverter.fromServerTime(startDate)));
         this.endInput.setText(ENdf.format(DateConverter.fromServerTime(endDate)));
      } catch (ParseException e) {
      }

   }

   /**
    * Always null. The selected range is read through formatStartDate, formatEndDate and
    * resolveEndDate.
    */
   @Override
   public String getValue() {
      return null;
   }

   @Override
   public void setValue(String value) {
   }

   /**
    * Local midnight with milliseconds cleared. validate compares against it to reject past start
    * dates when the item is not editable.
    */
   public Date startOfToday() {
      Calendar calendar = Calendar.getInstance();
      calendar.set(11, 0);
      calendar.set(12, 0);
      calendar.set(13, 0);
      calendar.set(14, 0);
      return calendar.getTime();
   }

   /**
    * Returns "" when valid, or else a resource message. Non-editable mode requires a preset. Range
    * checks run only for the custom label or in editable mode; any other preset is accepted as is.
    */
   public String validate() {
      DateFormat df;
      if(!this.editable && (this.presetInput == null || this.presetInput.getText().toString().isEmpty())) {
         return ResourceHelper.getString(this.context, 2131887353);
      } else if(this.presetInput.getText().toString().equals(ResourceHelper.getString(this.context, 2131886643)) || this.editable) {
         df = new SimpleDateFormat("dd MMM yyyy", LocaleHelper.locale);

         Date start;
         Date end;
         try {
            start = df.parse(this.startInput.getText().toString());
         } catch (ParseException e) {
            // An unreadable start date skips the end date check.
            return ResourceHelper.getString(this.context, 2131888209);
         }

         try {
            // before is strict, so a start equal to today's midnight passes.
            if(!this.editable && start.before(this.startOfToday())) {
               return ResourceHelper.getString(this.context, 2131887077);
            }

            end = df.parse(this.endInput.getText().toString());
         } catch (ParseException e) {
            // A null end leads to the same message as an unreadable start.
            end = null;
         }

         if(start != null && end != null) {
            // Equal start and end pass, because only a strictly earlier end is rejected.
            return end.before(start)?ResourceHelper.getString(this.context, 2131888451):"";
         } else {
            return ResourceHelper.getString(this.context, 2131888209);
         }
      } else {
         return "";
      }
   }

   /**
    * Maps lowercase preset keys to the same label resources the dialog list uses. A null key is
    * treated as "today", and an unknown key leaves the field unchanged. No key selects the custom
    * label.
    */
   public void selectPreset(String preset) {
      String v;
      if(preset == null) {
         v = "today";
      } else {
         v = preset;
      }

      switch(v) {
      case "tomorrow":
         this.presetInput.setText(ResourceHelper.getString(this.context, 2131888473));
         break;
      case "thismonth":
         this.presetInput.setText(ResourceHelper.getString(this.context, 2131888397));
         break;
      case "today":
         this.presetInput.setText(ResourceHelper.getString(this.context, 2131888463));
         break;
      case "thisweek":
         this.presetInput.setText(ResourceHelper.getString(this.context, 2131888403));
         break;
      case "nextmonth":
         this.presetInput.setText(ResourceHelper.getString(this.context, 2131887531));
         break;
      case "thisquarter":
         this.presetInput.setText(ResourceHelper.getString(this.context, 2131888401));
      }

   }

   @Override
   public String getHint() {
      return null;
   }
}
