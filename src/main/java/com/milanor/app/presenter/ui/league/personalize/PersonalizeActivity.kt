package com.milanor.app.presenter.ui.league.personalize

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.di.AppViewModelFactory
import databinding.ActivityPersonalizeBinding
import kotlinx.coroutines.launch
import leagues.CountryAdapter

/**
 * Lets the user pick the leagues to follow, country by country; Continue saves the choice and
 * returns RESULT_OK to the splash.
 */
class PersonalizeActivity : AppCompatActivity() {
    private val viewModel: PersonalizeViewModel by viewModels { AppViewModelFactory(this) }
    private lateinit var binding: ActivityPersonalizeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPersonalizeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The adapter's rows change the countries in place, so the list is read back on Continue.
        val adapter = CountryAdapter(this, 0) {}
        binding.rvCountries.adapter = adapter
        viewModel.countries.observe(this) { countries ->
            adapter.countries.clear()
            adapter.countries.addAll(countries)
            adapter.notifyDataSetChanged()
        }
        binding.btnConfirm.setOnClickListener {
            lifecycleScope.launch {
                viewModel.savePersonalizedLeagues(adapter.countries)
                setResult(RESULT_OK)
                finish()
            }
        }
    }
}
