package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.R;

/** Binding of layout dynamic_form_activity_audio_recordin_list, the recordings list dialog (app.RecordingListDialog). */
public class DynamicFormActivityAudioRecordinListBinding extends RootOnlyBinding {
    public final RecyclerView recyclerView;
    public final ImageView imageView;
    public final FrameLayout frameLayout;

    public DynamicFormActivityAudioRecordinListBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        recyclerView = root.findViewById(R.id.recyclerView);
        imageView = root.findViewById(R.id.imageView);
        frameLayout = root.findViewById(R.id.frameLayout);
    }
}
