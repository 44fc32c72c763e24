/*
 * Abstract Fragment base that stores a tracing object handed to it and keeps an insertion-ordered
 * set of ConfigBuilder objects for subclasses.
 */
package o;

import androidx.fragment.app.Fragment;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.tracing.Trace;

import java.util.LinkedHashSet;

abstract class TrackedFragment extends Fragment implements TraceFieldInterface {
    public Trace _nr_trace;
    protected final LinkedHashSet<ConfigBuilder> builders = new LinkedHashSet<>();

    boolean addBuilder(ConfigBuilder builder) {
        // Returns false and leaves the set unchanged when an equal builder is already present.
        return builders.add(builder);
    }

    void clearBuilders() {
        builders.clear();
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            this._nr_trace = trace;
        } catch (Exception e) {
            // ignored
        }
    }
}
