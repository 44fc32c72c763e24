package com.brilerel.app.routes;

import com.google.android.gms.internal.maps.zze;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * Test helper: a GoogleMap over a map delegate that only records the calls made on it (the map
 * renderer of Play services doesn't run under Robolectric). Returns the names of the calls.
 */
public final class RecordingMap {
    public final List<String> calls = new ArrayList<>();
    public final GoogleMap map;
    private int ids;

    public RecordingMap() {
        BitmapDescriptorFactory.zza(recorder(zze.class));
        CameraUpdateFactory.zza(recorder(ICameraUpdateFactoryDelegate.class));
        map = new GoogleMap(recorder(IGoogleMapDelegate.class));
    }

    public int count(String call) {
        int n = 0;
        for (String c : calls) if (c.equals(call)) n++;
        return n;
    }

    @SuppressWarnings("unchecked")
    private <T> T recorder(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.add(method.getName());
            Class<?> r = method.getReturnType();
            if (method.getName().equals("asBinder")) return null;
            if (r == String.class) return "m" + (ids++);
            if (r == boolean.class) return false;
            if (r == int.class) return 0;
            if (r == float.class) return 0f;
            if (r == double.class) return 0d;
            if (r == long.class) return 0L;
            if (r.isInterface()) return recorder(r);
            return null;
        });
    }
}
