/*
 * Shows the stored route templates in a list and lets the user add, view, remove or pick one.
 * onCreate reads the launch extras into fields that set a mode. loadItems then fills items from
 * RouteDatabase and binds a RouteAdapter. Every return from a launched screen calls loadItems
 * again, so the list is rebuilt from the database. A tap either shows a details dialog or returns
 * a choice to the caller, and a long press opens a view/delete menu. Request code 14 is a replace
 * mode, in which the activity relaunches itself to pick a successor for a template being deleted.
 */
package o;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import com.brilerel.app.activity.LSMapsActivity;

import common.BaseActivity;
import common.PermissionModule;
import common.StringResources;

public class RoutePlanListActivity extends BaseActivity {

    ListView listView;
    List<ResponseTemplate> items;
    RouteAdapter adapter;
    RouteDatabase database;
    /**
     * Launch mode from the "request-code" extra. -1, the value when the extra is absent, is a
     * plain pick whose text is returned to the caller. 14 is replace mode, and 13 is reported back
     * as the result when leaving through the menu.
     */
    int requestCode;
    /**
     * True when launched from settings: taps only show details, and the adapter is made
     * selectable.
     */
    boolean calledFromSettings;
    /**
     * In replace mode, the id of the template to delete once a successor is picked; -1 when not
     * given.
     */
    int deleteTemplateId;
    /**
     * Number of templates the database returned, counted before the email permission filter, so
     * hidden templates still count toward the 20-item limit checked by the add button.
     */
    int loadedCount;

