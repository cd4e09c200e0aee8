/*
 * Assembles the objects sent in analytics uploads: a per-event entry, a report header carrying
 * device identifiers and user ids, and a device profile. Values are gathered for a given package
 * name and app id from HaConfigManager, HaStorageUtils, preferences and device helpers. The
 * builders are static and keep no state of their own, though filling the report header can
 * generate and persist a new uuid.
 */
package com.hihonor.hianalytics.analytics;

import android.text.TextUtils;
import android.util.Pair;

import com.hihonor.hianalytics.util.DeviceUtils;
import com.hihonor.hianalytics.util.PreferenceUtils;
import com.hihonor.hianalytics.util.SystemUtils;

import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

public class ReportBuilder {

    /**
     * The package name is only included when SystemUtils allows it. The key is wrapped in fixed
     * text, so key abc becomes hiabcqrt.
     */
    public static EventEntry buildEventEntry(String packageName, String appId, String key, String identifier,
                                             JSONObject param) {
        EventEntry eventEntry = new EventEntry();
        if (SystemUtils.shouldReportPackageName()) {
            eventEntry.setPackageName(packageName);
        }
        eventEntry.setAppIdTag(HaSdkUtils.getAppIdTag(appId));
        eventEntry.setAppId(appId);
        eventEntry.setIdentifier(identifier);

        eventEntry.setParam(param);

        eventEntry.setKey("hi" + key + "qrt");
        return eventEntry;
    }

    public static EventReport buildEventReport(String packageName, String appId, List<EventData> eventDataList) {
        EventReport report = new EventReport();
        fillEventReport(report, packageName, appId, eventDataList);
        return report;
    }

    /**
     * The second argument serves as the app id for lookups. An empty or null channel is replaced
     * by the SDK default channel.
     */
    public static DeviceInfoEntry buildDeviceProfile(String packageName, String param, String param2) {
        DeviceInfoEntry deviceInfo = new DeviceInfoEntry();
        fillDeviceProfile(deviceInfo, param, packageName, TextUtils.isEmpty(param2) ? HaSdkUtils.getDefaultChannel() : param2);
        return deviceInfo;
    }

    /**
     * A null report is ignored. Otherwise, net id, device identifiers, uuid, user id, service tag,
     * identity and app info are all looked up for this package and app id.
     */
    private static void fillEventReport(EventReport eventReport, String packageName, String appId, List<EventData> eventDataList) {
        if (eventReport == null) {
            return;
        }
        String netId = HaConfigManager.getInstance().getNetId(packageName, appId);
        DeviceIdEntry deviceIdEntry = HaConfigManager.getInstance().getDeviceIdEntry(packageName, appId);
        DeviceIdType deviceIdType = deviceIdEntry.getType();
        String imeiId = "";
        String udIdId = "";
        String snId = "";
        // Only the identifier matching the entry's type is filled. The other two remain empty
        // strings, and all three stay empty for any other type.
        switch (deviceIdType) {
            case IMEI:
                imeiId = deviceIdEntry.getValue();
                break;
            case UDID:
                udIdId = deviceIdEntry.getValue();
                break;
            case SN:
                snId = deviceIdEntry.getValue();
                break;
            default:
                break;
        }

        eventReport.setNetId(netId);
        boolean isUnLock = HaStorageUtils.isUnlocked(packageName, appId);
        String uuid = HaStorageUtils.getUuid(packageName, appId);
        // fallback chain: stored value, shared preferences, SDK value, then a newly generated id
        if (TextUtils.isEmpty(uuid)) {
            // While storage is locked, no lookup or generation happens and an empty uuid is sent.
            if (isUnLock) {
                uuid = HaStorageUtils.getStoredUuid(packageName, appId);
                if (TextUtils.isEmpty(uuid)) {
                    uuid = PreferenceUtils.getString("global_v2", packageName, "");
                    HaStorageUtils.saveUuid(uuid, packageName, appId);
                }
                if (TextUtils.isEmpty(uuid)) {
                    uuid = HaSdkUtils.getUuid(isUnLock);
                    if (TextUtils.isEmpty(uuid)) {
                        uuid = PreferenceUtils.getString("global_v2", "uuid", "");
                        if (TextUtils.isEmpty(uuid)) {
                            // Last resort: a random UUID with its dashes removed, giving 32 hex
                            // characters. It is stored in the core config and under the uuid
                            // preference key, where the step above finds it next time.
                            uuid = UUID.randomUUID().toString().replace("-", "");
                            HaCoreManager.getInstance().getConfig().setUuid(uuid);
                            PreferenceUtils.putString("global_v2", "uuid", uuid);
                        } else {
                            // A uuid found in preferences is also pushed into the core config.
                            HaCoreManager.getInstance().getConfig().setUuid(uuid);
                        }
                    }
                }
            } else {
                uuid = "";
            }
        }
        eventReport.setUuid(uuid);
        eventReport.setImei(imeiId);
        eventReport.setUserId(HaConfigManager.getInstance().getUserId(packageName, appId));
        eventReport.setServiceTag(HaConfigManager.getInstance().getServiceTag(packageName, appId));
        String identity = HaStorageUtils.getIdentity(packageName, appId);
        eventReport.setUdid(udIdId);
        eventReport.setSn(snId);
        eventReport.setIdentity(identity);
        eventReport.setAppInfo(HaStorageUtils.getAppInfo(packageName));
        // A null list counts as empty. The process name is only added when at least one event is
        // present.
        int size = eventDataList == null
                ? 0
                : eventDataList.size();
        if (size > 0) {
            eventReport.setProcessName(SystemUtils.getProcessName());
        }
    }

    /**
     * Country and region come from the two halves of one territory pair looked up per package and
     * app id. The SDK version, model and OS version come from device-wide helpers, and OAID, UPID
     * and account id are read per package only.
     */
    private static void fillDeviceProfile(DeviceInfoEntry deviceInfo, String appId, String packageName, String channel) {
        deviceInfo.setSdkVersion(HaSdkUtils.getSdkVersion());
        Pair<String, String> territoryPair = HaConfigManager.getInstance().getTerritory(packageName, appId);
        deviceInfo.setModel(DeviceUtils.getModel());
        deviceInfo.setCountry((String) territoryPair.first);
        deviceInfo.setRegion((String) territoryPair.second);
        deviceInfo.setOsVersion(HaSdkUtils.getOsVersion());
        deviceInfo.setChannel(channel);
        deviceInfo.setAppVersion(HaConfigManager.getInstance().getAppVersion(packageName, appId));
        deviceInfo.setAppName(HaConfigManager.getInstance().getAppName(packageName, appId));
        deviceInfo.setOaid(HaStorageUtils.getOaid(packageName));
        deviceInfo.setUpid(HaStorageUtils.getUpid(packageName));
        deviceInfo.setAccountId(HaStorageUtils.getAccountId(packageName));
    }
}
