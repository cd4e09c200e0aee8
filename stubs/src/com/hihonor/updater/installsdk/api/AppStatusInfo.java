// Stand-in for the Honor updater install SDK's app status record.
package com.hihonor.updater.installsdk.api;

public class AppStatusInfo {
}
