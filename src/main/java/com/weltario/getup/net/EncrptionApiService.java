/*
 * Declares the HTTP calls made to a server as a Retrofit service interface. Retrofit builds the
 * implementation at runtime: each method becomes a request whose verb and path come from its
 * annotation, whose URL query and body come from its annotated arguments, and whose reply is
 * converted into the declared type. Every method returns an RxJava Observable, and all but
 * getInfoFlowCabinet wrap their payload in EncryptionBaseResponse<T>, with T left as Object where
 * no payload shape is declared. Most POSTs are multipart forms built from a map of RequestBody
 * parts, while a few send one raw @Body or a list of prebuilt parts. No state is kept between
 * calls, and nothing here forces an order of calls.
 */
package com.weltario.getup.net;

import com.daivd.chart.entity.StepRecordInfo;
import com.weltario.getup.entity.CommonVideoItem;
import com.weltario.getup.entity.MonthStepRecordInfo;
import com.weltario.getup.entity.ResponseInfoFlowCabinet;
import com.weltario.getup.entity.RewardRankingInfo;
import com.weltario.getup.entity.RewardTotalMoneyInfo;
import com.weltario.getup.entity.Rewardinfo;
import com.weltario.getup.entity.TodayLikeItem;
import com.weltario.getup.entity.TodayStepInfo;
import com.weltario.getup.entity.UserFocusRecord;
import com.weltario.getup.entity.UserInfo;
import com.weltario.getup.entity.UserMemberInfo;
import com.weltario.getup.entity.UserMoney;
import com.weltario.getup.entity.customerad.CustomerAd;
import com.weltario.getup.entity.getup.ClockDailyRecord;
import com.weltario.getup.entity.getup.ClockTodayRankingRecord;
import com.weltario.getup.entity.getup.GetUpInfo;
import com.weltario.getup.entity.getup.GetUpTotalInfo;
import com.weltario.getup.entity.medal.MedaOperationlItem;
import com.weltario.getup.entity.medal.MedalItem;
import com.weltario.getup.entity.notes.UserNotes;
import com.weltario.getup.entity.notes.UserNotesDateTag;
import com.weltario.getup.entity.quotation.Quotation;
import com.weltario.getup.entity.zhaocha.QuestionRankingItem;
import com.weltario.getup.entity.zhaocha.UserQuestionInfo;
import com.weltario.getup.entity.zhaocha.UserZhaoChaInfo;
import com.weltario.getup.entity.zhuanzhu.UserZhuanZhu;
import com.weltario.getup.entity.zhuanzhu.UserZhuanZhuDateTag;
import com.weltario.getup.entity.zhuanzhu.UserZhuanZhuRecord;
import com.weltario.getup.net.resp.CallbackDeviceResp;
import com.weltario.getup.net.resp.ConstantBooleanResp;
import com.weltario.getup.net.resp.EncryptionBaseResponse;
import com.weltario.getup.net.resp.HuaweiListenerResp;
import com.weltario.getup.net.resp.HuaweiTokenResp;
import com.weltario.getup.net.resp.InitResp;
import com.weltario.getup.net.resp.LoginResp;
import com.weltario.getup.net.resp.OSSTokenResp;
import com.weltario.getup.net.resp.TestResp;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * An implementation comes from Retrofit.create with this interface, and the Observable return
 * types only work if that Retrofit instance has an RxJava 2 call adapter factory; otherwise
 * calling a method fails with an IllegalArgumentException about the return type. The Observables
 * are cold: nothing is sent until subscription, and each subscription clones the call and sends it
 * again, so subscribing twice to a write such as doClock or createRewardRecord posts twice. A
 * non-2xx status reaches onError as an HttpException. cancellation has no body argument, so
 * Retrofit sends an empty POST body, and getQuestionRankingListByType puts paging in the URL and
 * its other fields in the multipart body.
 */
public interface EncrptionApiService {

