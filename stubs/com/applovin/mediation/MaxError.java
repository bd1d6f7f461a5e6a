// Stand-in for AppLovin MAX's MaxError: every load fails with no fill.
package com.applovin.mediation;

public interface MaxError {
    MaxError NO_FILL = new MaxError() {
    };
}
