/*
 * Builds Redis key strings: each public method picks a RedisKey constant and hands its own
 * arguments to the shared getKey, which joins "NC", the constant and the arguments with
 * underscores. The methods keep no state and need no call order, so a key is fixed entirely by its
 * constant and argument values. Two methods that use the same constant therefore share one key
 * space. Dates enter in three forms: LocalDate by its ISO toString, LocalDateTime through an
 * explicit pattern, and Date through DateUtils.getDayStr.
 */
package cn.com.talrevex.tuia.news.center.util;

import cn.com.talrevex.tuia.news.center.enums.RedisKey;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.google.common.base.Joiner;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import static cn.com.talrevex.tuia.news.center.enums.RedisKey.*;

/**
 * 生成 redis key，格式为 NC_枚举值_参数1_参数2...，参数为 null 时写作 "null"
 */
public class RedisKeyUtil {
    /**
     * Private constructor, as the class only holds static key builders.
     */
    private RedisKeyUtil() {
    }

    /**
     * Placed between every part, including between the prefix and the constant.
     */
    private static final String SEPARATOR = "_";
    private static final String NC_PREFIX = "NC";
    private static final String TUIA_PREFIX = "TUIA";

    /**
     * For example tokenKey("abc") gives "NC_", then K49's toString, then "_abc"; a null token
     * still yields a key ending in "_null".
     */
    public static String tokenKey(String token) {
        return getKey(K49, token);
    }

    /**
     * Parts follow argument order: user 7, task 3 and a LocalDate give a key ending "_7_3_" plus
     * the date in yyyy-MM-dd form, so the key changes with each calendar day passed in.
     */
    public static String uniqueRewardTaskKey(Long userId, Long taskId, LocalDate localDate) {
        return getKey(K50, userId, taskId, localDate);
    }

    public static String rewardTaskLockKey(Long userId, Long taskId) {
        return getKey(K051, userId, taskId);
    }

    public static String unsettleCoinsKey(Long userId) {
        return getKey(K52, userId);
    }

    public static String yesterdayIncomeKey(Long userId) {
        return getKey(K53, userId);
    }

    public static String settledChangeKey(Long userId) {
        return getKey(K54, userId);
    }

    public static String allReadTaskNumKeyNew(Long userId, LocalDate localDate) {
        return getKey(K68, userId, localDate);
    }

    /**
     * source and fee print through toString, so userId 5, source 1 and fee 100 end the key with
     * "_5_1_100".
     */
    public static String withdrawKey(Long userId, Integer source, Long fee) {
        return getKey(K072, userId, source, fee);
    }

    /**
     * With no arguments the key is only the prefix and the constant joined by one underscore.
     */
    public static String versionKey() {
        return getKey(K69);
    }

    public static String probabilityAndPerNumKey() {
        return getKey(K70);
    }

    public static String PerNumKey() {
        return getKey(K71);
    }

    public static String verificationCodeKey(String phoneNum) {
        return getKey(K75, phoneNum);
    }

    public static String sendMesCountKey(String deviceId, LocalDate localDate) {
        return getKey(K76, deviceId, localDate);
    }

    public static String helpList(String unionId, LocalDate localDate) {
        return getKey(K88, unionId, localDate);
    }

    public static String helpLock(Long packetId) {
        return getKey(K089, packetId);
    }

    public static String limitWithdraw(Long userId) {
        return getKey(K090, userId);
    }

    public static String sendMesRepetitionKey(String phonenum) {
        return getKey(K78, phonenum);
    }

    public static String phoneLoginKey(String phonenum) {
        return getKey(K80, phonenum);
    }

    public static String sendMesKey(String phoneNum) {
        return getKey(K79, phoneNum);
    }

    public static String getFristLandCreate(Long userId) {
        return getKey(K81, userId);
    }

    public static String todayTaskCoinKey(Long userId, Long taskId, LocalDate localDate) {
        return getKey(K63, userId, taskId, localDate);
    }

    public static String inviteeReadingRewardKey(Long userId, Integer type) {
        return getKey(K082, userId, type);
    }

    public static String openLandKey(Long userId, Integer taskId) {
        return getKey(K084, userId, taskId);
    }

    public static String pickPacketKey(Long userId, Long landId) {
        return getKey(K85, userId, landId);
    }

