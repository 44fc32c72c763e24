/*
 * Shows the details screen for one document. It reads the details, config, title, subtitle and
 * image type from the launching intent, sets up a toolbar with a back arrow and a header, then
 * places a DocumentTabDetailsFragment built from the details and config in the frame container.
 * The order in onCreate matters. Extras must be read before setupToolbar fills the header from
 * them and before the fragment is created. Navigating up acts like pressing back.
 */
package com.brilerel.app.documentTab.details;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilerel.app.R;
import com.brilerel.app.documentTab.util.DocumentConfigData;
import com.brilerel.app.models.documenttab.DocumentDetails;

import common.BaseActivity;
import common.DrawableLoader;

public class DocumentTabDetailsActivity extends BaseActivity {

    private DocumentDetails documentDetails;
    private DocumentConfigData documentConfig;

    private String title;
    private String subtitle;
    private int toolbarImageType;
    private Context context;

    @BindView(R.id.toolbar_document_details)
    Toolbar toolbar;
    @BindView(R.id.imageView_entityImage)
    ImageView imageViewEntityImage;
    @BindView(R.id.textView_entityName)
    TextView textViewEntityName;
    @BindView(R.id.textView_entityType)
    TextView textViewEntityType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document_tab_details);

        // Binding must follow setContentView, because the annotated views are looked up in the
        // inflated layout. The header methods rely on these fields afterwards.
        ButterKnife.bind(this);
        // Kept for DrawableLoader.load in loadEntityImage.
        context = this;

        readIntentExtras();
        setupToolbar();

        showDetailsFragment();
    }

    /**
     * A missing or empty title or subtitle leaves that view as the layout set it. The type view is
     * only made visible when a subtitle is present.
     */
    private void populateHeader() {
        if (!TextUtils.isEmpty(title)) {
            setEntityName(title);
        }
        if (!TextUtils.isEmpty(subtitle)) {
            setEntityType(subtitle);
        }
        loadEntityImage();
    }

    private void loadEntityImage() {
        // -1 is the default readIntentExtras uses when the intent has no image type, so the image
        // is hidden.
        if (toolbarImageType == -1) {
            imageViewEntityImage.setVisibility(View.GONE);
        } else {
            imageViewEntityImage.setVisibility(View.VISIBLE);
            try {
                imageViewEntityImage.setImageDrawable(DrawableLoader.load(context, toolbarImageType));
            } catch (Exception ex) {
                imageViewEntityImage.setVisibility(View.GONE);
            }
        }
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_document);
        }
        populateHeader();
    }

    private void showDetailsFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace removes whatever fragment is in frame_container. Because onCreate runs again on
        // recreation, a new fragment is created each time.
        transaction.replace(R.id.frame_container, DocumentTabDetailsFragment.newInstance(documentDetails, documentConfig));
        transaction.commit();
    }

    private void readIntentExtras() {
        // Without an intent, every field keeps its default: the objects stay null and
        // toolbarImageType stays 0, not -1.
        if (getIntent() != null) {
            documentDetails = getIntent().getParcelableExtra("document_details_response");
            documentConfig = getIntent().getParcelableExtra("document_config_data");
            title = getIntent().getStringExtra("toolbar_title_key");
            subtitle = getIntent().getStringExtra("toolbar_subtitle_key");
            toolbarImageType = getIntent().getIntExtra("toolbar_image_type_key", -1);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow is routed to back handling. Returning true marks the event as
        // handled.
        onBackPressed();
        return true;
    }

    private void setEntityName(String name) {
        textViewEntityName.setText(name);
    }

    private void setEntityType(String type) {
        textViewEntityType.setVisibility(View.VISIBLE);
        textViewEntityType.setText(type);
    }
}
