/*
 * Declares the app's HTTP endpoints as a Retrofit service interface, covering questions and
 * answers, login, home page, profile, question banks, exercises, orders, coupons and course
 * details. Each method returns an RxJava Observable, and Retrofit's RxJava adapter sends the
 * request only when something subscribes. Most replies are wrapped in BaseBean, and paged lists
 * are also wrapped in BaseListBean, although different endpoints name their page keys either page
 * or pageNumber. Form posts build their body from @Field keys, uploads use multipart parts, and
 * submitAnswerList sends a raw JSON body. The exercise calls work together through a
 * userExerciseId value that the caller passes from one call to the next, from fetching topics to
 * submitting answers and finishing.
 */
package com.pelrirel.trioedu.mvp.model.api;

import com.pelrirel.trioedu.bean.AdvanceOrderBean;
import com.pelrirel.trioedu.bean.AnswerStatisticsBean;
import com.pelrirel.trioedu.bean.AnswerTopicBean;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.BaseListBean;
import com.pelrirel.trioedu.bean.ChapterBean;
import com.pelrirel.trioedu.bean.CouponItemBean;
import com.pelrirel.trioedu.bean.CourseCatalogLiveBean;
import com.pelrirel.trioedu.bean.CourseCatalogPassageBean;
import com.pelrirel.trioedu.bean.CourseCommentBean;
import com.pelrirel.trioedu.bean.CourseDetailBean;
import com.pelrirel.trioedu.bean.CourseDetailIntroBean;
import com.pelrirel.trioedu.bean.CourseDetailLiveBean;
import com.pelrirel.trioedu.bean.CourseDetailRecordBean;
import com.pelrirel.trioedu.bean.CourseListBean;
import com.pelrirel.trioedu.bean.CourseOpenListBean;
import com.pelrirel.trioedu.bean.CourseSignBean;
import com.pelrirel.trioedu.bean.ErrorBookBean;
import com.pelrirel.trioedu.bean.ExamListBean;
import com.pelrirel.trioedu.bean.HistoryListBean;
import com.pelrirel.trioedu.bean.IndexBean;
import com.pelrirel.trioedu.bean.InformationCateBean;
import com.pelrirel.trioedu.bean.InformationListBean;
import com.pelrirel.trioedu.bean.IntelligentExerciseBean;
import com.pelrirel.trioedu.bean.IntelligentExerciseConfigBean;
import com.pelrirel.trioedu.bean.ItemBankBean;
import com.pelrirel.trioedu.bean.MessageCenterListBean;
import com.pelrirel.trioedu.bean.MyOrderDetailBean;
import com.pelrirel.trioedu.bean.MyOrderListBean;
import com.pelrirel.trioedu.bean.NoticeBaen;
import com.pelrirel.trioedu.bean.NuReadMessageBaen;
import com.pelrirel.trioedu.bean.PracticeOneDayBean;
import com.pelrirel.trioedu.bean.PySubjectBean;
import com.pelrirel.trioedu.bean.QaMailBean;
import com.pelrirel.trioedu.bean.QaPubBean;
import com.pelrirel.trioedu.bean.QaReplyDetailBean;
import com.pelrirel.trioedu.bean.QaTagBean;
import com.pelrirel.trioedu.bean.QaUserStatusBean;
import com.pelrirel.trioedu.bean.QuestionBankExerciseListBean;
import com.pelrirel.trioedu.bean.QuestionTypeBean;
import com.pelrirel.trioedu.bean.QuestionsBean;
import com.pelrirel.trioedu.bean.RemainingTimeBean;
import com.pelrirel.trioedu.bean.SearchRecommendBean;
import com.pelrirel.trioedu.bean.SearchResultBean;
import com.pelrirel.trioedu.bean.StatusBean;
import com.pelrirel.trioedu.bean.SubjectBean;
import com.pelrirel.trioedu.bean.TikuListBean;
import com.pelrirel.trioedu.bean.TokenBean;
import com.pelrirel.trioedu.bean.TopicBeginTestBean;
import com.pelrirel.trioedu.bean.TopicTitleListBean;
import com.pelrirel.trioedu.bean.UpgradeBean;
import com.pelrirel.trioedu.bean.UploadImageBean;
import com.pelrirel.trioedu.bean.UserInfoBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 网络服务 api
 */