    /**
     * As an interface field it is implicitly public static final, and as a compile-time constant
     * it can be concatenated inside the annotation values below, where Java accepts only
     * constants. It has no leading slash and ends with one, so
     * API_COMMON_PLACEHOLDER+"configure/test" gives "api/encrypt/lb/configure/test", which
     * Retrofit resolves against the base URL's path. Without the trailing slash the segments would
     * merge into "lbconfigure/test". Editing it moves every endpoint that uses it. It is not used
     * by getInfoFlowCabinet, whose leading slash discards the base URL's path, or by
     * uploadActiveData, which sits directly under the base URL.
     */
    String API_COMMON_PLACEHOLDER = "api/encrypt/lb/";

    /**
     * 测试
     * @return
     */
    @POST(API_COMMON_PLACEHOLDER+"configure/test")
    Observable<EncryptionBaseResponse<TestResp>> test(@Query("id") String id, @Body RequestBody body);


    /**
     * 初始化
     * @return
     */
    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"configure/initByMark")
    Observable<EncryptionBaseResponse<InitResp>> init(@PartMap Map<String,RequestBody> body);


    /**
     * 获取阿里OSS上传参数
     * @return
     */
    @GET(API_COMMON_PLACEHOLDER+"customer/getOssSTS")
    Observable<EncryptionBaseResponse<OSSTokenResp>> getOssSTS();


    /**
     * 发送短信验证码
     * @param body
     * @return
     */
    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"sendVerifySms")
    Observable<EncryptionBaseResponse<Object>> sendVerifySms(@PartMap Map<String,RequestBody> body);

    /**
     * 手机号+验证码 注册登录
     * @param body
     * @return
     */
    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"keyPhoneLogin")
    Observable<EncryptionBaseResponse<LoginResp>> dokeyPhoneLogin(@PartMap Map<String,RequestBody> body);


    /**
     * 手机号 + 密码登录
     * @param body
     * @return
     */
    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"login")
    Observable<EncryptionBaseResponse<LoginResp>> doLogin(@PartMap Map<String,RequestBody> body);

    /**
     * 按登录类型登录
     * @param body
     * @return
     */
    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"loginType")
    Observable<EncryptionBaseResponse<LoginResp>> doLoginType(@PartMap Map<String,RequestBody> body);

    /**
     * QQ登录
     * @param body
     * @return
     */
    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"qqLogin")
    Observable<EncryptionBaseResponse<LoginResp>> doQQLogin(@PartMap Map<String,RequestBody> body);


    /**
     * 获取用户信息
     * @param
     * @return
     */
    @GET(API_COMMON_PLACEHOLDER+"customer/customerInfo")
    Observable<EncryptionBaseResponse<UserInfo>> getUserInfo();


    /**
     * 获取会员详情信息
     * @param
     * @return
     */
    @GET(API_COMMON_PLACEHOLDER+"customer/getMemberInfo")
    Observable<EncryptionBaseResponse<UserMemberInfo>> getMemberInfo();

    /**
     * 更新用户信息
     * @param parts
     * @return
     */
    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"customer/changeCustomerInfo")
    Observable<EncryptionBaseResponse<UserInfo>> updateCustomerInfo(@Part List<MultipartBody.Part> parts);


    /**
     * 修改省市信息
     * @param param
     * @return
     */
    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"customer/changeProvinceCity")
    Observable<EncryptionBaseResponse<UserInfo>> changeProvinceCity(@PartMap Map<String,RequestBody> param);

    /**
     * 修改性别身高信息
     * @param param
     * @return
     */
    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"customer/changeProvinceGender")
    Observable<EncryptionBaseResponse<UserInfo>> changeProvinceGender(@PartMap Map<String,RequestBody> param);

    /**
     * 修改体重信息
     * @param param
     * @return
     */
    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"customer/changeProvinceWeight")
    Observable<EncryptionBaseResponse<UserInfo>> changeProvinceWeight(@PartMap Map<String,RequestBody> param);

    /**
     * 修改年龄信息
     * @param param
     * @return
     */
    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"customer/changeAge")
    Observable<EncryptionBaseResponse<UserInfo>> changeAge(@PartMap Map<String,RequestBody> param);


    /**
     * 用户意见反馈提交文件
     * @param parts
     * @return
     */
    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"feedback/addFeedback")
    Observable<EncryptionBaseResponse<Object>> addFeedback(@Part List<MultipartBody.Part> parts);

    /**
     * 修改用户每日目标
     * @param parts
     * @return
     */
    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"customer/changeDailyGoal")
    Observable<EncryptionBaseResponse<UserInfo>> updateDailyGoal(@PartMap Map<String,RequestBody> parts);


    /**
     * 获取用户个人信息详情
     * @param userId
     * @return
     */
    @GET(API_COMMON_PLACEHOLDER+"customer/getOtherCustomerInfo")
    Observable<EncryptionBaseResponse<UserInfo>> getOtherCustomerInfo(@Query("userId") String userId);


    /**
     * 旧手机号验证码，更新手机号
     * @param body
     * @return
     */
    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"customer/verifySmsAndUpdate")
    Observable<EncryptionBaseResponse<LoginResp>> verifySmsAndUpdate(@PartMap Map<String,RequestBody> body);

    /**
     * 重置密码
     * @param body
     * @return
     */
    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"updatePassByPhoneCode")
    Observable<EncryptionBaseResponse<Object>> updatePassByPhoneCode(@PartMap Map<String,RequestBody> body);

    /**
     * 注销用户
     * @param
     * @return
     */
    @POST(API_COMMON_PLACEHOLDER+"customer/cancellation")
    Observable<EncryptionBaseResponse<Object>> cancellation();




    /********************************************************************************
     *  Sport
     ********************************************************************************/
    /**
     * 根据时间获取用户步数
     * @param beginTime
     * @param endTime
     * @return
     */
    @GET(API_COMMON_PLACEHOLDER+"sport/getCustomerStepByTime")
    Observable<EncryptionBaseResponse<ArrayList<StepRecordInfo>>> getCustomerStepByTime(@Query("beginTime") String beginTime,@Query("endTime") String endTime);


    /**
     * 获取所有记录的时间步数数据
     * @return
     */
    @GET(API_COMMON_PLACEHOLDER+"sport/getCustomerStepByAll")
    Observable<EncryptionBaseResponse<ArrayList<StepRecordInfo>>> getCustomerStepByAll();


    /**
     * 获取今日步数
     * @param
     * @return
     */
    @GET(API_COMMON_PLACEHOLDER+"sport/todaySteps")
    Observable<EncryptionBaseResponse<TodayStepInfo>> getTodayStepInfo();


    /**
     * 上传或更新运动数据
     * @param body
     * @return
     */
    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"sport/addRecord")
    Observable<EncryptionBaseResponse<TodayStepInfo>> updateTodayStep(@PartMap Map<String,RequestBody> body);

    /**
     * 分页获取用户的记步记录
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GET(API_COMMON_PLACEHOLDER+"sport/listByCustomerId")
    Observable<EncryptionBaseResponse<ArrayList<StepRecordInfo>>> getListByCustomerId(@Query("pageNum") String pageNum,@Query("pageSize") String pageSize);



    /**
     * Takes the same two paging query strings as getListByCustomerId and calls a sibling path
     * under sport/, but its payload is parsed as a list of MonthStepRecordInfo rather than
     * StepRecordInfo. Both values are Strings, so the caller formats the numbers itself. For
     * example, pageNum "1" and pageSize "20" produce ?pageNum=1&pageSize=20, in parameter order.
     * Retrofit leaves a query parameter out of the URL when its argument is null, so a null page
     * number reaches the server as a missing parameter, not an empty one.
     */
    @GET(API_COMMON_PLACEHOLDER+"sport/listGroupByMonth")
    Observable<EncryptionBaseResponse<ArrayList<MonthStepRecordInfo>>> getListGroupByMonth(@Query("pageNum") String pageNum,@Query("pageSize") String pageSize);


    /**
     * Has the same query shape as getCustomerStepByTime with userId added first, so arguments u, b
     * and e produce ?userId=u&beginTime=b&endTime=e. Retrofit URL-encodes each value but does not
     * check or reformat it, so the time strings must already be in whatever format
     * getCustomerStepByTime callers use. The reply is the same ArrayList<StepRecordInfo> type as
     * the calls for the user's own steps, so both kinds of result can go through the same parsing
     * and display code.
     */
    @GET(API_COMMON_PLACEHOLDER+"sport/getOtherCustomerStepByTime")
    Observable<EncryptionBaseResponse<ArrayList<StepRecordInfo>>> getOtherCustomerStepByTime(@Query("userId") String userId, @Query("beginTime") String beginTime, @Query("endTime") String endTime);


    /**
     * 获取今天所有的点赞数据
     * @return
     */
    @GET(API_COMMON_PLACEHOLDER+"sport/getMineTodayLikeList")
    Observable<EncryptionBaseResponse<ArrayList<TodayLikeItem>>> getMineTodayLikeList();

    /**
     * 点赞与取消点赞 今日记步
     * @param body
     * @return
     */
    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"sport/todayLike")
    Observable<EncryptionBaseResponse<ConstantBooleanResp>> doTodayStepRankLikeOrCancel(@PartMap Map<String,RequestBody> body);




    /********************************************************************************
     *  关注与粉丝
     ********************************************************************************/
    /**
     *取消关注
     * @param body
     * @return
     */
    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"fans/postCancelFocusUser")
    Observable<EncryptionBaseResponse<Object>> postCancelFocusUser(@PartMap Map<String,RequestBody> body);

    /**
     * 添加关注
     * @param body
     * @return
     */
    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"fans/postFocusUser")
    Observable<EncryptionBaseResponse<UserFocusRecord>> postFocusUser(@PartMap Map<String,RequestBody> body);



    /**
     * 获取自己的关注列表
     * @param body
     * @return
     */
    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"fans/getMineFocusList")
    Observable<EncryptionBaseResponse<ArrayList<UserFocusRecord>>> getMineFocusList(@PartMap Map<String,RequestBody> body);

    /**
     * 获取自己的粉丝列表
     * @param body
     * @return
     */
    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"fans/getMineFansList")
    Observable<EncryptionBaseResponse<ArrayList<UserFocusRecord>>> getMineFansList(@PartMap Map<String,RequestBody> body);

    /**
     * 获取别人的关注列表
     * @param body
     * @return
     */
    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"fans/getOtherFocusList")
    Observable<EncryptionBaseResponse<ArrayList<UserFocusRecord>>> getOtherFocusList(@PartMap Map<String,RequestBody> body);

    /**
     * 获取别人的粉丝列表
     * @param body
     * @return
     */
    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"fans/getOtherFansList")
    Observable<EncryptionBaseResponse<ArrayList<UserFocusRecord>>> getOtherFansList(@PartMap Map<String,RequestBody> body);


    /********************************************************************************
     *  获满勋章模块
     ********************************************************************************/
    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"medal/checkHasReceivedMedal")
    Observable<EncryptionBaseResponse<MedaOperationlItem>> checkHasReceivedMedal(@PartMap Map<String, RequestBody> body);


    /**
     * Like the other medal calls, this is a multipart POST whose fields all come from the map.
     * Each entry becomes one form part named by its key and carrying that RequestBody's content
     * type. Retrofit rejects a null key or value with an IllegalArgumentException. An empty map
     * also fails before anything is sent, because OkHttp will not build a multipart body with no
     * parts. The reply is a single MedalItem, unlike checkHasReceivedMedal above, whose payload is
     * a MedaOperationlItem.
     */
    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"medal/checkGetUpClockMedal")
    Observable<EncryptionBaseResponse<MedalItem>> checkGetUpClockMedal(@PartMap Map<String, RequestBody> body);


    /**
     * Uses the same request and reply types as checkGetUpClockMedal, and only the path segment
     * differs. Passing the map meant for one to the other compiles without complaint, and any
     * change to MedalItem's mapping affects both. Because each subscription sends the POST again,
     * a retry operator or a second subscriber repeats this call on the server.
     */
    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"medal/getGetUpClockMedal")
    Observable<EncryptionBaseResponse<MedalItem>> getGetUpClockMedal(@PartMap Map<String, RequestBody> body);


    /**
     * The payload is converted into an ArrayList<MedalItem>, using the same element type as the
     * single-medal calls, so one MedalItem mapping serves both. The signature puts no limit on the
     * map's keys, so any filter or paging fields exist only in the entries the caller adds.
     */
    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"medal/getMedals")
    Observable<EncryptionBaseResponse<ArrayList<MedalItem>>> getMedals(@PartMap Map<String, RequestBody> body);

    /**
     * This is one of three list calls under medal/ with identical signatures, along with
     * getMineNoReceivedMedal and getOtherPeopleMedal. They differ only in path, so calling the
     * wrong one compiles and fails only in what the server returns. No user identifier appears
     * among the arguments. Which user's medals come back is therefore not expressed in the
     * signature, and any such field can only travel in the map.
     */
    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"medal/getMineReceivedMedal")
    Observable<EncryptionBaseResponse<ArrayList<MedalItem>>> getMineReceivedMedal(@PartMap Map<String, RequestBody> body);


    /**
     * Has the same shape as getMineReceivedMedal. A screen that shows both the received and
     * not-received lists makes two separate requests. Their Observables complete independently, so
     * the two results may arrive in either order, and neither waits for the other.
     */
    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"medal/getMineNoReceivedMedal")
    Observable<EncryptionBaseResponse<ArrayList<MedalItem>>> getMineNoReceivedMedal(@PartMap Map<String, RequestBody> body);

    /**
     * Has the same list shape as the two calls for the user's own medals. getOtherCustomerInfo and
     * getOtherCustomerStepByTime take the other user as a userId query parameter, but this call
     * has no query argument. Any identifier must go inside the multipart map as a part, under the
     * name the server reads.
     */
    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"medal/getOtherPeopleMedal")
    Observable<EncryptionBaseResponse<ArrayList<MedalItem>>> getOtherPeopleMedal(@PartMap Map<String, RequestBody> body);


    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"medal/getMedalById")
    Observable<EncryptionBaseResponse<MedalItem>> getMedalInfoById(@PartMap Map<String, RequestBody> body);





    /********************************************************************************
     *  闹钟逻辑
     ********************************************************************************/
    /**
     * 用户点击开启闹钟
     * @param body
     * @return
     */
    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"getup/doClockN")
    Observable<EncryptionBaseResponse<Object>> doClock(@PartMap Map<String,RequestBody> body);


    /**
     * 点赞或取消点赞
     * @param body
     * @return
     */
    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"getup/likeQuotation")
    Observable<EncryptionBaseResponse<Object>> likeQuotation(@PartMap Map<String,RequestBody> body);


    /**
     * 我点赞的语录
     * @param
     * @return
     */
    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"getup/getMineQuotations")
    Observable<EncryptionBaseResponse<ArrayList<Quotation>>> getMineQuotations(@PartMap Map<String,RequestBody> body);


    /**
     * 取消点赞
     * @param body
     * @return
     */
    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"getup/cacelQuotation")
    Observable<EncryptionBaseResponse<Object>> cacelQuotation(@PartMap Map<String,RequestBody> body);


    /**
     * 获取今日语录
     * @param body
     * @return
     */
    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"getup/getTodayQuotations")
    Observable<EncryptionBaseResponse<ArrayList<Quotation>>> getTodayQuotations(@PartMap Map<String,RequestBody> body);



    /**
     * Uses the same request and reply types as getTodayQuotations, an ArrayList<Quotation> from a
     * multipart map, and only the last path segment differs. The compiler therefore cannot tell a
     * caller which of the two it needs, and picking the wrong one shows only in the server's
     * reply. An empty map fails on the client before any request, since a multipart body needs at
     * least one part.
     */
    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"getup/getTodayQuotationsLogin")
    Observable<EncryptionBaseResponse<ArrayList<Quotation>>> getTodayQuotationsLogin(@PartMap Map<String,RequestBody> body);


    /**
     *根据闹钟编号更新状态
     * @param body
     * @return
     */
    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"getup/updateUserGetUpInfo")
    Observable<EncryptionBaseResponse<Object>> updateUserGetUpInfo(@PartMap Map<String,RequestBody> body);


    /**
     *获取闹钟主界面信息
     * @param body
     * @return
     */
    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"getup/getUserGetUpInfo")
    Observable<EncryptionBaseResponse<GetUpInfo>> getUserGetUpInfo(@PartMap Map<String,RequestBody> body);


    /**
     *获取闹钟累计数据
     * @param body
     * @return
     */
    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"getup/getUserGetUpTotalData")
    Observable<EncryptionBaseResponse<GetUpTotalInfo>> getUserGetUpTotalData(@PartMap Map<String,RequestBody> body);


    /**
     * 获取某天每日事件记录
     * @param body
     * @return
     */
    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"getup/getUserGetUpRecords")
    Observable<EncryptionBaseResponse<ArrayList<ClockDailyRecord>>> getUserGetUpRecords(@PartMap Map<String,RequestBody> body);


    /**
     * 今日排行 - 未登录状态
     * @param body
     * @return
     */
    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"getup/getGetUpTodayRankingNoLogin")
    Observable<EncryptionBaseResponse<ArrayList<ClockTodayRankingRecord>>> getGetUpTodayRankingNoLogin(@PartMap Map<String,RequestBody> body);

    /**
     * 累计排行 - 未登录状态
     * @param body
     * @return
     */
    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"getup/getGetUpTotalRankingNoLogin")
    Observable<EncryptionBaseResponse<ArrayList<ClockTodayRankingRecord>>> getGetUpTotalRankingNoLogin(@PartMap Map<String,RequestBody> body);








    /********************************************************************************
     *  赚钱模块
     ********************************************************************************/
    /**
     * 点赞与取消点赞 - 路线页面
     * @param body
     * @return
     */
    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"route/like")
    Observable<EncryptionBaseResponse<ConstantBooleanResp>> doRLikeOrCancel(@PartMap Map<String,RequestBody> body);

    /**
     * 获取赚趣任务
     * @param body
     * @return
     */
    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"question/getQuestionRankingListByType")
    Observable<EncryptionBaseResponse<ArrayList<QuestionRankingItem>>> getQuestionRankingListByType(@Query("pageNum") String pageNum, @Query("pageSize") String pageSize, @PartMap Map<String,RequestBody> body);

    /**
     * 获取答题
     * @param status
     * @return
     */
    @POST(API_COMMON_PLACEHOLDER+"question/getZhaoChaInfo")
    Observable<EncryptionBaseResponse<UserZhaoChaInfo>> getZhaoChaInfo(@Body RequestBody status);

    /**
     * 获取用户答题信息
     * @param body
     * @return
     */
    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"question/getUserQuestionInfo")
    Observable<EncryptionBaseResponse<UserQuestionInfo>> getUserQuestionInfo(@PartMap Map<String,RequestBody> body);


    /**
     * 答题checkPoint
     * @param body
     * @return
     */
    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"question/postQuestionCheckPoint")
    Observable<EncryptionBaseResponse<UserQuestionInfo>> postQuestionCheckPoint(@PartMap Map<String,RequestBody> body);


    /**
     * 答题tip
     * @param body
     * @return
     */
    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"question/postQuestionTip")
    Observable<EncryptionBaseResponse<UserQuestionInfo>> postQuestionTip(@PartMap Map<String,RequestBody> body);

    /**
     * 提交答题内容
     * @param body
     * @return
     */
    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"question/postQuestionAnswer")
    Observable<EncryptionBaseResponse<UserQuestionInfo>> postQuestionAnswer(@PartMap Map<String,RequestBody> body);

    /**
     * 答题签到，每日首次打开答题页面，调用签到接口
     * @param body
     * @return
     */
    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"question/questionSignIn")
    Observable<EncryptionBaseResponse<UserQuestionInfo>> questionSignIn(@PartMap Map<String,RequestBody> body);



    /**
     * 获取赚赚列表
     * @param body
     * @return
     */
    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"zhuanzhu/getZhuanZhuInfo")
    Observable<EncryptionBaseResponse<UserZhuanZhu>> getZhuanZhuInfo(@PartMap Map<String,RequestBody> body);


    /**
     * 获取用户赚赚记录
     * @param body
     * @return
     */
    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"zhuanzhu/getMineZhuanZhuByDateTag")
    Observable<EncryptionBaseResponse<ArrayList<UserZhuanZhuRecord>>> getMineZhuanZhuByDateTag(@PartMap Map<String,RequestBody> body);

    /**
     *  根据时间区间获取赚赚
     * @param body
     * @return
     */
    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"zhuanzhu/getMineZhuanZhuDateTagByBetweenDate")
    Observable<EncryptionBaseResponse<ArrayList<UserZhuanZhuDateTag>>> getMineZhuanZhuDateTagByBetweenDate(@PartMap Map<String,RequestBody> body);


    /**
     * 添加赚赚记录
     * @param body
     * @return
     */
    @POST(API_COMMON_PLACEHOLDER+"zhuanzhu/addZhuanZhu")
    Observable<EncryptionBaseResponse<Object>> addZhuanZhu(@Body RequestBody body);




    /********************************************************************************
     *  提现模块
     ********************************************************************************/
    /**
     * 获取用户提现数据
     * @param
     * @return
     */
    @GET(API_COMMON_PLACEHOLDER+"customer/getUserMoneyInfo")
    Observable<EncryptionBaseResponse<UserMoney>> getUserMoneyInfo();
    /**
     * 修改支付账号
     * @param body
     * @return
     */
    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"customer/updateZFBAccount")
    Observable<EncryptionBaseResponse<UserMoney>> updateZFBAccount(@PartMap Map<String,RequestBody> body);


    /**
     * 获取用户赞赏总红包
     * @param body
     * @return
     */
    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"reward/getRewardTotalMoney")
    Observable<EncryptionBaseResponse<RewardTotalMoneyInfo>> getRewardTotalMoney(@PartMap Map<String,RequestBody> body);

    /**
     * 获取用户内部排行榜
     * @param body
     * @return
     */
    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"reward/getRewardRankingList")
    Observable<EncryptionBaseResponse<ArrayList<RewardRankingInfo>>> getRewardRankingList(@PartMap Map<String,RequestBody> body);

    /**
     * 获取用户投喂记录
     * @param body
     * @return
     */
    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"reward/getRewardRecordDetail")
    Observable<EncryptionBaseResponse<Rewardinfo>> getRewardRecordDetail(@PartMap Map<String,RequestBody> body);

    /**
     * 创建投喂
     * @param body
     * @return
     */
    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"reward/createRewardRecord")
    Observable<EncryptionBaseResponse<Rewardinfo>> createRewardRecord(@PartMap Map<String,RequestBody> body);

    /**
     * 创建头像Rain效果投喂
     * @param body
     * @return
     */
    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"reward/createRewardRecordMore")
    Observable<EncryptionBaseResponse<Rewardinfo>> createRewardRecordMore(@PartMap Map<String,RequestBody> body);

    /**
     * 续命提现
     * @param
     * @return
     */
    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"withdrawal/doBaoWithdrawal")
    Observable<EncryptionBaseResponse<Object>> doBaoWithdrawal(@PartMap Map<String,RequestBody> body);

    /**
     * 运动提现
     * @param body
     * @return
     */
    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"withdrawal/doBaoSportWithdrawal")
    Observable<EncryptionBaseResponse<Object>> doBaoSportWithdrawal(@PartMap Map<String,RequestBody> body);



    /********************************************************************************
     *  笔记模块
     ********************************************************************************/
    /**
     * 根据日期标签获取笔记
     * @param body
     * @return
     */
    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"notes/getMineNotesByDateTag")
    Observable<EncryptionBaseResponse<ArrayList<UserNotes>>> getMineNotesByDateTag(@PartMap Map<String,RequestBody> body);

    /**
     *  根据时间区间获取笔记
     * @param body
     * @return
     */
    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"notes/getMineNotesDateTagByBetweenDate")
    Observable<EncryptionBaseResponse<ArrayList<UserNotesDateTag>>> getMineNotesDateTagByBetweenDate(@PartMap Map<String,RequestBody> body);

    /**
     * 添加笔记
     * @param body
     * @return
     */
    @POST(API_COMMON_PLACEHOLDER+"notes/createNotes")
    Observable<EncryptionBaseResponse<Object>> createNotes(@Body RequestBody body);

    /**
     * 删除笔记
     * @param body
     * @return
     */
    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"notes/deleteNotes")
    Observable<EncryptionBaseResponse<Object>> deleteNotes(@PartMap Map<String,RequestBody> body);

    /**
     * 更新笔记
     * @param body
     * @return
     */
    @POST(API_COMMON_PLACEHOLDER+"notes/updateNotes")
    Observable<EncryptionBaseResponse<Object>> updateNotes(@Body RequestBody body);




    /********************************************************************************
     *  广告业务模块
     ********************************************************************************/
    /**
     * 点赞与取消点赞
     * @param body
     * @return
     */
    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"map/like")
    Observable<EncryptionBaseResponse<ConstantBooleanResp>> doLikeOrCancel(@PartMap Map<String,RequestBody> body);


    /**
     * 根据用户编码获取广告列表
     * @param body
     * @return
     */
    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"customerad/getCustomerAdList")
    Observable<EncryptionBaseResponse<ArrayList<CustomerAd>>> getCustomerAdList(@PartMap Map<String,RequestBody> body);

    /**
     *  每日广告产生点击或点赞
     * @param body
     * @return
     */
    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"customerad/updateLookOrClick")
    Observable<EncryptionBaseResponse<Object>> updateLookOrClick(@PartMap Map<String,RequestBody> body);

    /**
     * 上传渠道信息
     * @param parts
     * @return
     */
    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"feedback/uploadChannelInfo")
    Observable<EncryptionBaseResponse<Object>> uploadChannelInfo(@Part List<MultipartBody.Part> parts);


    /********************************************************************************
     *  vivo回调业务模块
     ********************************************************************************/
    /**
     * 上传回调设备信息
     * @param
     * @return
     */
    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"devicecallback/uploadDevice")
    Observable<EncryptionBaseResponse<Object>> uploadCallbackDevice(@PartMap Map<String, RequestBody> body);

    /**
     * 检测是否要上传
     * @param
     * @return
     */
    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"devicecallback/isUploadDevice")
    Observable<EncryptionBaseResponse<CallbackDeviceResp>> isUploadDevice(@PartMap Map<String, RequestBody> body);




    /********************************************************************************
     *  解密模块
     ********************************************************************************/
    /**
     * 获取一级数据接口
     *
     * @param uuids
     * @return
     */
    @GET("/api/wap/component/pool")
    Observable<ResponseInfoFlowCabinet>  getInfoFlowCabinet(@QueryMap HashMap<String, String> uuids);


    /**
     * 上传激活数据
     * @param body
     * @return
     */
    @POST("uploadActiveData")
    Observable<EncryptionBaseResponse<Object>> uploadActiveData(@Body RequestBody body);

    /*****************************************************************************
     * 获取华为监听数据
     * @param body
     * @return
     */
    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"vivocallback/getHuaweiListenerData")
    Observable<EncryptionBaseResponse<HuaweiListenerResp>> getHuaweiListenerData(@PartMap Map<String, RequestBody> body);

    /**
     * 更改华为监听数据
     * @param body
     * @return
     */
    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"vivocallback/updateHuaweiListener")
    Observable<EncryptionBaseResponse<Object>> updateHuaweiListener(@PartMap Map<String, RequestBody> body);


    /**
     * 获取华为回调Token
     * @param body
     * @return
     */
    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"vivocallback/getHuaweiToken")
    Observable<EncryptionBaseResponse<HuaweiTokenResp>> getHuaweiToken(@PartMap Map<String, RequestBody> body);

    /********************************************************************************
     *  有声书模块
     ********************************************************************************/
    /**
     * 获取有声书列表
     * @param
     * @return
     */
    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"albumAudioVideo/getAlbumAudioVideoList")
    Observable<EncryptionBaseResponse<ArrayList<CommonVideoItem>>> getAlbumAudioVideoList(@PartMap Map<String,RequestBody> body);

    /**
     * 获取有声书详情
     * @param
     * @return
     */
    @Multipart
    @POST(API_COMMON_PLACEHOLDER+"albumAudioVideo/getAlbumAudioVideoById")
    Observable<EncryptionBaseResponse<CommonVideoItem>> getAlbumAudioVideoById(@PartMap Map<String,RequestBody> body);

}
