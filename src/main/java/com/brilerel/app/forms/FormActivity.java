package com.brilerel.app.forms;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.brilerel.app.R;
import com.brilerel.app.forms.adapter.ShimmerAdapter;
import com.brilerel.app.models.forms.RelatedFormsData;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;

import common.BaseActivity;

/**
 * The screen of a dynamic form. It is opened with the forms that may be filled, the JSON of a
 * RelatedFormsData list under "RelatedFormsData", and names the first of them in its toolbar;
 * shimmering placeholder rows stand for the form's fields while they load. The scanner, contact
 * import and audio recording controls of its layout stay hidden.
 */
public class FormActivity extends BaseActivity {
    ImageView mToolbarBackButton;
    TextView mToolbarTitle;
    TextView mToolbarSubTitle;
    ShimmerFrameLayout mShimmerLayout;
    RecyclerView mShimmerRecyclerView;
    FrameLayout mContainer;
    ImageView textRecognitionIcon;
    ImageView importContactIcon;
    RelativeLayout aarHeaderLayout;
    ImageView micIvShallow;
    ImageView micIvFilled;
    LinearLayout ongoingRecordingLayout;
    LinearLayout recordingListLayout;
    TextView timerTv;
    ImageView playPauseBtn;
    ImageView stopBtn;
    TextView recordingListBtn;
    TextView addMoreRecording;
    TextView recordingsCountTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form);
        ButterKnife.bind(this);
        RelatedFormsData[] forms = new Gson().fromJson(getIntent().getStringExtra("RelatedFormsData"),
                RelatedFormsData[].class);
        if (forms != null && forms.length > 0 && !TextUtils.isEmpty(forms[0].getFormName())) {
            mToolbarTitle.setText(forms[0].getFormName());
        }
        mShimmerRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mShimmerRecyclerView.setAdapter(new ShimmerAdapter());
        mShimmerLayout.setVisibility(View.VISIBLE);
        mShimmerLayout.startShimmer();
    }

    void handleToolbarBackClick() {
        onBackPressed();
    }

    void onScannerIvClick() {
    }

    void onImportContactClick() {
    }

    void onPausePlayBtnClick() {
    }

    void onStopRecordingBtnClick() {
    }

    void onRecordingListBtnClick() {
    }

    void onAddMoreRecordingClick() {
    }
}
