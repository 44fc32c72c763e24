package com.brilerel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import common.BindingInflater;
import o.ActivitySettingSw600dpBinding;
import o.NoConnectionIllustrationBinding;
import o.ToolbarBinding;
import o.TripListBinding;
import o.TripListBindingImpl;

/** Layouts become their bindings through DataBindingUtil, which asks this mapper. */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    @Test
    public void inflatingALayoutGivesItsBindingWithItsViewsBound() {
        ToolbarBinding binding = DataBindingUtil.inflate(inflater, R.layout.toolbar, null, false);

        View root = binding.getRoot();
        assertSame(root.findViewById(R.id.imageBtn), binding.imageBtn);
        assertSame(root.findViewById(R.id.titleText), binding.titleText);
        assertNull(root.getTag());
        assertSame(binding, BindingInflater.getBinding(root));
    }

    @Test
    public void aBindingInflatesItsLayoutWithItsIncludedLayoutsBound() {
        TripListBinding binding = TripListBinding.inflate(inflater);

        assertTrue(binding instanceof TripListBindingImpl);
        assertSame(binding.getRoot().findViewById(R.id.tripList), binding.tripList);
        View included = binding.noConnectionLayout.getRoot();
        assertTrue(binding.noConnectionLayout instanceof NoConnectionIllustrationBinding);
        assertSame(binding.getRoot(), included.getParent());
        assertSame(binding.noConnectionLayout, BindingInflater.getBinding(included));
    }

    @Test
    public void inflatingIntoAParentBindsTheViewsItAdds() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        parent.addView(new View(parent.getContext()));

        ToolbarBinding binding = DataBindingUtil.inflate(inflater, R.layout.toolbar, parent, true);

        assertEquals(2, parent.getChildCount());
        assertSame(parent.getChildAt(1), binding.getRoot());
    }

    @Test
    public void anInflatedViewIsBoundByItsTag() {
        View view = inflater.inflate(R.layout.toolbar, null, false);

        assertTrue(BindingInflater.bind(view) instanceof ToolbarBinding);
        assertThrows(IllegalArgumentException.class, () -> BindingInflater.bind(new View(view.getContext())));
    }

    @Test
    public void mapperLooksUpLayoutsByTagAndById() {
        assertEquals(R.layout.toolbar, mapper.getLayoutId("layout/toolbar_0"));
        assertEquals(R.layout.activity_setting, mapper.getLayoutId("layout-sw600dp/activity_setting_0"));
        assertEquals(0, mapper.getLayoutId("layout/no_such_layout_0"));

        View tablet = inflater.inflate(R.layout.activity_setting, null, false);
        tablet.setTag("layout-sw600dp/activity_setting_0");
        assertTrue(mapper.getDataBinder(null, tablet, R.layout.activity_setting) instanceof ActivitySettingSw600dpBinding);
        assertNull(mapper.getDataBinder(null, tablet, R.layout.activity_launcher));

        View other = inflater.inflate(R.layout.toolbar, null, false);
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, other, R.layout.activity_setting));
    }
}
