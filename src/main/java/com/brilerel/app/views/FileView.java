/*
 * Inflates a layout holding an edit text and turns a tap on that field into a chooser dialog. The
 * dialog lists two localized options. Choosing one only shows a short toast with the chosen label;
 * nothing else is returned or stored.
 */
package com.brilerel.app.views;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import common.BaseActivity;
import common.StringResources;

public class FileView extends RelativeLayout {
   private EditText editText;
   private Context context;

   public FileView(Context context) {
      super(context);
      this.init();
   }

   public FileView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.init();
   }

   public FileView(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      this.init();
   }

   private void init() {
      LayoutInflater li = (LayoutInflater)this.getContext().getSystemService("layout_inflater");
      li.inflate(2131558764, this, true);
      // The context is cached after inflation so the click handlers below can build the dialog,
      // adapter and toast from it.
      this.editText = this.findViewById(2131362843);
      this.context = this.getContext();
      this.editText.setOnClickListener(new OnClickListener() {
         public void onClick(View v) {
            ((BaseActivity)FileView.this.context).getSupportFragmentManager();
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(FileView.this.context);
            final List<String> items = new ArrayList();
            items.add(StringResources.get(FileView.this.context, 2131888309));
            items.add(StringResources.get(FileView.this.context, 2131886517));
            builder.setAdapter(new ArrayAdapter(FileView.this.context, 17367043, items), new DialogInterface.OnClickListener() {
               public void onClick(DialogInterface dialog, int which) {
                  // which is the tapped row's position, matching the order the two labels were
                  // added.
                  String strName = items.get(which);
                  Toast.makeText(FileView.this.context, strName, Toast.LENGTH_SHORT).show();
               }
            });
            builder.show();
         }
      });
   }
}