public interface ApiSerivce {
    //------------问答------------------------------------------------------------------
    // 选择问答标签
    @POST("app/user/question/findLabel")
    Observable<BaseBean<List<QaTagBean>>> loadQaTag();

    // 上传问题
    @Multipart
    @POST("/app/user/question/save")
    Observable<BaseBean<QaPubBean>> uploadQa(@Part List<MultipartBody.Part> partList);

    // 检查用户提问次数
    @POST("/app/user/question/checkQuestionChance")
    Observable<BaseBean<QaUserStatusBean>> loadQaUserStatus();

    // 获取消息
    @FormUrlEncoded
    @POST("app/user/answer/message")
    Observable<BaseBean<BaseListBean<QaMailBean>>> loadQaMail(
            @Field("page") int page,
            @Field("pageSize") int pageSize);

    // 获取推荐标签
    @POST("app/user/answer/recommendSearch")
    Observable<BaseBean<List<SearchRecommendBean>>> loadQALabelRecommend();

    // 获取热门回复列表
    @FormUrlEncoded
    @POST("app/user/answer/popular")
    Observable<BaseBean<BaseListBean<SearchResultBean>>> loadQaReplies(
            @Field("page") int page,
            @Field("pageSize") int pageSize);

    // 获取我的回复
    @FormUrlEncoded
    @POST("/app/user/answer/mine")
    Observable<BaseBean<BaseListBean<SearchResultBean>>> loadMyReplies(
            @Field("page") int page,
            @Field("pageSize") int pageSize,
            @Field("replyMark") String replyMark);

    // 加载搜索结果
    @FormUrlEncoded
    @POST("app/user/answer/search")
    Observable<BaseBean<BaseListBean<SearchResultBean>>> loadSearchResult(
            @Field("page") int page,
            @Field("pageSize") int pageSize,
            @Field("searchName") String searchName);

    // 加载一条详细的问题回复
    @FormUrlEncoded
    @POST("app/user/answer/detail")
    Observable<BaseBean<QaReplyDetailBean>> loadQaDetail(@Field("queId") int queId);

    // 获取版本信息
    @FormUrlEncoded
    @POST("app/update")
    Observable<BaseBean<UpgradeBean>> upgradeVersion(@Field("source") String source);

    //------------登录------------------------------------------------------------------
    // 用户登录
    @FormUrlEncoded
    @POST("app/login")
    Observable<BaseBean<TokenBean>> login(
            @Field("username") String username,
            @Field("password") String password,
            @Field("loginType") int loginType,
            @Field("version") String version);

    // 用户注册
    @FormUrlEncoded
    @POST("app/mobileUserRegister")
    Observable<BaseBean<TokenBean>> register(
            @Field("phoneNum") String phoneNum,
            @Field("verificationCode") String verificationCode,
            @Field("codeType") int codeType,
            @Field("password") String password);

    // 重置密码
    @FormUrlEncoded
    @POST("app/resetLoginPassWord")
    Observable<BaseBean<String>> updatePwd(
            @Field("phoneNum") String phoneNum,
            @Field("password") String password,
            @Field("verificationCode") String verificationCode,
            @Field("codeType") int codeType);

    // 发送验证码
    @FormUrlEncoded
    @POST("app/sendMobileVerification")
    Observable<BaseBean> sendVerfication(
            @Field("phoneNum") String phoneNum,
            @Field("codeType") int codeType);

    /**
     * A GET with no parameters, so the server can only tell which session is ending from whatever
     * headers the shared client adds. The String payload in BaseBean is the only result the caller
     * gets, and nothing in this interface clears local login state.
     */
    @GET("app/user/loginOut")
    Observable<BaseBean<String>> loginOut();

    @GET("app/indexMore")
    Observable<BaseBean<CourseListBean>> getCourseList(@Query("itemOneId") String itemOneId);
    //------------首页------------------------------------------------------------------

    // 首页
    @GET("app/index")
    Observable<BaseBean<IndexBean>> index();

