// Stand-in for the HeyTap log SDK's upload-task statistics record; fillExtraData adds the reporting app's package and
// version and the free space of its files directory.
package com.heytap.log.nx.obus;

import android.content.Context;
import android.content.pm.PackageManager;

public class TaskStatisicsBean {
    public String track_id;
    public String h_business;
    public String taskType;
    public String task_channel;
    public String track_pkg;
    public String track_pkg_ver;
    public String kit_ver;
    public String msp_ver;
    public String hlog_sdk_ver;
    public String h_file_size;
    public String free_space;
    public String h_status;
    public String h_error_code;
    public String h_error_msg;

    public static void fillExtraData(Context context, TaskStatisicsBean bean) {
        bean.track_pkg = context.getPackageName();
        try {
            bean.track_pkg_ver = context.getPackageManager().getPackageInfo(bean.track_pkg, 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        bean.free_space = String.valueOf(context.getFilesDir().getFreeSpace());
    }

    @Override
    public String toString() {
        return "TaskStatisicsBean{track_id=" + track_id + ", h_business=" + h_business + ", taskType=" + taskType
                + ", h_status=" + h_status + ", h_error_code=" + h_error_code + ", h_error_msg=" + h_error_msg + "}";
    }
}
