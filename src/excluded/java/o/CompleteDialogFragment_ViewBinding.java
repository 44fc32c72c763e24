package o;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.R;
import com.brilerel.app.bottomDialogView.BottomDialogViewAdapter;

import java.util.List;

/**
 * Bottom sheet list of strings that reports one choice, then closes.
 */
public class CompleteDialogFragment_ViewBinding implements BottomDialogViewAdapter.OnItemSelectedListener {
    /**
     * The defaults apply until show sets them: position 0 and view type 1.
     */
    private int selectedPosition = 0;
    private int viewType = 1;
    private BottomDialog dialog;
    private LinearLayout contentLayout;
    private RecyclerView recyclerView;
    private Context context;
    private List<String> items;
    private boolean waitingForLayout;
    private OnSelectionListener listener;


    public interface OnSelectionListener {
        void onSelected(String selectedItem, int position);
    }


    /**
     * Builds the dialog only; the views are set up later in the view-created callback, which reads
     * items.
     */
    public void show(Context context, DialogAnimation animation,int selectedPosition , List<String> items, String title) {
        this.context = context;
        this.selectedPosition = selectedPosition;
        dialog = (BottomDialog) BottomDialog.create(animation)
                .setViewListener(new BottomDialog.OnViewCreatedListener() {
                    @Override
                    public void onViewCreated(View view) {
                        initViews(view, title);
                    }
                })
                .setLayoutId(R.layout.layout_complete_dialog)
                .setDimAmount(0.5f)
                .setTitle(title)
                .build();
        // Items are assigned after build, which holds only while the view callback runs later than
        // this.
        this.items = items;

        dialog.setCancelable(true);
    }

    /**
     * Same as the other show, but also sets the adapter view type.
     */
    public void show(Context context, DialogAnimation animation,int selectedPosition , List<String> items, String title, int viewType) {
        this.context = context;
        this.selectedPosition = selectedPosition;
        this.viewType = viewType;
        dialog = (BottomDialog) BottomDialog.create(animation)
                .setViewListener(new BottomDialog.OnViewCreatedListener() {
                    @Override
                    public void onViewCreated(View view) {
                        initViews(view, title);
                    }
                })
                .setLayoutId(R.layout.layout_complete_dialog)
                .setDimAmount(0.5f)
                .setTitle(title)
                .build();
        this.items = items;

        dialog.setCancelable(true);
    }

    public void setListener(OnSelectionListener listener) {
        this.listener = listener;
    }


    private void initViews(View view, String title) {

        contentLayout = view.findViewById(R.id.contentLayout);
        recyclerView = view.findViewById(R.id.recyclerView);


        TextView tvTitle = view.findViewById(R.id.tvTitle);
        tvTitle.setText(title);
        setupRecyclerView();
        setupHeightListener();


    }

    private void setupRecyclerView() {
        BottomDialogViewAdapter adapter = new BottomDialogViewAdapter(context, items, this, viewType);
        adapter.setSelectedPosition(selectedPosition);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView .setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new ListItemAnimator());
        
    }

    private void setupHeightListener() {
        try {
            // Caps the content at 75% of the screen height; for example, a 2000 px screen gives a
            // 1500 px cap.
            final int maxHeight = (int) (0.75 * ScreenUtils.getMaxHeight(dialog.getActivity())); // set max height for 75%
            waitingForLayout = true;

        contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener stays registered; this flag limits the sizing to the first layout
                // pass.
                if (!waitingForLayout) {
                    return;
                }
                waitingForLayout = false;
                if (contentLayout.getHeight() > maxHeight) {
                    dialog.setContentHeight(maxHeight);
                } else {
                    // Short lists wrap their content instead of taking the full cap.
                    dialog.setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }
        });
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onItemSelected(String selectedItem, int position) {
        selectedPosition = position;
        // Without a listener the selection is recorded but the dialog stays open.
        if (listener != null) {
            listener.onSelected(selectedItem, position);
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }


}