    // 获取指定题库类型
    @POST("app/tikuIndex/category")
    Observable<BaseBean<List<ItemBankBean>>> getItemBankList();

    // 获取指定题库状态
    @FormUrlEncoded
    @POST("/app/user/tikuInfo/categoryPayStatus")
    Observable<BaseBean<ItemBankBean>> loadLatestStatus(@Field("categoryId") int categoryId, @Field("type") int type);

    // 获取首页默认一级分类
    @POST("api/v1.4/tiku/list")
    Observable<BaseBean<List<ItemBankBean>>> getFirstItemBankList();

    /**
     * ----------我的------------------------------------------------
     */
    // 获取公告
    @POST("app/affiche/appAffiche")
    Observable<BaseBean<NoticeBaen>> getNotice();

    // 绑定微信
    @FormUrlEncoded
    @POST("app/user/bindingWeChatUserByUserId")
    Observable<BaseBean> bindingWeChatUserByUserId(
            @Field("openId") String openId);

    // 绑定微信账号
    @FormUrlEncoded
    @POST("app/bindingWeChatByMobile")
    Observable<BaseBean<TokenBean>> bindingWeChatAndPhone(
            @Field("phoneNum") String phoneNum,
            @Field("openId") String openId);

    // 微信登录
    @FormUrlEncoded
    @POST("app/weChatUserLogin")
    Observable<BaseBean<TokenBean>> weChatLogin(
            @Field("openId") String openId);

    // 根据手机号码绑定微信
    @FormUrlEncoded
    @POST("app/addWeChatUserInfo")
    Observable<BaseBean<TokenBean>> boundWeChatAndRegister(
            @Field("phoneNum") String phoneNum,
            @Field("openId") String openId,
            @Field("codeType") int codeType,
            @Field("password") String password,
            @Field("verificationCode") String verificationCode);

    // 获取消息分类
    @GET("message/messageClassify")
    Observable<BaseBean<List<InformationCateBean>>> messageClassify();

    // 消息中心
    @FormUrlEncoded
    @POST("message/messageList")
    Observable<BaseBean<BaseListBean<InformationListBean>>> messageList(
            @Field("newsType") String newsType,
            @Field("pageNumber") int pageNumber,
            @Field("pageSize") int pageSize);

    /**
     * Returns the unread-message summary as a NuReadMessageBaen. The leading slash matters in
     * Retrofit: it resolves the path from the host root and drops any path the base URL carries.
     * Other calls, such as app/index, are joined onto the base path instead. For example, with a
     * base path of /x/, app/index becomes /x/app/index while this becomes
     * /api/v1.5.1/messages/unread. Removing or adding the slash changes which server path is hit.
     */
    @POST("/api/v1.5.1/messages/unread")
    Observable<BaseBean<NuReadMessageBaen>> nuReadMessage();

    // 消息中心
    @FormUrlEncoded
    @POST("api/updateMessageStatusById")
    Observable<BaseBean> updateMessageStatus(
            @Field("msgId") int msgId,
            @Field("readFlag") int readFlag,
            @Field("delFlag") int delFlag);

    // 合同签署回调
    @FormUrlEncoded
    @POST("app/zq/redirect")
    Observable<BaseBean> onZqSuccessCallback(
            @Field("userCode") String userCode,
            @Field("contractNo") String contractNo);

    @FormUrlEncoded
    @POST("")
    Observable<BaseBean> reqQuestionBankDailyTestList(
            String topicId,
            int topicType,
            int tikuType);

    // ----------个人设置--------------------------------------------------------

    // 获取用户信息
    @GET("app/user/info")
    Observable<BaseBean<UserInfoBean>> getUserInfo(
            @Query("classTypeId") int classTypeId);

    // 更新用户信息
    @FormUrlEncoded
    @POST("app/user/edit")
    Observable<BaseBean> updateUserInfo(
            @Field("realName") String realName,
            @Field("identityId") String identityId,
            @Field("nikeName") String nikeName,
            @Field("sex") String sex);

    // 上传头像
    @Multipart
    @POST("app/user/uploadHeadImg")
    Observable<BaseBean<UploadImageBean>> uploadHeadImage(@Part MultipartBody.Part file);

