// Stands in for androidx.lifecycle MutableLiveData.setValue under the name the standings code calls (k).
package app.standings

import androidx.lifecycle.MutableLiveData

internal fun <T> MutableLiveData<T>.k(value: T) = setValue(value)
