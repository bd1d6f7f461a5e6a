// Stand-in for AppLovin MAX's MaxAd: no ad is served, so none exists.
package com.applovin.mediation;

public interface MaxAd {
}
