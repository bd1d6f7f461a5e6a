package o9

import androidx.fragment.app.Fragment

// FixturesDateFragment's base adds nothing: its ViewModels come from the activity, and AdViewModel needs no arguments.
typealias BaseFixturesDateFragment = Fragment
