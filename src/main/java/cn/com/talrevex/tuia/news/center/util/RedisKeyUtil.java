/*
 * Builds the string keys under which the program stores its cached values, counters and locks.
 * Each public builder picks a RedisKey constant and a few identifying values (user ids, open ids,
 * dates, versions, flags) and hands them to getKey, which joins a prefix, the constant and the
 * values with underscores. Most builders go through the public getKey(RedisKey, Object...)
 * overload, which supplies the NC prefix; dynamicSourceSwitch and mammonFinance pass the QW prefix
 * straight to the private overload. Some builders read the clock (today, day of month) or the
 * Spring pre-release flag, so the same arguments can yield different keys by day or environment.
 * The class holds only constant fields and cannot be instantiated.
 */
package cn.com.talrevex.tuia.news.center.util;

import cn.com.talrevex.boot.utils.SpringEnvironmentUtils;
import cn.com.talrevex.tuia.news.center.enums.RedisKey;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.google.common.base.Joiner;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.joda.time.DateTime;

/**
 * Methods only compute strings from their arguments, the clock and the environment flag; nothing
 * here reads or writes a store, so what each key holds and how long it lives is decided by the
 * callers.
 */
public class RedisKeyUtil {

    /**
     * Placed between every segment; a value that itself contains an underscore cannot be told
     * apart from two segments, so argument pairs such as ("a_b","c") and ("a","b_c") produce the
     * same key.
     */
    private final static String SEPARATOR = "_";

    /**
     * First segment of every key built through the public getKey(RedisKey, Object...) overload.
     */
    private final static String NC_PREFIX = "NC";

    /**
     * First segment used only by dynamicSourceSwitch and mammonFinance, so their keys differ from
     * NC keys even when the constant is the same.
     */
    private final static String QUWEN_PREFIX = "QW";

    public static String tokenKey(String token) {
        // The token goes in verbatim; a null token becomes the literal segment "null" instead of
        // being dropped.
        return getKey(RedisKey.K49, token);
    }

    public static String uniqueRewardTaskKey(Long userId, Long taskId, LocalDate localDate) {
        // LocalDate renders through toString in ISO yyyy-MM-dd form, so there is one key per user,
        // task and calendar day.
        return getKey(RedisKey.K50, userId, taskId, localDate);
    }

    public static String getNewLandStealCountKey() {
        // Only the day of month (1 to 31) is kept, so the 5th of one month gives the same string
        // as the 5th of the next; the key separates days only within a month.
        int dayOfMonth = LocalDate.now().getDayOfMonth();
        return getKey(RedisKey.K449, dayOfMonth);
    }

    public static String rewardTaskLockKey(Long userId, Long taskId) {
        // No date segment, so one key covers a user and task across all days, unlike
        // uniqueRewardTaskKey.
        return getKey(RedisKey.K051, userId, taskId);
    }

    public static String unsettleCoinsKey(Long userId) {
        return getKey(RedisKey.K52, userId);
    }

    public static String yesterdayIncomeKey(Long userId) {
        return getKey(RedisKey.K53, userId);
    }

    public static String settledChangeKey(Long userId) {
        return getKey(RedisKey.K54, userId);
    }

    public static String allReadTaskNumKeyNew(Long userId,LocalDate localDate){
        // Also the fallback for allWatchingTaskNumKeyNew on old or missing client versions, so
        // those clients share this key.
        return getKey(RedisKey.K68,userId,localDate);
    }


    public static String allWatchingTaskNumKeyNew(Long userId,LocalDate localDate,String version){
        // A blank version, or one ranked below 1.8.0 by VersionUtil.toVersionNumber, reuses the
        // K68 read-task key; for example "1.7.9" maps to K68 and "1.8.0" to K415, both with the
        // same userId and date segments.
        if(StringUtils.isBlank(version)|| VersionUtil.toVersionNumber(version) < VersionUtil.toVersionNumber("1.8.0")){
            return allReadTaskNumKeyNew(userId,localDate);
        }
        return getKey(RedisKey.K415,userId,localDate);
    }

