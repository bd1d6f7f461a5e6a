/*
 * Views of one league group: a LinearLayout root with the league's image and name, and a nested
 * RecyclerView named for its fixtures, each looked up once by id.
 */
package com.milanor.app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.milanor.app.R;

// View binding of row_fixtures_league (as the build plugin would generate it).
public final class RowFixturesLeagueBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView ivLeague;
  public final RecyclerView rvFixtures;
  public final TextView tvLeague;

  /**
   * Three lookups at creation; an id the layout lacks leaves its field null.
   */
  private RowFixturesLeagueBinding(LinearLayout rootView) {
    this.rootView = rootView;
    ivLeague = rootView.findViewById(R.id.ivLeague);
    rvFixtures = rootView.findViewById(R.id.rvFixtures);
    tvLeague = rootView.findViewById(R.id.tvLeague);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RowFixturesLeagueBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params and returned unattached.
    return new RowFixturesLeagueBinding((LinearLayout) inflater.inflate(R.layout.row_fixtures_league, parent, false));
  }
}
