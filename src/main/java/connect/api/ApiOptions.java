package connect.api;

import com.google.android.gms.common.annotation.KeepForSdk;

/**
 * 以选项类型 O 参数化的 API 标记类.
 *
 * @param <O> 选项类型
 */
@KeepForSdk
public final class ApiOptions<O> {
}
