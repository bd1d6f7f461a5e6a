/*
 * Wraps row_ad_native. Its FrameLayout root is itself the slot that an ad view goes into.
 */
package com.milanor.app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.milanor.app.R;

// View binding of row_ad_native (as the build plugin would generate it): the root is containerAd.
public final class RowAdNativeBinding implements ViewBinding {
  private final FrameLayout rootView;
  public final FrameLayout containerAd;

  private RowAdNativeBinding(FrameLayout rootView) {
    this.rootView = rootView;
    // No lookup is needed because the container and the root are the same view.
    containerAd = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Returned unattached; parent only supplies layout params.
   */
  public static RowAdNativeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new RowAdNativeBinding((FrameLayout) inflater.inflate(R.layout.row_ad_native, parent, false));
  }
}