    public static String getInviteChangeRewardKey(Long userId) {
        return getKey(K86, userId);
    }

    public static String wechatAccessToken(String code) {
        return getKey(K93, code);
    }

    public static String getInviteRewardLimitKey() {
        return getKey(K87);
    }

    /**
     * The pattern renders the time as 14 digits from year to second, so each distinct second gives
     * a distinct key; time must be non-null because format is called on it.
     */
    public static String getWaitPushKey(LocalDateTime time) {
        return getKey(K91, time.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")));
    }

    /**
     * Uses the same constant as getWaitPushKey but with no time part, so this key equals the
     * leading part of every timed wait-push key.
     */
    public static String getWaitPushLockKey() {
        return getKey(K91);
    }

    public static String openLimitPacketKey(Long userId) {
        return getKey(K095, userId);
    }

    public static String wechatToken() {
        return getKey(K96);
    }

    public static String wechatTicket() {
        return getKey(K97);
    }

    public static String newsHelpKey(Long packetId) {
        return getKey(K098, packetId);
    }

    public static String wechatUserInfo(String openId) {
        return getKey(K99, openId);
    }

    public static String shareInviteKey(Long userId) {
        return getKey(K0100, userId);
    }

    public static String lastRefreshFarm(Long userId) {
        return getKey(K103, userId);
    }

    public static String todayReflashStranger(Long userId, LocalDate date) {
        return getKey(K106, userId, date);
    }

    public static String strangerList(Long userId) {
        return getKey(K107, userId);
    }

    /**
     * canPickUserIdSet and operateUserIdFarm both use K108; this one has no suffix, the other
     * appends the user id.
     */
    public static String canPickUserIdSet() {
        return getKey(K108);
    }

    public static String operateUserIdFarm(Long userId) {
        return getKey(K108, userId);
    }

    public static String getNewFristLandCreate(Long userId) {
        return getKey(K110, userId);
    }

    public static String getLandUsersOpt(String time) {
        return getKey(K111, time);
    }

    public static String moveInviteToFriend(Long userId) {
        return getKey(K112, userId);
    }

    public static String alreadyGetInviteChange(Long userId, LocalDate localDate) {
        return getKey(K113, userId, localDate);
    }

    public static String getDogDefeanse(Long userId, Long dogUserId, LocalDate localDate) {
        return getKey(K114, userId, dogUserId, localDate);
    }

    public static String pickAssistantLastTime(Long userId) {
        return getKey(K115, userId);
    }

    public static String getDogProp(Long userId, Integer taskId, LocalDate date) {
        return getKey(K116, userId, taskId, date);
    }

    public static String getFriendAndSecondPacketIds(Long userId) {
        return getKey(K117, userId);
    }

    public static String applyFriendKey(Long userId) {
        return getKey(K118, userId);
    }

    public static String operateFriendApply(Long userId) {
        return getKey(K119, userId);
    }

    public static String doublePacketLock(Long userId) {
        return getKey(K0121, userId);
    }

    /**
     * timesStamp is appended as the given string, with no parsing or formatting.
     */
    public static String luckPacketReady(Long userId, String timesStamp) {
        return getKey(K122, userId, timesStamp);
    }

    public static String todayGetLuckPacketTimes(String unionId, LocalDate localDate) {
        return getKey(K123, unionId, localDate);
    }

    public static String todaySendPushLuckPacketTimes(Long userId, LocalDate localDate) {
        return getKey(K124, userId, localDate);
    }

    public static String openLuckPacket(Long packetId) {
        return getKey(K125, packetId);
    }

    public static String waitPick(Long userId) {
        return getKey(K128, userId);
    }

    public static String pointAppCondition(Long userId, LocalDate localDate) {
        return getKey(K131, userId, localDate);
    }

    public static String pointWechatCondition(String unionId, LocalDate localDate) {
        return getKey(K132, unionId, localDate);
    }

    public static String getOpenUrlPointTime(String unionId, LocalDate localDate) {
        return getKey(K133, unionId, localDate);
    }

    public static String appPointPump(Long userId) {
        return getKey(K0134, userId);
    }

    public static String wechatPointPump(String unionId) {
        return getKey(K0135, unionId);
    }

    public static String pointOperateRecord(String time) {
        return getKey(K136, time);
    }

    /**
     * The day comes from the clock at call time, so calls on different days give different keys
     * without the caller passing a date.
     */
    public static String getDailyTaskKey(Long userId) {
        return getKey(K140, userId, DateUtils.getDayStr(new Date()));
    }

    public static String luckPacketSendTimesToday(Long userId, LocalDate localDate) {
        return getKey(K139, userId, localDate);
    }

    public static String pointWithdraw(Long userId) {
        return getKey(K142, userId);
    }

    public static String getSignInLockKey(Long userId) {
        return getKey(K0143, userId);
    }

    public static String getUserAlreadyReadingKey(Long userId) {
        return getKey(K144, userId);
    }

    /**
     * Same day-string form as getDailyTaskKey, but for a caller-given Date; the K146 and K147 keys
     * below build their day part the same way.
     */
    public static String getSignInDateContent(Date date) {
        return getKey(K145, DateUtils.getDayStr(date));
    }

    public static String getUserSignInShareRewardFlag(Long userId, Date date) {
        return getKey(K146, userId, DateUtils.getDayStr(date));
    }

    public static String getUserSignInShareRewardRecord(String openid, Date date) {
        return getKey(K147, openid, DateUtils.getDayStr(date));
    }

    public static String inviteRecordByInviteeKey(Long inviteeId) {
        return getKey(K157, inviteeId);
    }

    public static String todayCoinBalanceKey(Long userId) {
        return getKey(K158, userId);
    }

    /**
     * 珊瑚岛初始化成功标记
     */
    public static String initNewLandFinishKey(Long userId) {
        return getKey(K160, userId);
    }

    /**
     * 饲养看家狗任务存储key
     */
    public static String farmDogKey(Long userId) {
        return getKey(K176, userId);
    }

    /**
     * 用户可提现余额缓存key
     */
    public static String userChangeBalanceCacheKey(Long userId) {
        return getKey(K177, userId);
    }

    /**
     * 当前用户被偷红包使用缓存key
     */
    public static String userStolenPacketKey(Long userId) {
        return getKey(K179, userId);
    }

    /**
     * 用户在指定的一天内，对应uniqueId的每日状态缓存key
     */
    public static String userDailyRecordIdCacheKey(Long userId, LocalDate localDate) {
        return getKey(K184, userId, localDate);
    }

    /**
     * 微信标为注册绑定cache
     */
    public static String userWechatCheckInfoForUserId(Long userId) {
        return getKey(K185, userId);
    }

    /**
     * Keyed by openId under its own constant, apart from the userId variant above.
     */
    public static String userWechatCheckInfoForOpenId(String openId) {
        return getKey(K186, openId);
    }


    /**
     * 获取用户现金红包领取Key（珊瑚岛）
     */
    public static String getUserCashPacketKey(Long userId){
        return getKey(K181,userId);
    }


    /**
     * 获取极光推送id key
     */
    public static String getUserJiGuangRegistrationId(Long userId){
        return getKey(K183,userId);
    }

    /**
     * Every public method goes through here, which fixes the "NC" prefix for all keys this class
     * builds.
     */
    private static String getKey(RedisKey redisKey, Object... objs) {
        return getKey(NC_PREFIX, redisKey, objs);
    }

    /**
     * Part order is prefix, constant, then arguments in the order passed; the constant contributes
     * its toString.
     */
    private static String getKey(String prefix, RedisKey redisKey, Object... objs) {
        // skipNulls can only drop a null prefix or constant, because null arguments are turned
        // into "null" before joining.
        Joiner joiner = Joiner.on(SEPARATOR).skipNulls();
        List<Object> objectList = new ArrayList<>();
        objectList.add(prefix);
        objectList.add(redisKey);
        // Mapping null to the text "null" keeps argument positions, so rewardTaskLockKey(null, 3L)
        // ends "_null_3" instead of losing a slot; every null in the same slot maps to the same
        // key.
        objectList.addAll(Arrays.stream(objs).map((k) -> {
            return k == null ? "null" : k;
        }).collect(Collectors.toList()));
        // Joiner calls toString on each element; an empty argument array leaves just "NC_" plus
        // the constant.
        return joiner.join(objectList);
    }
}