    // 更新用户密码
    @FormUrlEncoded
    @POST("app/user/updateLoginPassWord")
    Observable<BaseBean> changePwd(
            @Field("pwdOld") String pwdOld,
            @Field("pwdNew") String pwdNew);

    @FormUrlEncoded
    @POST("app/user/edit")
    Observable<BaseBean> getAuthentication(
            @Field("realName") String realName,
            @Field("identityId") String identityId);

    // 获取试题列表
    @FormUrlEncoded
    @POST("api/v1.4/tiku/subject/paper")
    Observable<BaseBean<List<PySubjectBean>>> getExaminationPaperList(
            @Field("tiKuId") int tiKuId,
            @Field("subjectId") int subjectId,
            @Field("paperType") String paperType);

    /**
     * Both categoryId and type are primitives and are always sent. The same categoryId and type keys
     * are used by loadLatestStatus and getTikuUserExerciseList, each with a different path and result type.
     * This one yields a list of ChapterBean, and an empty list is a valid result for the caller to
     * handle.
     */
    @FormUrlEncoded
    @POST("app/user/tikuInfo/subjects")
    Observable<BaseBean<List<ChapterBean>>> getPracticeList(
            @Field("categoryId") int categoryId,
            @Field("type") int type);

    // 自测卷实时获取
    @POST("api/v1.4/tiku/type")
    Observable<BaseBean<List<ExamListBean>>> getSubjectAcquisition();


    // 题库类型
    @FormUrlEncoded
    @POST("api/v1.4/tiku/relationClassType")
    Observable<BaseBean<List<String>>> getItemBanktatus(
            @Field("tikuId") int tikuId);

    @FormUrlEncoded
    @POST("api/v1.4/tiku/subject/chapter")
    Observable<BaseBean<List<QuestionBankExerciseListBean>>> getExerciseList(
            @Field("tikuId") int tikuId,
            @Field("subjectId") int subjectId);

    // 获取错题列表
    @FormUrlEncoded
    @POST("api/v1.4/tiku/subject/error/book")
    Observable<BaseBean<List<ErrorBookBean>>> getErrorBook(@Field("tikuId") int tikuId,
                                                           @Field("subjectId") int subjectId);

    // 错题本错题
    @FormUrlEncoded
    @POST("api/v1.4/tiku/subject/error/book/start")
    Observable<BaseBean<List<TopicTitleListBean>>> getWrongTopicTitleList(
            @Field("tikuId") Integer tikuId,
            @Field("subjectId") Integer subjectId,
            @Field("topicType") String topicType);

    // 获取当前时间段题目
    @FormUrlEncoded
    @POST("api/v1.4/tiku/subject/ai/exercise/index")
    Observable<BaseBean<List<IntelligentExerciseBean>>> getExercise(@Field("tikuId") int tikuId,
                                                                    @Field("subjectId") int subjectId);

    // 获取智能练习配置列表
    @FormUrlEncoded
    @POST("api/v1.4/tiku/subject/ai/exercise/config")
    Observable<BaseBean<IntelligentExerciseConfigBean>> getExerciseConfig(@Field("tikuId") int tikuId,
                                                                          @Field("subjectId") int subjectId);

    // 每日一练列表
    @FormUrlEncoded
    @POST("api/v1.4/tiku/subject/day")
    Observable<BaseBean<List<PracticeOneDayBean>>> getPracticeOneDayist(@Field("tikuId") int tikuId,
                                                                        @Field("subjectId") int subjectId);

    // 判断报名所剩天数
    @FormUrlEncoded
    @POST("api/v1.4/tiku/restDay")
    Observable<BaseBean<RemainingTimeBean>> getRemainingTime(@Field("tikuId") int tikuId);

    // 记录当前用户选择的某一题库
    @FormUrlEncoded
    @POST("api/v1.4/tiku/recordUserCheckTiku")
    Observable<BaseBean> setStorageTime(@Field("tikuId") int tikuId);

    @FormUrlEncoded
    @POST("api/v1.4/tiku/subject")
    Observable<BaseBean<List<SubjectBean>>> getSubject(@Field("tiKuId") String tiKuId);

