package com.talterel.map.cn.common.provider;

import com.squareup.otto.Bus;

/**
 * The one Otto bus of the app. Register, unregister and post on the main thread only.
 */
public class BusProvider {

    private static final Bus BUS = new Bus();

    public static Bus getInstance() {
        return BUS;
    }

    private BusProvider() {
    }
}
