/*
 * Gives the fixtures screen typed access to fragment_fixtures. inflate builds the FrameLayout
 * root, and the constructor looks up the progress bar, the error container, message and retry
 * button, the fixtures container, the tab strip, the pager and the home button once. getRoot
 * returns that root for the host to display.
 */
package com.milanor.app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.milanor.app.R;

// View binding of fragment_fixtures (as the build plugin would generate it).
public final class FragmentFixturesBinding implements ViewBinding {
  /**
   * Kept private, so getRoot from ViewBinding is the only way to reach it.
   */
  private final FrameLayout rootView;
  public final Button btnRetry;
  public final LinearLayout containerError;
  public final LinearLayout containerFixtures;
  public final FloatingActionButton fabHome;
  public final ProgressBar pbFixtures;
  public final TabLayout tabFixtures;
  public final TextView tvError;
  public final ViewPager2 viewPager;

  /**
   * Private, so a binding exists only through inflate, and every lookup runs against a root of
   * this layout.
   */
  private FragmentFixturesBinding(FrameLayout rootView) {
    this.rootView = rootView;
    btnRetry = rootView.findViewById(R.id.btnRetry);
    containerError = rootView.findViewById(R.id.containerError);
    containerFixtures = rootView.findViewById(R.id.containerFixtures);
    fabHome = rootView.findViewById(R.id.fabHome);
    pbFixtures = rootView.findViewById(R.id.pbFixtures);
    tabFixtures = rootView.findViewById(R.id.tabFixtures);
    tvError = rootView.findViewById(R.id.tvError);
    viewPager = rootView.findViewById(R.id.viewPager);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated against parent only for its layout params and is returned unattached.
   */
  public static FragmentFixturesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new FragmentFixturesBinding((FrameLayout) inflater.inflate(R.layout.fragment_fixtures, parent, false));
  }
}
