/*
 * Typed views of layout_ad_native: a LinearLayout root with a logo image, a title, a body text and
 * a button. Each is looked up by id once, when inflate builds the binding.
 */
package com.milanor.app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.milanor.app.R;

// View binding of layout_ad_native (as the build plugin would generate it).
public final class LayoutAdNativeBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final Button btnClick;
  public final ImageView ivLogo;
  public final TextView tvBody;
  public final TextView tvTitle;

  /**
   * The four lookups run once here; if the layout lacks one of the ids, that field is null.
   */
  private LayoutAdNativeBinding(LinearLayout rootView) {
    this.rootView = rootView;
    btnClick = rootView.findViewById(R.id.btnClick);
    ivLogo = rootView.findViewById(R.id.ivLogo);
    tvBody = rootView.findViewById(R.id.tvBody);
    tvTitle = rootView.findViewById(R.id.tvTitle);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflated against parent for its layout params and returned unattached.
   */
  public static LayoutAdNativeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new LayoutAdNativeBinding((LinearLayout) inflater.inflate(R.layout.layout_ad_native, parent, false));
  }
}
