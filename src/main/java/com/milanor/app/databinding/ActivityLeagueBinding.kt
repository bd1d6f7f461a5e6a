/*
 * Inflates activity_league and keeps its root, the banner host and the bottom navigation, which
 * LeagueActivity sets as its content and wires up.
 */
package com.milanor.app.databinding

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.milanor.app.R

/**
 * The views of activity_league: the banner host, the tab container and the navigation.
 */
class ActivityLeagueBinding(
    @JvmField val root: LinearLayout,
    @JvmField val adView: LinearLayoutCompat,
    @JvmField val navLeague: BottomNavigationView
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityLeagueBinding {
            // With no parent, the XML gives the root no layout params; setContentView(View) then
            // makes it fill the window.
            val root = inflater.inflate(R.layout.activity_league, null, false) as LinearLayout
            return ActivityLeagueBinding(root, root.findViewById(R.id.adView), root.findViewById(R.id.navLeague))
        }
    }
}
