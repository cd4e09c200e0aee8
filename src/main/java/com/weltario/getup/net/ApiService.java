/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Each method's annotations give the
 * verb and path, and its parameters become query strings, a raw body or multipart form parts. Each
 * method returns an RxJava Observable that makes the call when subscribed and emits the parsed
 * response. Most paths carry the API_COMMON_PLACEHOLDER prefix and resolve against the base URL of
 * the Retrofit instance that creates the implementation, while several upload and log calls use
 * paths without it. Responses come in BaseResponse, EncryptionBaseResponse or other envelope
 * types, and the converter configured on that instance decides how they are parsed.
 */
package com.weltario.getup.net;

import com.daivd.chart.entity.StepRecordInfo;
import com.weltario.getup.entity.CommonVideoItem;
import com.weltario.getup.entity.ConfigureItem;
import com.weltario.getup.entity.MonthStepRecordInfo;
import com.weltario.getup.entity.ResponseInfoFlowCabinet;
import com.weltario.getup.entity.TodayLikeItem;
import com.weltario.getup.entity.TodayStepInfo;
import com.weltario.getup.entity.UserInfo;
import com.weltario.getup.entity.UserMoney;
import com.weltario.getup.entity.XiaoRespData;
import com.weltario.getup.net.resp.BaseResponse;
import com.weltario.getup.net.resp.EncryptionBaseResponse;
import com.weltario.getup.net.resp.InitResp;
import com.weltario.getup.net.resp.LoginResp;
import com.weltario.getup.net.resp.MiMnieResponse;
import com.weltario.getup.net.resp.OSSTokenResp;
import com.weltario.getup.net.resp.TestResp;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiService {
  /**
   * This prefix is joined to paths at compile time and has no leading slash, so "api/lb/" +
   * "login" gives "api/lb/login", appended under the base URL's path. Changing it moves every
   * prefixed endpoint at once.
   */
  String API_COMMON_PLACEHOLDER = "api/lb/";

  /**
   * The body is sent exactly as given, so its content type depends on how the caller built the
   * RequestBody.
   */
  @POST("uploadActiveData")
  Observable<BaseResponse<Object>> uploadActiveData(@retrofit2.http.Body RequestBody body);

  @POST("api/datasource/v1/track/activate")
  Observable<BaseResponse<Object>> uploadHuaweiData(@retrofit2.http.Body RequestBody body);

  /**
   * The three query values are added to the URL alongside the body; Retrofit leaves out any of
   * them that is passed as null.
   */
  @POST("upload")
  Observable<BaseResponse<Object>> uploadVivoActiveData(@retrofit2.http.Query("access_token") String accessToken, @retrofit2.http.Query("timestamp") String timestamp, @retrofit2.http.Query("nonce") String nonce, @retrofit2.http.Body RequestBody body);

  @POST(API_COMMON_PLACEHOLDER + "configure/init")
  @Multipart
  Observable<EncryptionBaseResponse<InitResp>> init(@retrofit2.http.PartMap Map<String, RequestBody> partMap);

  /**
   * This call pairs a query parameter with a raw body rather than multipart parts, yet it expects
   * the same encrypted envelope as init.
   */
  @POST(API_COMMON_PLACEHOLDER + "configure/encrypt/test")
  Observable<EncryptionBaseResponse<TestResp>> test(@Query("id") String id, @retrofit2.http.Body RequestBody body);

  @POST(API_COMMON_PLACEHOLDER + "sendVerifySms")
  @Multipart
  Observable<BaseResponse<Object>> sendVerifySms(@retrofit2.http.PartMap Map<String, RequestBody> partMap);

  @POST(API_COMMON_PLACEHOLDER + "updatePassByPhoneCode")
  @Multipart
  Observable<BaseResponse<Object>> updatePassByPhoneCode(@retrofit2.http.PartMap Map<String, RequestBody> partMap);

  @POST(API_COMMON_PLACEHOLDER + "customer/verifySmsAndUpdate")
  @Multipart
  Observable<BaseResponse<LoginResp>> verifySmsAndUpdate(@retrofit2.http.PartMap Map<String, RequestBody> partMap);

  @POST(API_COMMON_PLACEHOLDER + "login")
  @Multipart
  Observable<BaseResponse<LoginResp>> doLogin(@retrofit2.http.PartMap Map<String, RequestBody> partMap);

  @POST(API_COMMON_PLACEHOLDER + "qqLogin")
  @Multipart
  Observable<BaseResponse<LoginResp>> doQQLogin(@retrofit2.http.PartMap Map<String, RequestBody> partMap);

  /**
   * 本机号码一键登录
   */
  @POST(API_COMMON_PLACEHOLDER + "keyPhoneLogin")
  @Multipart
  Observable<BaseResponse<LoginResp>> dokeyPhoneLogin(@retrofit2.http.PartMap Map<String, RequestBody> partMap);

  @POST(API_COMMON_PLACEHOLDER + "customer/changeCustomerInfo")
  @Multipart
  Observable<BaseResponse<UserInfo>> updateCustomerInfo(@retrofit2.http.Part List<MultipartBody.Part> list);

  @POST(API_COMMON_PLACEHOLDER + "customer/changeDailyGoal")
  @Multipart
  Observable<BaseResponse<UserInfo>> updateDailyGoal(@retrofit2.http.PartMap Map<String, RequestBody> partMap);

  @POST(API_COMMON_PLACEHOLDER + "customer/changeProvinceCity")
  @Multipart
  Observable<BaseResponse<UserInfo>> changeProvinceCity(@retrofit2.http.PartMap Map<String, RequestBody> partMap);

  /**
   * 用户注销
   */
  @POST(API_COMMON_PLACEHOLDER + "customer/cancellation")
  Observable<BaseResponse<Object>> cancellation();

  @GET(API_COMMON_PLACEHOLDER + "customer/getOssSTS")
  Observable<BaseResponse<OSSTokenResp>> getOssSTS();

  @GET(API_COMMON_PLACEHOLDER + "customer/customerInfo")
  Observable<BaseResponse<UserInfo>> getUserInfo();

  @GET(API_COMMON_PLACEHOLDER + "customer/getUserMoneyInfo")
  Observable<BaseResponse<UserMoney>> getUserMoneyInfo();

  @GET(API_COMMON_PLACEHOLDER + "sport/todaySteps")
  Observable<BaseResponse<TodayStepInfo>> getTodayStepInfo();

  @POST(API_COMMON_PLACEHOLDER + "sport/addRecord")
  @Multipart
  Observable<BaseResponse<TodayStepInfo>> updateTodayStep(@retrofit2.http.PartMap Map<String, RequestBody> partMap);

  /**
   * Paging values are strings sent verbatim: pageNum "1" and pageSize "20" give
   * ?pageNum=1&pageSize=20.
   */
  @GET(API_COMMON_PLACEHOLDER + "sport/listByCustomerId")
  Observable<BaseResponse<ArrayList<StepRecordInfo>>> getListByCustomerId(@Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

  @GET(API_COMMON_PLACEHOLDER + "sport/listGroupByMonth")
  Observable<BaseResponse<ArrayList<MonthStepRecordInfo>>> getListGroupByMonth(@Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

  /**
   * Both time bounds go out as preformatted strings; this interface applies no date formatting.
   */
  @GET(API_COMMON_PLACEHOLDER + "sport/getCustomerStepByTime")
  Observable<BaseResponse<ArrayList<StepRecordInfo>>> getCustomerStepByTime(@Query("beginTime") String beginTime, @Query("endTime") String endTime);

  /**
   * The leading slash makes Retrofit resolve this path against the host root and discard any path
   * in the base URL, unlike the prefixed endpoints. Each HashMap entry becomes one query
   * parameter.
   */
  @GET("/api/wap/component/pool")
  Observable<ResponseInfoFlowCabinet> getInfoFlowCabinet(@QueryMap HashMap<String,String> hashMap);

  /**
   * Unprefixed path; Retrofit omits any of the four query arguments that is null instead of
   * sending an empty value.
   */
  @GET("global/log")
  Observable<XiaoRespData> uploadXiaoData(@Query("appId") String appId, @Query("info") String info,@Query("conv_type") String convType,@Query("customer_id") String customerId);

  @GET("spread/common/mimine")
  Observable<MiMnieResponse<Object>> uploadXiaoMine(@Query("imei") String imei);

  @POST(API_COMMON_PLACEHOLDER + "configure/getConfigureList")
  @Multipart
  Observable<BaseResponse<ArrayList<ConfigureItem>>> getConfigureList(@retrofit2.http.PartMap Map<String, RequestBody> partMap);

  @Multipart
  @POST(API_COMMON_PLACEHOLDER + "albumAudioVideo/getAlbumAudioVideoList")
  Observable<BaseResponse<ArrayList<CommonVideoItem>>> getAlbumAudioVideoList(@retrofit2.http.PartMap Map<String, RequestBody> partMap);

  /**
   * 视频详情
   */
  @Multipart
  @POST(API_COMMON_PLACEHOLDER + "albumAudioVideo/getAlbumAudioVideoById")
  Observable<BaseResponse<CommonVideoItem>> getAlbumAudioVideoById(@retrofit2.http.PartMap Map<String, RequestBody> partMap);


  @Multipart
  @POST(API_COMMON_PLACEHOLDER + "map/like")
  Observable<BaseResponse<Boolean>> doLikeOrCancel(@retrofit2.http.PartMap Map<String, RequestBody> partMap);

  @Multipart
  @POST(API_COMMON_PLACEHOLDER + "sport/todayLike")
  Observable<BaseResponse<Boolean>> doTodayStepRankLikeOrCancel(@retrofit2.http.PartMap Map<String, RequestBody> partMap);

  @GET(API_COMMON_PLACEHOLDER + "sport/getMineTodayLikeList")
  Observable<BaseResponse<ArrayList<TodayLikeItem>>> getMineTodayLikeList();


  /**
   * Like changeCustomerInfo, this call takes prebuilt parts, which lets the caller attach file
   * parts next to the text fields.
   */
  @Multipart
  @POST(API_COMMON_PLACEHOLDER + "feedback/addFeedback")
  Observable<BaseResponse<Object>> addFeedback(@retrofit2.http.Part List<MultipartBody.Part> list);

  @Multipart
  @POST(API_COMMON_PLACEHOLDER + "feedback/uploadChannelInfo")
  Observable<BaseResponse<Object>> uploadChannelInfo(@retrofit2.http.Part List<MultipartBody.Part> list);

  /**
   * Like the other PartMap endpoints, the form field names come entirely from the caller's map
   * keys; nothing here fixes them.
   */
  @Multipart
  @POST(API_COMMON_PLACEHOLDER + "withdrawal/doBaoWithdrawal")
  Observable<BaseResponse<Object>> doBaoWithdrawal(@retrofit2.http.PartMap Map<String, RequestBody> partMap);
}