    /**
     * Requests a generated set of intelligent-exercise topics, returned as the same
     * TopicTitleListBean list that getTopicTitleList and getWrongTopicTitleList produce, so one
     * answering screen can consume any of them. tikuId and subjectId are boxed Integers: if either
     * is null, Retrofit leaves its key out. topicNum and type are primitives and are always sent,
     * even when zero. getExerciseConfig takes the same bank and subject ids.
     */
    @FormUrlEncoded
    @POST("api/v1.4/tiku/subject/ai/exercise")
    Observable<BaseBean<List<TopicTitleListBean>>> getIntelligentExercises(
            @Field("tikuId") Integer tikuId,
            @Field("subjectId") Integer subjectId,
            @Field("topicNum") int topicNum,
            @Field("topicType") String topicType,
            @Field("type") int type);

    // 每日一练答题题目记录后提交开始测试
    @FormUrlEncoded
    @POST("api/v1.4/tiku/subject/paper/start")
    Observable<BaseBean<TopicBeginTestBean>> getTopicBean(
            @Field("paperId") Integer paperId,
            @Field("process") int process,
            @Field("userExerciseId") Integer userExerciseId);

    // 获取题目Id列表
    @FormUrlEncoded
    @POST("api/v1.4/tiku/subject/paper/topicIds")
    Observable<BaseBean<List<TopicTitleListBean>>> getTopicTitleList(@Field("paperId") Integer paperId);

    // 异步获取考试试题内容
    @FormUrlEncoded
    @POST("api/v1.4/tiku/subject/paper/topic")
    Observable<BaseBean<AnswerTopicBean>> getTopicById(
            @Field("userExerciseId") Integer userExerciseId,
            @Field("topicId") Integer topicId);


    // 同步提交答案
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/v1.4/tiku/subject/paper/answers")
    Observable<BaseBean> submitAnswerList(@Body RequestBody body);

    // 异步提交考试试题内容
    @FormUrlEncoded
    @POST("api/v1.4/tiku/subject/paper/answer")
    Observable<BaseBean> submitUserAnswer(
            @Field("topicId") Integer topicId,
            @Field("parentId") Integer parentId,
            @Field("userExerciseId") Integer userExerciseId,
            @Field("userAnswer") String userAnswer,
            @Field("useTime") int useTime);

    /**
     * 获取未完成答题的Id
     *
     * @param userExerciseId 答题Id
     */
    @FormUrlEncoded
    @POST("api/v1.4/tiku/subject/paper/is/finish")
    Observable<BaseBean<Integer>> getTopicNotFinish(
            @Field("userExerciseId") Integer userExerciseId);

    @FormUrlEncoded
    @POST("api/v1.4/tiku/subject/paper/finish")
    Observable<BaseBean> exerciseFinishSubmit(
            @Field("userExerciseId") Integer userExerciseId,
            @Field("userTime") int useTime
    );

    // 每日一练答题错题提交
    @FormUrlEncoded
    @POST("api/v1.4/tiku/subject/add/error/book")
    Observable<BaseBean> addErrorBook(
            @Field("tikuId") Integer tikuId,
            @Field("subjectId") Integer subjectId,
            @Field("topicId") Integer topicId,
            @Field("userAnswer") String userAnswer);

    // 错题本移除错题
    @FormUrlEncoded
    @POST("api/v1.4/tiku/subject/remove/error/book")
    Observable<BaseBean> removeWrongTopic(
            @Field("topicId") Integer topicId);

    // 我的错题本
    @FormUrlEncoded
    @POST("api/v1.4/tiku/subject/error/book")
    Observable<BaseBean<QuestionTypeBean>> getBook(
            @Field("tikuId") int tikuId,
            @Field("subjectId") int subjectId);

    // 所有题库列表
    @POST("api/userTiku/tikuList")
    Observable<BaseBean<List<QuestionsBean>>> tikuList();

    // 所有考试列表
    @POST("api/userTiku/tikuTypeList")
    Observable<BaseBean<List<ExamListBean>>> getTikuTypeList();

