/*
 * Holds static popup state: an instance slot, a Boolean flag starting false, and package and title
 * strings starting empty.
 */
package com.valtarel.sdk;

import java.io.Serializable;

public class APMSPopup implements Serializable {

    private static APMSPopup instance;

    private static Boolean mPopupState = false;

    private static String mstrPackName  = "";
    private static String mstrTitleName = "";
}
