/*
 * Saves and restores the contact fragment's head office and branch list in a Bundle. save lets the
 * superclass write first and then adds both fields. restore reads both fields before handing the
 * bundle to the superclass.
 */
package com.fendadex.microid.coreui.contactus;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class AbsContactUsFragment$$Icepick<T extends AbsContactUsFragment> extends Injector.Object<T> {
    private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
    private static final Injector.Helper HELPER = new Injector.Helper("com.fendadex.microid.coreui.contactus.AbsContactUsFragment$$Icepick.", BUNDLERS);

    @Override public void restore(T target, Bundle state) {
        // A null bundle means there is no saved state, so both fields keep their current values.
        if (state == null) return;
        target.headOffice = HELPER.getParcelable(state, "headOffice");
        target.branches = HELPER.getParcelableArrayList(state, "branches");
        super.restore(target, state);
    }

    @Override public void save(T target, Bundle state) {
        super.save(target, state);
        HELPER.putParcelable(state, "headOffice", target.headOffice);
        HELPER.putParcelableArrayList(state, "branches", target.branches);
    }
}