    // 某个考试答题记录
    @FormUrlEncoded
    @POST("app/user/tikuUserExercise/history")
    Observable<BaseBean<List<ChapterBean>>> getTikuUserExerciseList(
            @Field("categoryId") int categoryId,
            @Field("type") int type,
            @Field("pageNumber") int pageNumber,
            @Field("pageSize") int pageSize);

    // 答题统计
    @FormUrlEncoded
    @POST("api/userTiku/answerCount")
    Observable<BaseBean<AnswerStatisticsBean>> answerCount(
            @Field("categoryId") String categoryId);

    // 选择题答题记录
    @FormUrlEncoded
    @POST("api/userTiku/paperList")
    Observable<BaseBean<List<TikuListBean>>> paperList(
            @Field("categoryId") String categoryId,
            @Field("paperType") String paperType);

    // 试卷结果
    @FormUrlEncoded
    @POST("api/userTiku/viewResult")
    Observable<BaseBean> viewResult(
            @Field("categoryId") String categoryId,
            @Field("paperType") String paperType,
            @Field("exerciseId") String exerciseId);


    /**
     * Lists the user's coupons filtered by a single int status, which is always sent, even as
     * zero. The leading slash makes the path resolve from the host root rather than the base URL's
     * path, the same as the unread-message endpoint. The reply is a plain list of CouponItemBean
     * rather than a paged BaseListBean, so the caller receives every matching coupon at once.
     */
    @FormUrlEncoded
    @POST("api/v1.5.1/coupons/list")
    Observable<BaseBean<List<CouponItemBean>>> getCouponList(
            @Field("status") int status);

    /**
     * Fetches the coupons that can be applied to one commodity, identified by the commodityId
     * string. It returns the same CouponItemBean type as getCouponList, so one list adapter can
     * show either result. requestOrderDetail takes the same commodityId key when it creates an
     * order.
     */
    @FormUrlEncoded
    @POST("api/v1.5.1/coupons/course")
    Observable<BaseBean<List<CouponItemBean>>> getCourseUse(
            @Field("commodityId") String commodityId);

    // --------------------- 选课中心 --------------------------------

    // 课程福利列表
    @GET("app/liveOpenCourseMore")
    Observable<BaseBean<CourseOpenListBean>> getOpenCourseList();

    // -------- 进入购买流程 添加订单------------
    @FormUrlEncoded
    @POST("app/user/place/order")
    Observable<BaseBean<MyOrderDetailBean>> requestOrderDetail(
            @Field("commodityId") String commodityId,
            @Field("orderId") String orderId
    );

    /**
     * Submits the prepared order for payment and returns an AdvanceOrderBean. The orderId is an
     * int here, while requestOrderDetail and sendCancelOrder send orderId as a String. The caller
     * must convert between the two forms, and the int is always sent. All chosen coupons travel in
     * the single couponIds string field, so the caller has to join them into one value before
     * calling. A null payType or couponIds is left out of the form.
     */
    @FormUrlEncoded
    @POST("app/user/order")
    Observable<BaseBean<AdvanceOrderBean>> sendRequestYuOrder(
            @Field("orderId") int orderId,
            @Field("payType") String payType,
            @Field("couponIds") String couponIds
    );

    // 取消订单
    @FormUrlEncoded
    @POST("app/user/cancel/order")
    Observable<BaseBean> sendCancelOrder(@Field("orderId") String orderId);

    // 获取订单列表
    @FormUrlEncoded
    @POST("app/user/orders")
    Observable<BaseBean<MyOrderListBean>> requestMyOrderList(
            @Field("page") int page,
            @Field("pageSize") int pageSize,
            @Field("orderStatus") String orderStatus);

    // 获取消息中心
    @FormUrlEncoded
    @POST("app/user/messages")
    Observable<BaseBean<MessageCenterListBean>> requestMessageCenter(
            @Field("page") int page,
            @Field("pageSize") int pageSize);

