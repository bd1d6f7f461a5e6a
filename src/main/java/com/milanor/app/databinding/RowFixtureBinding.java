/*
 * Holds the views of one fixture row under a CardView root from row_fixture. These are images for
 * both teams, the league and a point marker, and texts for the team names, both scores, the
 * league, the date and the elapsed time, each looked up by id once.
 */
package com.milanor.app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.milanor.app.R;

// View binding of row_fixture (as the build plugin would generate it).
public final class RowFixtureBinding implements ViewBinding {
  private final CardView rootView;
  public final ImageView ivAway;
  public final ImageView ivHome;
  public final ImageView ivLeague;
  public final ImageView ivPoint;
  public final TextView tvAwayName;
  public final TextView tvDate;
  public final TextView tvElapsed;
  public final TextView tvHomeName;
  public final TextView tvLeague;
  public final TextView tvTeamAwayScore;
  public final TextView tvTeamHomeScore;

  /**
   * All eleven lookups happen here, at creation; a missing id leaves that field null instead of
   * failing now.
   */
  private RowFixtureBinding(CardView rootView) {
    this.rootView = rootView;
    ivAway = rootView.findViewById(R.id.ivAway);
    ivHome = rootView.findViewById(R.id.ivHome);
    ivLeague = rootView.findViewById(R.id.ivLeague);
    ivPoint = rootView.findViewById(R.id.ivPoint);
    tvAwayName = rootView.findViewById(R.id.tvAwayName);
    tvDate = rootView.findViewById(R.id.tvDate);
    tvElapsed = rootView.findViewById(R.id.tvElapsed);
    tvHomeName = rootView.findViewById(R.id.tvHomeName);
    tvLeague = rootView.findViewById(R.id.tvLeague);
    tvTeamAwayScore = rootView.findViewById(R.id.tvTeamAwayScore);
    tvTeamHomeScore = rootView.findViewById(R.id.tvTeamHomeScore);
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  /**
   * The row is inflated against parent for its layout params and always returned unattached.
   */
  public static RowFixtureBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new RowFixtureBinding((CardView) inflater.inflate(R.layout.row_fixture, parent, false));
  }
}