    public static String withdrawKey(Long userId, Integer source, Long fee) {
        // Segment order is userId, source, fee; a null source or fee yields a "null" segment, so
        // the fee stays in third place.
        return getKey(RedisKey.K072, userId, source, fee);
    }

    public static String versionKey() {
        // With no values the key is just the prefix, an underscore and the constant's string.
        return getKey(RedisKey.K69);
    }

    public static String probabilityAndPerNumKey() {
        return getKey(RedisKey.K70);
    }

    public static String PerNumKey() {
        return getKey(RedisKey.K71);
    }

    public static String verificationCodeKey(String phoneNum){
        // Keyed only by phone number, so it is shared across days, unlike sendMesCountKey which
        // adds the date.
        return getKey(RedisKey.K75, phoneNum);
    }

    public static String sendMesCountKey(String deviceId, LocalDate localDate){
        // Counts by device and day, not by phone number.
        return getKey(RedisKey.K76, deviceId, localDate);
    }

    public static String helpList(String unionId, LocalDate localDate){
        return getKey(RedisKey.K88, unionId, localDate);
    }

    public static String helpLock(Long packetId){
        return getKey(RedisKey.K089, packetId);
    }

    public static String limitWithdraw(Long userId){
        return getKey(RedisKey.K090, userId);
    }

    public static String sendMesRepetitionKey(String phonenum){
        return getKey(RedisKey.K78, phonenum);
    }

    /**
     * 手机号登陆的rediskey
     * @param phonenum
     * @return
     */
    public static String phoneLoginKey(String phonenum){
        // Same phone-number shape as verificationCodeKey, sendMesRepetitionKey and sendMesKey; the
        // four keys differ only in the constant segment.
        return getKey(RedisKey.K80, phonenum);
    }

    /**
     * 验证码storekey
     * @param phoneNum
     * @return
     */
    public static String sendMesKey(String phoneNum){
        return getKey(RedisKey.K79, phoneNum);
    }

    /**
     * 获取首次创建农场
     * @param userId
     * @return
     */
    public static String getFristLandCreate(Long userId) {
        return getKey(RedisKey.K81, userId);
    }

    public static String todayTaskCoinKey(Long userId, Long taskId, LocalDate localDate){
        return getKey(RedisKey.K63, userId, taskId, localDate);
    }

    public static String inviteeReadingRewardKey(Long userId, Integer type){
        return getKey(RedisKey.K082, userId, type);
    }


    public static String openLandKey(Long userId, Integer taskId){
        return getKey(RedisKey.K084, userId, taskId);
    }

    public static String pickPacketKey(Long userId,Long landId){
        return getKey(RedisKey.K85,userId,landId);
    }

    /**
     * 获取新闻中心用户邀请列表的key
     * @param userId
     * @return
     */
    public static String getInviteChangeRewardKey(Long userId) {
        return getKey(RedisKey.K86, userId);
    }

    /**
     * 获取微信获取用户信息的token
     * @param code
     * @return
     */
    public static String wechatAccessToken(String code){
        // In the pre-release environment K442 replaces K93, so the pre-release and production keys
        // for one code never coincide.
        if (SpringEnvironmentUtils.isPreEnv()) {
            return getKey(RedisKey.K442, code);
        }
        return getKey(RedisKey.K93, code);
    }

    /**
     * 获取微信获取用户信息的token
     * @param code
     * @param dangerLevel
     * @return
     */
    public static String newWechatAccessToken(String code, Integer dangerLevel){
        if (dangerLevel == null) {
            // A null dangerLevel gives exactly the key from wechatAccessToken, with no level
            // segment.
            return wechatAccessToken(code);
        }
        if (SpringEnvironmentUtils.isPreEnv()) {
            // With a level, it is placed before the code: level 2 and code c give prefix,
            // constant, 2, c joined by underscores.
            return getKey(RedisKey.K442, dangerLevel, code);
        }
        return getKey(RedisKey.K93, dangerLevel, code);
    }

    /**
     * 获取可以领取邀新奖励的列表
     * @return
     */
    public static String getInviteRewardLimitKey(){
        return getKey(RedisKey.K87);
    }

