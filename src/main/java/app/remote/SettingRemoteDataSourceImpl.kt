/*
 * Implements SettingRemoteDataSource with a single call that requests settings through
 * APICaller.execute, always passing the fixed string "1.0.0".
 */
package app.remote

import android.content.Context
import com.milanor.app.framework.remote.endpoint.APICaller
import com.milanor.app.framework.remote.endpoint.APIEndpoint
import setting.SettingRemoteDataSource

class SettingRemoteDataSourceImpl(
    val context: Context,
    val endpoint: APIEndpoint,
) : SettingRemoteDataSource {
    override suspend fun fetchSettings() =
        APICaller.execute(context) { endpoint.settings("1.0.0") }
}
