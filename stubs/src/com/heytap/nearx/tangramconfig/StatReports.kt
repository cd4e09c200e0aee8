// Stand-in for the tangram SDK's server environments; both point at this machine (http://127.0.0.1), the test one
// marks the instance as a test environment.
package com.heytap.nearx.tangramconfig

enum class StatReports(private val host: String, val isTestEnv: Boolean) {
    RELEASE("http://127.0.0.1", false),
    TEST("http://127.0.0.1", true);

    fun host(): String = host
}