    /**
     * 获取等待push的key
     * @return
     */
    public static String getWaitPushKey(LocalDateTime dateTime){
        // Formatted to the second (yyyyMMddHHmmss), so calls within the same second share a key
        // and any sub-second part is dropped; a null dateTime throws NullPointerException here.
        return getKey(RedisKey.K91,dateTime.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")));
    }

    /**
     * 获取等待push锁的key
     * @return
     */
    public static String getWaitPushLockKey(){
        // Same K91 constant with no suffix, so this lock key equals the leading part shared by
        // every getWaitPushKey result.
        return getKey(RedisKey.K91);
    }

    public static String openLimitPacketKey(Long userId){
        return getKey(RedisKey.K095, userId);
    }
    
    /**
     * 微信的token
     * @return
     */
    public static String wechatToken(){
        if (SpringEnvironmentUtils.isPreEnv()) {
            // Pre-release uses K406 instead of K96.
            return getKey(RedisKey.K406);
        }
        return getKey(RedisKey.K96);
    }

    /**
     * 微信的token
     * @param dangerLevel
     * @return
     */
    public static String newWechatToken(Integer dangerLevel){
        if (dangerLevel == null) {
            // Same null rule as newWechatAccessToken: without a level the key matches wechatToken,
            // with one it gains a trailing level segment.
            return wechatToken();
        }
        if (SpringEnvironmentUtils.isPreEnv()) {
            return getKey(RedisKey.K406, dangerLevel);
        }
        return getKey(RedisKey.K96, dangerLevel);
    }
    

    public static String wechatTicket(){
        if (SpringEnvironmentUtils.isPreEnv()) {
            // Pre-release uses K293 instead of K97.
            return getKey(RedisKey.K293);
        }
        return getKey(RedisKey.K97);
    }

    public static String newWechatTicket(Integer dangerLevel){
        if (dangerLevel == null) {
            // A null level falls back to wechatTicket's key.
            return wechatTicket();
        }
        if (SpringEnvironmentUtils.isPreEnv()) {
            return getKey(RedisKey.K293, dangerLevel);
        }
        return getKey(RedisKey.K97, dangerLevel);
    }

    /**
     * 助力好友的key
     * @param packetId
     * @return
     */
    public static String newsHelpKey(Long packetId){
        return getKey(RedisKey.K098, packetId);
    }
    
    public static String wechatUserInfo(String openId) {
        return getKey(RedisKey.K99, openId);
    }
    
    public static String shareInviteKey(Long userId) {
        return getKey(RedisKey.K0100, userId);
    }


    public static String lastRefreshFarm(Long userId) {
        return getKey(RedisKey.K103, userId);
    }

    /**
     * 当日刷新过此用户
     * @param userId
     * @param date
     * @return
     */
    public static String todayReflashStranger(Long userId, LocalDate date) {
        return getKey(RedisKey.K106, userId, date);
    }
    
    /**
     * 陌生人列表缓存
     * @param userId
     * @return
     */
    public static String strangerList(Long userId) {
        return getKey(RedisKey.K107, userId);
    }
    
    
    /**
     * 延时队列
     * @return
     */
    public static String canPickUserIdSet() {
        // Just the prefix and K108; operateUserIdFarm reuses K108 with the userId appended, so the
        // two differ only by that trailing segment.
        return getKey(RedisKey.K108);
    }
    
    /**
     * 操作锁
     * @param userId
     * @return
     */
    public static String operateUserIdFarm(Long userId) {
        // Shares K108 with canPickUserIdSet; see there for how the two keys relate.
        return getKey(RedisKey.K108,userId);
    }

    public static String getNewFristLandCreate(Long userId) {
        return getKey(RedisKey.K110, userId);
    }

    public static String getLandUsersOpt(String times){
        return getKey(RedisKey.K111, times);
    }
    
    /**
     * 是否处于邀新mq中
     * @param userId
     * @return
     */
    public static String moveInviteToFriend(Long userId) {
        return getKey(RedisKey.K112,userId);
    }
    
    /**
     * 是否领取过好友助力奖
     * @param userId
     * @return
     */
    public static String alreadyGetInviteChange(Long userId,LocalDate localDate) {
        return getKey(RedisKey.K113,userId,localDate);
    }
    
    /**
     * 被别人打败狗道具
     * @param userId
     * @param dogUserId
     * @return
     */
    public static String getDogDefeanse(Long userId,Long dogUserId,LocalDate localDate) {
        // Order is userId then dogUserId, so swapping the two ids gives a different key.
        return getKey(RedisKey.K114,userId,dogUserId,localDate);
    }
    
    /**
     * 获取距离上次小助手成功的时间
     * @param userId
     * @return
     */
    public static String pickAssistantLastTime(Long userId) {
        return getKey(RedisKey.K115,userId);
    }
    
    /**
     * 狗道具攻击
     * @param userId
     * @param taskId
     * @param date
     * @return
     */
    public static String getDogProp(Long userId, Integer taskId,LocalDate date) {
        return getKey(RedisKey.K116, userId, taskId, date);
    }
    
    public static String getFriendAndSecondPacketIds(Long userId) {
        return getKey(RedisKey.K117, userId);
    }

    public static String applyFriendKey(Long userId){
        return getKey(RedisKey.K118,userId);
    }

    public static String operateFriendApply(Long userId){
        return getKey(RedisKey.K119,userId);
    }

    /**
     * 小幸运翻倍key
     * @param userId
     * @return
     */
    public static String doublePacketLock(Long userId){
        return getKey(RedisKey.K0121,userId);
    }

    public static String luckPacketReady(Long userId,String luckTime){
        // luckTime is appended as given, so callers must format it the same way each time to hit
        // the same key.
        return getKey(RedisKey.K122,userId,luckTime);
    }

    /**
     * 小幸通今天领取的次数
     * @param unionId
     * @param localDate
     * @return
     */
    public static String todayGetLuckPacketTimes(String unionId,LocalDate localDate){
        return getKey(RedisKey.K123,unionId,localDate);
    }

    /**
     * 小幸通今天推送的次数
     * @param userId
     * @param localDate
     * @return
     */
    public static String todaySendPushLuckPacketTimes(Long userId,LocalDate localDate){
        return getKey(RedisKey.K124,userId,localDate);
    }

    /**
     * 小幸翻倍时打开的小幸运红包
     * @param packetId
     * @return
     */
    public static String openLuckPacket(Long packetId){
        return getKey(RedisKey.K125,packetId);
    }

    public static String getWaitTagKey(LocalDateTime dateTime){
        // Same second-level format as getWaitPushKey, under K126.
        return getKey(RedisKey.K126,dateTime.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")));
    }

    public static String getWaitTagLockKey(){
        // Bare K126 key, the leading part shared by every getWaitTagKey result.
        return getKey(RedisKey.K126);
    }

    /**
     * 好友偷的时候使用的待领取key
     * @param userId
     * @return
     */
    public static String waitPick(Long userId) {
        return getKey(RedisKey.K128, userId);
    }

    public static String pointAppCondition(Long userId, LocalDate localDate){
        return getKey(RedisKey.K131, userId,localDate);
    }

    public static String pointWechatCondition(String unionId, LocalDate localDate){
        return getKey(RedisKey.K132, unionId,localDate);
    }

    public static String getOpenUrlPointTime(String unionId, LocalDate localDate){
        return getKey(RedisKey.K133, unionId,localDate);
    }

    public static String appPointPump(Long userId){
        return getKey(RedisKey.K0134,userId);
    }

    public static String wechatPointPump(String unionId){
        return getKey(RedisKey.K0135,unionId);
    }

    /**
     * 实时积分到账时用于放操作记录的set集合
     * @param time
     * @return
     */
    public static String pointOperateRecord(String time){
        return getKey(RedisKey.K136,time);
    }

    public static String getDailyTaskKey(Long userId){
        // The day part comes from DateUtils.getDayStr on the current time, so the key changes when
        // that method's day string changes.
        return getKey(RedisKey.K140,userId,DateUtils.getDayStr(new Date()));
    }

    /**
     * 今日推送次数
     * @param userId
     * @param localDate
     * @return
     */
    public static String luckPacketSendTimesToday(Long userId,LocalDate localDate){
        return getKey(RedisKey.K139,userId,localDate);
    }

    public static String pointWithdraw(Long userId){
        return getKey(RedisKey.K142, userId);
    }

    public static String getSignInLockKey(Long userId){
        return getKey(RedisKey.K0143,userId);
    }

    public static String getUserAlreadyReadingKey(Long userId){
        return getKey(RedisKey.K230, userId);
    }

    /**
     * 签到日redis缓存key
     * @param date
     * @return
     */
    public static String getSignInDateContent(Date date){
        // Keyed by day only, so all users share one entry per sign-in day.
        return getKey(RedisKey.K145,DateUtils.getDayStr(date));
    }

    /**
     * 签到日当天是否领取了分享奖励
     * @param userId
     * @param date
     * @return
     */
    public static String getUserSignInShareRewardFlag(Long userId, Date date){
        return getKey(RedisKey.K146,userId,DateUtils.getDayStr(date));
    }

    public static String getUserSignInShareRewardRecord(String openid, Date date){
        return getKey(RedisKey.K147,openid,DateUtils.getDayStr(date));
    }

    public static String getNormalPlanReward(Long userId, LocalDate localDate){
        return getKey(RedisKey.K159,userId,localDate);
    }

    public static String inviteRecordByInviteeKey(Long inviteeId){
        return getKey(RedisKey.K157,inviteeId);
    }

    public static String todayCoinBalanceKey(Long userId){
        return getKey(RedisKey.K158,userId);
    }

    public static String initNewLandFinishKey(Long userId){
        return getKey(RedisKey.K160,userId);
    }

    public static String getCanStealIdListKey(Long userId){
        return getKey(RedisKey.K179,userId);
    }

    public static String farmDogKey(Long userId) {
        return getKey(RedisKey.K176,userId);
    }

    public static String getRandomUserListKey(Date date){
        // One list key per day string, not per user.
        return getKey(RedisKey.K445,DateUtils.getDayStr(date));
    }

    /**
     * 普通偷取红包里面加锁，防止重复偷取红包的操作
     * @param userId
     * @return
     */
    public static String getNormalLockKey(Long userId) {
        return getKey(RedisKey.K171,userId);
    }

    public static String getNewTaskCache(Long userId, LocalDate today, Integer taskId) {
        // Order is userId, date, taskId, unlike todayTaskCoinKey which puts taskId before the
        // date.
        return getKey(RedisKey.K172,userId,today,taskId);
    }

    public static String getNormalTaskCache(Long userId, LocalDate today, Integer taskId) {
            // Same shape as getNewTaskCache; the two differ only by constant.
            return getKey(RedisKey.K173,userId,today,taskId);
    }

    public static String getLoginUserPhone(Long userId){
        return getKey(RedisKey.K178,userId);
    }

    public static String getUserTaskInfo(Long userId, Integer taskType){
        return getKey(RedisKey.K180,userId,taskType);
    }

    public static String addEnemyLock(Long userId, Long enemyId){
        return getKey(RedisKey.K175,userId,enemyId);
    }

    public static String getFristSignReward(Long userId){
        return getKey(RedisKey.K187,userId);
    }

    public static String userChangeBalanceCacheKey(Long userId){
        return getKey(RedisKey.K177,userId);
    }

    public static String newCashPacketCacheKey(Long userId){
        return getKey(RedisKey.K189,userId);
    }

    public static String userStolenPacketKey(Long lastStolenUid){
        return getKey(RedisKey.K195,lastStolenUid);
    }

    public static String userDailyRecordIdCacheKey(Long userId, LocalDate localDate){
        return getKey(RedisKey.K184,userId,localDate);
    }

    public static String userWechatCheckInfoForUserId(Long userId){
        return getKey(RedisKey.K185,userId);
    }

    public static String userWechatCheckInfoForOpenId(String openId){
        return getKey(RedisKey.K186,openId);
    }

    public static String getUserCashPacketKey(Long userId){
        return getKey(RedisKey.K181,userId);
    }

    public static String getUserJiGuangRegistrationId(Long userId){
        return getKey(RedisKey.K183,userId);
    }

    public static String getDeviceIMEIKey(String deviceId, String imei) {
        return getKey(RedisKey.K191, deviceId, imei);
    }

    public static String getDeviceRegIdKey(String deviceId, String regId) {
        return getKey(RedisKey.K198, deviceId, regId);
    }

    public static String lastRipePacketKey(Long userId){
        return getKey(RedisKey.K190,userId);
    }

    public static String getTaskByUserId(Long userId){
        return getKey(RedisKey.K192,userId);
    }

    public static String getHaveInitTask(Long userId, LocalDate nowDate) {
        return getKey(RedisKey.K205,userId,nowDate);
    }

    public static String initTaskLock(Long userId) {
        return getKey(RedisKey.K206,userId);
    }

    public static String getUserCacheKey(Long usrId) {
        return getKey(RedisKey.K200,usrId);
    }

    public static String getUserLandCacheKey(Long userId) {
        return getKey(RedisKey.K201,userId);
    }

    public static String getUserActionCacheKey(Long userId,Integer actionType) {
        return getKey(RedisKey.K202,userId,actionType);
    }

    public static String getOwnPageConfigKey(Integer platform) {
        return getKey(RedisKey.K221,platform);
    }

    public static String getNewUserReadingGuideKey(Long userId){
        return getKey(RedisKey.K226,userId);
    }

    public static String getInviteeCacheKey(Long userId){
        return getKey(RedisKey.K222,userId);
    }

    public static String getDogStitckKey(Long userId) {
        return getKey(RedisKey.K225,userId);
    }

    public static String getCityListKey() {
        return getKey(RedisKey.K250);
    }

    public static String getFirstLevelCityListKey() {
        return getKey(RedisKey.K253);
    }

    public static String getUserActionUpdateSetKey(int status, Date addTime, Long userId) {
        // userId must be non-null, since unboxing a null throws NullPointerException; for a
        // non-negative id the remainder picks one of 1024 buckets, 0 to 1023.
        Long tbIndex = userId % 1024;
        String tb = tbIndex.toString();
        // Pads to four digits: userId 2050 gives 2, padded to "0002"; 1500 gives 476, padded to
        // "0476"; 1023 needs no padding.
        if (tbIndex < 10) {
            tb = "000" + tbIndex;
        } else if (tbIndex >= 10 && tbIndex < 100) {
            tb = "00" + tbIndex;
        } else if (tbIndex >= 100 && tbIndex < 1000) {
            tb = "0" + tbIndex;
        }
        // Segment order is status, day string of addTime, bucket, so all users in one bucket share
        // a key per status and day.
        return getKey(RedisKey.K229, status, DateUtils.getDayStr(addTime), tb);
    }

    /**
     * 获取金币兑换余额比例
     * @param date
     * @return
     */
    public static String getRateKey(Date date) {
        // The day segment comes from DateUtils.getDayNumber, not getDayStr as in the other
        // Date-keyed builders here.
        return getKey(RedisKey.K227, DateUtils.getDayNumber(date));
    }

    public static String getInsertTicketKey(Long userId) {
        return getKey(RedisKey.K242,userId);
    }

    public static String dynamicSourceSwitch() {
        // The first argument is a String, so the private getKey(String, RedisKey, Object...)
        // overload is chosen and the key starts with QW.
        return getKey(QUWEN_PREFIX,RedisKey.KEY02);
    }

    /**
     * 首页红包相关依赖信息
     */
    public static String rewardTaskKey(Long userId,Long taskId,LocalDate localDate){
        return getKey(RedisKey.K252,userId,taskId,localDate);
    }

    public static String enemyListCacheKey(Long userId) {
        return getKey(RedisKey.K255,userId);
    }

    public static String beStealUserList(Long userId) {
        return getKey(RedisKey.K258,userId);
    }


    public static String missionProgress(Long missionId,Long userId) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.getInstance uses the default time zone; only the day of month is kept, with the
        // same monthly reuse as getNewLandStealCountKey.
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        return getKey(RedisKey.K266,missionId,userId,dayOfMonth);
    }

    public static String missionRecordList(Long userId,Integer missionType){
        return getKey(RedisKey.K267,userId,missionType);
    }

    public static String missionProgressStatus(Long userId,Long missionId) {
        Calendar calendar = Calendar.getInstance();
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        // Parameters arrive as (userId, missionId) but the key puts missionId first, the same
        // order as missionProgress; callers must follow this signature, not the key order.
        return getKey(RedisKey.K272,missionId,userId,dayOfMonth);
    }

    public static String getObjectRewardKey(Long userId, LocalDate localDate) {
        return getKey(RedisKey.K262,userId,localDate);
    }

    public static String getObjectRewardLock(Long userId) {
        return getKey(RedisKey.K263,userId);
    }

    public static String getRiskWeekKey(String key) {
        return getKey(RedisKey.K269,key);
    }

    public static String getRiskDayKey(String key, String split) {
        // Both strings are appended verbatim, so underscores inside them blur segment boundaries.
        return getKey(RedisKey.K268,key,split);
    }

    public static String getPartnerCacheKey(Long userId) {
        return getKey(RedisKey.K274,userId);
    }

    public static String getUpdatePddOrderForPidSet() {
        return getKey(RedisKey.K278);
    }

    public static String getLastUpdatePddOrderTimeKey() {
        return getKey(RedisKey.K280);
    }

    public static String getReadRewardListKey(Long userId, LocalDate now) {
        return getKey(RedisKey.K283,userId,now);
    }

    public static String bindPhoneKey(Long userId) {
        return getKey(RedisKey.K285,userId);
    }

    public static String fristWithdraw(Long userId) {
        return getKey(RedisKey.K289, userId);
    }

    public static String getLoginRewardList(Long userId) {
        return getKey(RedisKey.K291, userId);
    }

    public static String addLoginRewardPlanKey(Long userId) {
        return getKey(RedisKey.K292, userId);
    }

    public static String readingRankingListKey(int topN) {
        // Keyed only by the list size, so each topN value gets its own key.
        return getKey(RedisKey.K290, topN);
    }

    public static String fristWithdrawRewardKey(Long userId){
        return getKey(RedisKey.K297, userId);
    }

    public static String getKey(RedisKey redisKey, Object... values) {
        // Prepends NC_PREFIX and forwards to the private overload; every NC key in this class is
        // built through here.
        return getKey(NC_PREFIX, redisKey, values);
    }

    public static String getXcxDayGoldLimitKey(String openId) {
        // Joda-Time DateTime.now() in its default zone; only the day of month is kept, so keys
        // repeat month to month.
        int dayOfMonth = DateTime.now().getDayOfMonth();
        return getKey(RedisKey.K294, openId, dayOfMonth);
    }

    public static String getXcxUserShareArtKey(String openId, Long artId) {
        return getKey(RedisKey.K295, openId, artId);
    }

    public static String getXcxUserDayFirstShareKey(String openId) {
        int dayOfMonth = DateTime.now().getDayOfMonth();
        return getKey(RedisKey.K408, openId, dayOfMonth);
    }

    public static String getXcxUserDaySignKey(String openId) {
        int dayOfMonth = DateTime.now().getDayOfMonth();
        return getKey(RedisKey.K409, openId, dayOfMonth);
    }

    public static String getXcxUserVisitRewardKey(String openId) {
        return getKey(RedisKey.K296, openId);
    }


    public static String getUpdatePddOrderForUserIdSet(){
        return getKey(RedisKey.K416);
    }

    public static String allPromotion(Long userId) {
        return getKey(RedisKey.K413,userId);
    }

    public static String getNewUserGetTicketFlagKey(Long userId){
        return getKey(RedisKey.K411,userId);
    }

    public static String getNewUserTicketLockKey(Long userId){
        return getKey(RedisKey.K414,userId);
    }

    public static String getPddPidByUserId(Long userId){
        return getKey(RedisKey.K418,userId);
    }

    public static String getXcxUserShareCount(String openId) {
        int dayOfMonth = DateTime.now().getDayOfMonth();
        return getKey(RedisKey.K420, openId, dayOfMonth);
    }

    public static String getXcxUserShareRewardStatusKey(String openId) {
        int dayOfMonth = DateTime.now().getDayOfMonth();
        // Same K420 constant as getXcxUserShareCount plus an "r" segment before openId, so the
        // status key and the count key for one openId differ.
        return getKey(RedisKey.K420, "r", openId , dayOfMonth);
    }

    public static String getXcxUserReadCount(String openId) {
        int dayOfMonth = DateTime.now().getDayOfMonth();
        return getKey(RedisKey.K421, openId , dayOfMonth);
    }

    public static String getNewSubRewardCacheKey(Long userId){
        return getKey(RedisKey.K425,userId);
    }

    
    public static String getRollCacheKey(){
        return getKey(RedisKey.K426);
    }
    
    public static String getLoginSubRewardKey(Long userId){
        return getKey(RedisKey.K428,userId);
    }
    
    public static String getXcxUserInviteGoldKey(String openId){
        return getKey(RedisKey.K422,openId);
    }
    
    public static String getCoinBoxLockKey(Long userId){
        return getKey(RedisKey.K424,userId);
    }

    public static String getCoinBoxShareReadRewardKey(Long boxId) {
        return getKey(RedisKey.K434, boxId);
    }

    public static String getCashLimitNow(LocalDate now) {
        // LocalDate renders in ISO form, giving one key per day with no user segment.
        return getKey(RedisKey.K446, now);
    }

    public static String mammonFinance() {
        // QW prefix, as in dynamicSourceSwitch.
        return getKey(QUWEN_PREFIX, RedisKey.KEY09);
    }
    
    public static String getCoinBoxShareRewardUserIdList(String openId, LocalDate now){
        return getKey(RedisKey.K430,openId,now);
    }

    public static String getPidCache(Long userId){
        return getKey(RedisKey.K441,userId);
    }

    public static String doEventLock(Long userId, String eventType){
        return getKey(RedisKey.K444,userId, eventType);
    }

    public static String getPddHelpGoodsLimitKey(Long userId, LocalDate now) {
        return getKey(RedisKey.K451,userId,now);
    }

    public static String oneWithdrawPullNew(Long userId){
        return getKey(RedisKey.K452, userId);
    }

    public static String checkWhiteCache(String version, String source) {
        return getKey(RedisKey.K448,version, source);
    }

    public static String stepLockRedisKey(Long userId){
        return getKey(RedisKey.K454,userId);
    }

    public static String getWithdrawPassMax(LocalDate localDate){
        return getKey(RedisKey.K465,localDate);
    }

    public static String searchRewardKey(Long userId, LocalDate localDate) {
        return getKey(RedisKey.K463,userId,localDate);
    }

    public static String searchRewardLock(Long userId) {
        return getKey(RedisKey.K464,userId);
    }

    public static String withdrawCount(LocalDate now) {
        return getKey(RedisKey.K469, now);
    }

    public static String withdrawJumpCache(Long serialNumber) {
        return getKey(RedisKey.K471, serialNumber);
    }

    public static String outOrderLock(Long consumeId) {
        return getKey(RedisKey.K468, consumeId);
    }

    public static String getGuaFenNoticeUV(Long userId) {
        // Reads LocalDate.now() itself, so a given user gets a new key each calendar day in the
        // JVM's default zone.
        return getKey(RedisKey.K473, userId, LocalDate.now());
    }

    public static String getGuaFenNoticeLock(Long userId) {
        return getKey(RedisKey.K474, userId);
    }

    private static String getKey(String prefix, RedisKey redisKey, Object... values) {
        // skipNulls only affects prefix and redisKey here, because null values are already mapped
        // to "null"; a null redisKey would simply be left out.
        Joiner joiner = Joiner.on(SEPARATOR).skipNulls();
        List<Object> items = new ArrayList<>();
        items.add(prefix);
        // The constant enters the key through its toString().
        items.add(redisKey);
        // Nulls become the text "null" so positions hold: values 7, null and a date join as
        // 7_null_date rather than shifting the date into the second slot.
        items.addAll(Arrays.stream(values).map(v -> v == null ? "null" : v).collect(Collectors.toList()));
        // For example tokenKey("abc") yields NC, then the K49 constant's string, then abc, joined
        // by underscores.
        return joiner.join(items);
    }

    /**
     * Private so the class cannot be instantiated.
     */
    private RedisKeyUtil() {
    }
}
