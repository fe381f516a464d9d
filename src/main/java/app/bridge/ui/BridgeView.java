/*
 * Contract for a view that exposes a bridge switch and a bridge callback through two getters.
 */
package app.bridge.ui;

import j4.s_2;

import k4.t0_2;

public interface BridgeView {
    s_2 getBridgeSwitch();

    t0_2 getBridgeCallback();
}