    // 获取最近学习
    @GET("/app/user/watch/course/history")
    Observable<BaseBean<BaseListBean<HistoryListBean>>> history(
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * Starts protocol signing for one course and returns a CourseSignBean. The leading slash makes
     * the path resolve from the host root instead of being joined to the base URL's path. The
     * courseId is an int and is always sent.
     */
    @FormUrlEncoded
    @POST("/app/user/protocol")
    Observable<BaseBean<CourseSignBean>> startSignProtocol(@Field("courseId") int courseId);

    /** 目标选课**/
    @FormUrlEncoded
    @POST("app/course/selectDetail")
    Observable<BaseBean<CourseDetailIntroBean>> loadCourseDetailIntro(@Field("id") int id);


    // ================= 课程详情相关 =======================================================

    // 获取视频学习时长
    @FormUrlEncoded
    @POST("app/user/courseInfo/getVideoStudyLength")
    Observable<BaseBean> getVideoStudyLength(
            @Field("commodityId") String commodityId,
            @Field("classTypeId") int classTypeId,
            @Field("lectureId") int lectureId
    );

    // 检验是否购买
    @FormUrlEncoded
    @POST("app/user/courseInfo/buyStatus")
    Observable<BaseBean<CourseDetailBean>> loadCourseDetailInfo(@Field("id") int id);

    // 上传视频播放状态
    @FormUrlEncoded
    @POST("app/user/courseInfo/viewVideoLog")
    Observable<BaseBean> viewVideoLog(
            @Field("classTypeId") String classTypeId,
            @Field("lectureId") String lectureId,
            @Field("studyStatus") int studyStatus,
            @Field("studyLength") long studyLength,
            @Field("videoLength") long videoLength,
            @Field("realStudyLength") long realStudyLength
    );

    // 获取课程录播详情信息
    @FormUrlEncoded
    @POST("app/user/courseInfo/study")
    Observable<BaseBean<CourseDetailRecordBean>> loadCourseDetailRecordInfo(@Field("courseId") int id,
                                                                            @Field("type") int type);

    // 录播目录
    @FormUrlEncoded
    @POST(value = "app/user/courseInfo/videoList")
    Observable<BaseBean<List<CourseCatalogPassageBean>>> loadCourseRecordCatalog(@Field("id") int id);

    // 获取课程直播播放状态
    @FormUrlEncoded
    @POST("app/user/courseInfo/viewLive")
    Observable<BaseBean<CourseDetailLiveBean>> loadCourseLiveInfo(@Field("lessionId")
                                                                          String lessonId,
                                                                  @Field("type") int type);

    // 获取课程录播播放状态
    @FormUrlEncoded
    @POST("app/user/courseInfo/toBack")
    Observable<BaseBean<CourseDetailLiveBean>> loadCourseLiveRecordInfo(
            @Field("classTypeId")
                    int classTypeId,
            @Field("lessonId") int lessonId,
            @Field("type") int type);

    // 获取课程直播目录
    @FormUrlEncoded
    @POST("app/user/courseInfo/courseLiveList")
    Observable<BaseBean<CourseCatalogLiveBean>> loadCourseLiveCatalog(
            @Field("id")
                    int id,
            @Field("pageNumber") int pageNumber,
            @Field("pageSize") int pageSize
    );

    // 获取用户购买状态
    @FormUrlEncoded
    @POST("app/user/courseInfo/userState")
    Observable<BaseBean<StatusBean>> loadPayStatus(@Field("courseId") int courseId);

    // ================= 课程评论 =========================================
    // 加载课程评论
    @FormUrlEncoded
    @POST("app/user/courseInfo/commentList")
    Observable<BaseBean<BaseListBean<CourseCommentBean>>> loadCourseComment(@Field("courseId") int courseId,
                                                                            @Field("pageNumber") int currentPage,
                                                                            @Field("pageSize") int pageSize);

    // 发表课程评论
    @FormUrlEncoded
    @POST("app/user/courseInfo/editComment")
    Observable<BaseBean> pubCourseComment(@Field("courseId") int courseId,
                                          @Field("comment") String comment,
                                          @Field("score") int score);

    // ---------- 其他 ------------------------------------
    // 更新接口
    @GET("downloadApp")
    Observable<ResponseBody> loadUpGradeUrl();

    // 下载apk
    @GET
    @Streaming
    Observable<ResponseBody> downLoadApk(@Url String url);

    // 上传授权服务的电子文档
    @POST("")
    Observable<BaseBean> uploadSignProtocol();
}
