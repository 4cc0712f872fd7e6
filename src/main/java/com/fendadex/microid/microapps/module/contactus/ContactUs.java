/*
 * Contact-us screen opened from the home drawer; all of its behaviour comes from its base
 * fragment.
 */
package com.fendadex.microid.microapps.module.contactus;

import com.fendadex.microid.coreui.contactus.AbsContactUsFragment;

public class ContactUs extends AbsContactUsFragment {

    public static ContactUs newInstance(){
        return new ContactUs();
    }
}