    @Override
    public void onCreate(Bundle bundle){
        super.onCreate(bundle);
        setContentView(R.layout.activity_route_plan_list);
        SpannableString title = new SpannableString(StringResources.getText(this, R.string.routeplan_title_available));
        requestCode = getIntent().getIntExtra("request-code", -1);
        calledFromSettings = getIntent().getBooleanExtra("isCalledFromSettings", false);
        deleteTemplateId = getIntent().getIntExtra("template-id-to-be-deleted", -1);
        if(getSupportActionBar()!=null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(title);
        }
        findViewById(R.id.new_sms_route).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With 20 templates loaded, the limit message is shown instead of opening the map
                // editor; any other count opens it.
                if(loadedCount==20){
                    Toast.makeText(RoutePlanListActivity.this, StringResources.getFormattedText(RoutePlanListActivity.this, R.string.sms_route_items_limit, 20), Toast.LENGTH_SHORT).show();
                }
                else {
                    Intent intent = new Intent(RoutePlanListActivity.this, LSMapsActivity.class);
                    // Request code 1 is not inspected here, because onActivityResult reloads the
                    // list for every result.
                    startActivityForResult(intent, 1);
                }
            }
        });

        listView = findViewById(R.id.route_list);
        loadItems();
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View routeListFooter = inflater.inflate(R.layout.route_list_footer, null, false);
        // The footer is added as non-selectable, so taps on it reach neither listener, and the
        // positions given to the handlers index into items.
        listView.addFooterView(routeListFooter, null, false);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView adapterView, View view, final int position, long l) {
                // From settings, a tap only shows the template; otherwise it picks the template
                // and finishes.
                if(calledFromSettings)
                    showDetails(position);
                else
                    selectItem(position);
            }
        });

        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, final int position, long l) {
                showItemOptions(position);
                // Returning true consumes the long press, so the plain item click does not also
                // fire.
                return true;
            }
        });

    }

    /**
     * Offers View and Delete in that order, and the dialog's which index follows that order.
     * Deleting a template flagged as the missed-call default goes through the replace flow instead
     * of a direct removal.
     */
    private void showItemOptions(final int position){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        List<String> options = new ArrayList<String>();
        options.add(StringResources.getText(this, R.string.routeplan_options_view));
        options.add(StringResources.getText(this, R.string.routeplan_options_delete));
        builder.setItems(options.toArray(new String[options.size()]), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                switch (which){
                    case 0:
                        openRoute(position);
                        break;
                    case 1:
                    if(items.get(position).isDefaultForMissedCalls())
                        confirmDelete(position);
                    else
                        confirmRemove(position);
                        break;
                }
            }
        });
        builder.show();
    }

    /**
     * Confirmation for the missed-call default: confirming does not delete here. It opens replace
     * mode, where this template is removed only once another one is chosen.
     */
    private void confirmDelete(final int position) {
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        //Yes button clicked
                        openEditor(position);
                        dialogInterface.dismiss();
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        //No button clicked
                        dialogInterface.dismiss();

                        break;
                }
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        LinearLayout.LayoutParams dialogLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        TextView dialogTitleTextView = new TextView(this);
        final float scale = getResources().getDisplayMetrics().density;
        // Converts 24 dp to pixels, rounded to the nearest pixel; at density 1.5 this is
        // 24*1.5+0.5 = 36.5, truncated to 36.
        int dpAsPixels = (int) (24*scale + 0.5f);
        dialogTitleTextView.setPadding(dpAsPixels, dpAsPixels, 0, 0);
        dialogTitleTextView.setLayoutParams(dialogLayoutParams);
        dialogTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP,17);
        dialogTitleTextView.setTextColor(getResources().getColor(R.color.bold_blue));
        dialogTitleTextView.setText(StringResources.getText(this, R.string.alertdelete_title));
        dialogTitleTextView.setLayoutParams(dialogLayoutParams);
        dialogTitleTextView.setTypeface(Typeface.create("sans-serif-bold", Typeface.BOLD));
        builder.setMessage(StringResources.getText(this, R.string.alertdelete_message))
                .setCustomTitle(dialogTitleTextView)
                .setPositiveButton(StringResources.getText(this, R.string.route_plan_details_confirm_button), dialogClickListener)
                .setNegativeButton(StringResources.getText(this, R.string.alertdelete_neutral), dialogClickListener).show();
    }

    /**
     * Relaunches this activity in replace mode with the template's id; its reply arrives in
     * onActivityResult, which reloads the list.
     */
    private void openEditor(int position) {
        Intent i = new Intent(this, RoutePlanListActivity.class);
        i.putExtra("request-code", 14);
        i.putExtra("template-id-to-be-deleted", items.get(position).getId());
        startActivityForResult(i,14);
    }

    /**
     * Opens the map editor prefilled with the template's id, name and value; the list reloads when
     * it returns.
     */
    private void openRoute(int position){
        Intent i = new Intent(this, LSMapsActivity.class);
        ResponseTemplate smsTemplate = items.get(position);
        i.putExtra("template-id", smsTemplate.getId());
        i.putExtra("template-name", smsTemplate.getName());
        i.putExtra("template-value", smsTemplate.getValue());

        startActivityForResult(i, 1);
    }

    private void confirmRemove(final int position){
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which){
                    case DialogInterface.BUTTON_POSITIVE:
                        //Yes button clicked
                        removeItem(position);
                        dialog.dismiss();
                        break;

                    case DialogInterface.BUTTON_NEGATIVE:
                        //No button clicked
                        dialog.dismiss();
                        break;
                }
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setMessage(getString(R.string.dlg_leads_remove)).setPositiveButton(StringResources.getText(this,R.string.alertdelete_positive), dialogClickListener)
                .setNegativeButton(StringResources.getText(this,R.string.alertdelete_neutral), dialogClickListener).show();
    }

    /**
     * The database delete runs first. items, loadedCount and the adapter change only if it
     * succeeds, since any exception jumps straight to the failure toast.
     */
    private void removeItem(int position){
        try {
            database.delete(items.get(position).getId());
            items.remove(position);
            loadedCount--;
            adapter.notifyDataSetChanged();
            Toast.makeText(this, StringResources.getText(this, R.string.routeplan_delete_confirmation), Toast.LENGTH_SHORT).show();
        }catch (Exception ex){
            Toast.makeText(this, R.string.delete_failed, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The return path depends on requestCode. -1 sends the template's text back under "sms-text"
     * with result 1. 14 deletes the template awaiting replacement and marks the chosen one, and
     * any other code only marks the chosen one. These last two return the request code itself as
     * the result code, with no data.
     */
    private void selectItem(int position){
        Intent intent = new Intent();
        intent.putExtra("sms-text",items.get(position).getValue());
        if(requestCode == -1){
            setResult(1, intent);
            finish();
        }
        else if(requestCode == 14){
            database.delete(deleteTemplateId);
            markSent(position);
            setResult(requestCode);
            finish();
            Toast.makeText(this, StringResources.getText(this, R.string.routeplan_delete_confirmation), Toast.LENGTH_LONG).show();
        }
        else {
            markSent(position);
            setResult(requestCode);
            finish();
            Toast.makeText(this, StringResources.getText(this, R.string.routeplan_overwrite_confirmation), Toast.LENGTH_LONG).show();
        }
    }

    private void markSent(int position){
        database.markSent(items.get(position).getId());
    }

    /**
     * Opens the shared database on the first call only; later calls reuse it. Each call rebuilds
     * items and a fresh adapter, so changes made in launched screens show after any return.
     */
    private void loadItems() {
        if (database == null) {
            database = RouteDatabase.getInstance(this);
            database.open();
        }
        // Mode 14 offers only the templates not marked as chosen: those that may take its place.
        if(requestCode == 14){
            items = database.getSelected();
        }
        else {
            items = database.getAll();
        }
        loadedCount = items.size();
        // When the user may not view a lead's "EmailAddress", templates containing "@{LeadEmail}"
        // are left out of the shown list.
        if(new PermissionHelper().getRestrictedFields(getApplicationContext(), PermissionModule.Lead, AccessScheme.View).contains("EmailAddress")){
            List<ResponseTemplate> templates = new ArrayList<ResponseTemplate>();
            for (ResponseTemplate smsTemplate: items){
                if(!smsTemplate.getValue().contains("@{LeadEmail}"))
                    templates.add(smsTemplate);
            }
            items = templates;
        }
        RouteAdapter adapter1 = new RouteAdapter(this, items);
        if(calledFromSettings) {
            adapter1.setSelectable(true);
        }
        adapter = adapter1;
        listView.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads whatever the request or result code, including a cancelled screen.
        reloadItems();
    }

    private void reloadItems() {
        loadItems();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The settings item opens a new list with no extras, so that instance runs in mode -1. Any
        // other item, including the Up arrow, finishes this screen.
        if(item.getItemId() == R.id.routeplan_settings){
            Intent i = new Intent(this, RoutePlanListActivity.class);
            startActivity(i);
        }
        else {
            if(requestCode == 13)
                setResult(requestCode);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Uses the template name as a styled title and its text as the message. From settings, the
     * dialog has no buttons and can only be dismissed; otherwise confirming calls selectItem with
     * the same position.
     */
    public void showDetails(final int position){
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which){
                    case DialogInterface.BUTTON_POSITIVE:
                        //Yes button clicked
                        selectItem(position);
                        dialog.dismiss();
                        break;

                    case DialogInterface.BUTTON_NEGATIVE:
                        //No button clicked
                        dialog.dismiss();
                        break;
                }
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        LinearLayout.LayoutParams dialogLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        TextView dialogTitleTextView = new TextView(this);
        final float scale = getResources().getDisplayMetrics().density;
        // Same 24 dp padding as the delete dialog; at density 2 this is 48.5, truncated to 48
        // pixels.
        int dpAsPixels = (int) (24*scale + 0.5f);
        dialogTitleTextView.setPadding(dpAsPixels, dpAsPixels, 0, 0);
        dialogTitleTextView.setLayoutParams(dialogLayoutParams);
        dialogTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP,17);
        dialogTitleTextView.setTextColor(getResources().getColor(R.color.bold_blue));
        dialogTitleTextView.setText(items.get(position).getName());
        dialogTitleTextView.setLayoutParams(dialogLayoutParams);
        dialogTitleTextView.setTypeface(Typeface.create("sans-serif-bold", Typeface.BOLD));
        if(calledFromSettings){
            builder.setMessage(items.get(position).getValue())
                    .setCustomTitle(dialogTitleTextView).show();
        }
        else {
            builder.setMessage(items.get(position).getValue())
                    .setCustomTitle(dialogTitleTextView)
                    .setPositiveButton(StringResources.getText(this, R.string.route_plan_details_confirm_button), dialogClickListener)
                    .setNegativeButton(StringResources.getText(this, R.string.alertdelete_neutral), dialogClickListener).show();
        }
    }
}
