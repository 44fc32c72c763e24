package common;

import o.TypeHolder;

import o.TypeHolder;

import com.brilerel.app.models.Prospect;

import java.util.ArrayList;

// Captures the generic list type for JSON deserialization.
public final class ProspectListType extends TypeHolder<ArrayList<Prospect>> {
    /**
     * Built once per parse so that ArrayList<Prospect> can be read at runtime.
     */
    ProspectListType() {
    }
}
