// Stand-in for the Honor updater install SDK's download/install record.
package com.hihonor.updater.installsdk.api;

public class DIInfo {
}
