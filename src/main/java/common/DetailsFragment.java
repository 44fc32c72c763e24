package common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.R;
import com.brilerel.app.activityDetails.factories.DetailGeneratorFactory;
import com.brilerel.app.activityDetails.viewHolders.FieldLabelValueViewHolder;
import com.brilerel.app.activityDetails.viewHolders.FieldLargeLabelValueViewHolder;

import java.util.ArrayList;
import java.util.List;

import o.FieldData;
import o.FieldItemViewHolder;

/**
 * The fields of one activity, as the generator that the factory picks for its type gives them,
 * one label and value a row; a free text field (notes, details) shows in the large row, cut at a
 * few lines with a link to the whole text under its label.
 */
public class DetailsFragment extends Fragment {
    private static final String ARG_GENERATOR_FACTORY = "detailGeneratorFactory";
    private static final String ARG_ACTIVITY_ID = "activityId";

    public static DetailsFragment newInstance(DetailGeneratorFactory factory, String activityId) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_GENERATOR_FACTORY, factory);
        args.putString(ARG_ACTIVITY_ID, activityId);
        DetailsFragment fragment = new DetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.fragment_activity_details, container, false);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        DetailGeneratorFactory factory = requireArguments().getParcelable(ARG_GENERATOR_FACTORY);
        DetailGenerator generator = factory == null ? null : factory.createGenerator();
        final List<FieldData> fields = generator == null ? new ArrayList<FieldData>() : generator.generate(requireContext());
        list.setAdapter(new RecyclerView.Adapter<FieldItemViewHolder>() {
            @Override
            public int getItemViewType(int position) {
                return fields.get(position).isLinkable() ? R.layout.item_field_large_label_value : R.layout.item_field_label_value;
            }

            @NonNull
            @Override
            public FieldItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View row = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
                return viewType == R.layout.item_field_large_label_value
                        ? new FieldLargeLabelValueViewHolder(row) : new FieldLabelValueViewHolder(row);
            }

            @Override
            public void onBindViewHolder(@NonNull FieldItemViewHolder holder, int position) {
                holder.bind(fields.get(position));
            }

            @Override
            public int getItemCount() {
                return fields.size();
            }
        });
        return list;
    }
}
