/*
 * Lists the business error conditions the service reports, each fixing a seven-digit string code
 * and a Chinese description in its constructor. Callers pick a constant and read both values
 * through the two getters. Nothing here maps a code string back to its constant.
 */
package cn.com.talrevex.tuia.news.center.enums;

/**
 * Codes are not unique: "0300001", "0300049" and "0300077" are each carried by more than one
 * constant. Only the constant itself, not its code, identifies a single condition.
 */
public enum ErrorCode {

	/**
	 * 系统异常
	 */
	SYSTEM_EXCEPTION("9999999","系统异常"),

	/**
	 * 账号异常
	 */
	ACCOUNT_EXCEPTION("0300001", "账号异常"),

	/**
	 * 不支持的方式登录
	 */
	NOT_SUPPORT_LOGIN_TYPE("0300001","不支持的登录类型"),

	/**
	 * 无效access_token
	 */
	INVALID_TOKEN("0300002", "无效token"),

	/**
	 * 流水不存在
	 */
	ORDER_NOT_EXIST("0300003", "流水不存在"),

	/**
	 * 零钱余额不足
	 */
	LACK_OF_CHANGE_BALANCE("0300004", "零钱余额不足"),

	/**
	 * 金币余额不足
	 */
	LACK_OF_COIN_BALANCE("0300005", "金币余额不足"),

	/**
	 * 奖励任务不存在
	 */
	REWARD_TASK_NOT_EXIST("0300006", "奖励任务不存在"),

	/**
	 * 超过任务可领取次数上限
	 */
	OVER_TASK_MAX_LIMIT_TIMES("0300007", "超过任务可领取次数上限"),

	/**
	 * 该任务对象已领取
	 */
	ARTICLE_ALREADY_READED("0300008", "该任务对象已领取"),

	/**
	 * 用户不存在
	 */
	USER_NOT_EXIST("0300009", "用户不存在"),

	/**
	 * 汇率日期重复
	 */
	EXCHANGE_RATE_DUPLICATE("0300010","汇率日期重复"),

	/**
	 * 汇率状态异常
	 */
	EXCHANGE_INVALID_STATUS("0300011","汇率状态异常"),

	/**
	 * 请求参数为空
	 */
	PARAM_NULL("0300012","请求参数为空"),

	/**
	 * 超限签到次数
	 */
	OVER_SIGN_IN_LIMIT("0300013","今日已完成签到"),
	/**
	 * 已经输入过邀请码
	 */
	ALREADY_BE_INVITED("0300014","您已经输入过邀请码"),
	/**
	 * 无效邀请码
	 */
	INVITE_CODE_NOT_EXIST("0300015","邀请码不存在"),
	/**
	 * 老用户无法输入邀请码
	 */
	OLD_USER_CAN_NOT_WRITE_INVITE_CODE("0300016","老用户无法输入邀请码"),
	/**
	 * The numbering skips "0300017" before this constant and "0300019" after it, so the codes do
	 * not form a contiguous range.
	 */
	CAN_NOT_WRITE_SELF_INVITE_CODE("0300018","请勿输入自己的邀请码"),


	/**
	 * 没有可用的券
	 */
	HAS_NOT_CAN_USE_TICKET("0300020","没有可用的券"),
	/**
	 * 已经获取过券
	 */
	HAS_GOT_NEW_TICKET("0300021","已经获取过券"),

	/**
	 * 提现金额异常
	 */
	WITHDRAW_FEE_EXCEPTION("0300022","提现金额异常"),

	/**
	 * 该设备最大的发送次数
	 */
	MAX_SEND_NUM("0300023","该设备最大的发送次数"),

	HAS_BIND("0300024","该账号已经被绑定"),

	OVER_REDIT_TIME("0300025","超过了修改时间"),

	CODE_ERROR("0300026","验证码错误"),

	/**
	 * SYSTEM_ERROR uses "0300027", while SYSTEM_EXCEPTION uses "9999999", which is the only code
	 * without the "0300" prefix.
	 */
	SYSTEM_ERROR("0300027","系统错误"),

	REPET_TIME_OVER("0300028", "验证码频繁发送"),

	OVER_EDIT_TIME("0300029", "超过更改分成比例时间"),

	REPET_PHONE_LOGIN("0300030","重复登陆"),

	HAVE_NULL_LAND("0300031","没用可用土地"),

	CANNOT_BIND("0300032","不可绑定"),

	CAN_NOT_PICK("0300033","不可摘取"),

	AVALIABLE_DOMAIN_NOT_EXIST("0300034","暂无可用域名"),

	LIMIT_PACKET_MAX("0300035","限时红包今日已达上限"),

	NULL_WITHDRAW_LIMIT_PACKETET("0300036","该红包还不可提现"),

	LIMIT_PACKET_OVER_TIME("0300037","当前限时红包已经失效"),

	ONE_PACKET_AVA("0300038", "有个限时红包有效"),

	ACCOUNT_APPLY_FOR_MORE_USER_ID("0300039","该支付宝账号已关联多个用户，请更换账号重试"),

	CLOSE_PHONE_RIG("0300040","手机号注册通道暂时关闭，请使用微信登录"),

	INVALID_WECHAT_UNIONID("0300041","微信账号异常，请重试"),

	BLACK_USER("0300042","您的账号存在异常，已被暂停使用，如有疑问请咨询在线客服（我的-设置页面进入）"),

	LIMIT_WITHDRAW_ERROR("0300043","您的账号存在异常，已被限制提现，如有疑问请咨询在线客服（我的-设置页面进入）"),

	NOT_EXIST_USERID("0300044","不存在的UID"),

	REPET_APPLY_FRIEND("0300045","该用户已经是您的好友"),

	INEXISTENCE_RELATION_TYPE("0300046","不存在的好友类型"),

	COIN_NOT_ENOUGH("0300047","当前金币不足"),

	UPDATE_NEW_VERSION("0300048","该好友版本过低，请提示他升级后再偷取"),

	CAN_NOT_APPLY_SELF("0300049","请勿输入自己的userid"),

	/**
	 * Shares "0300049" with CAN_NOT_APPLY_SELF above, so a client that branches on the code alone
	 * cannot tell the two apart.
	 */
	ALREADY_STEAL("0300049","你已经偷过这个红包了"),

	OWN_LAND("0300050","自己的土地，不用偷取，尝试刷新重新操作"),

	CAN_NOT_STEAL("0300051","手速太慢了，下次快点哦"),

	DOG_BIT_THREE("0300052","使用打狗棒打晕小狗后才能偷取哦~"),

	CAN_NOT_ADD("0300053","不能再添加更多了"),

	HAVE_NOT_LUCK_PACKET("0300054","红包已经领完"),

	SENSITIVE_WORD("0300055","含有敏感字符"),

	NO_THROW_IN_TYPE("0300056","不存在的投放类型"),

	ALL_RATE_ERROR("0300057","广告位占比总和不等于100%"),

	EXPIRE_WE_CHAT_ERROR("0300058","活动已失效，请在天天趣闻客户端中重新参与活动"),

	HAVE_NOT_TIMES("0300059","没有可用的抽奖次数"),

	NOT_ENOUGH_CHANGE("0300060","不够提现金额"),

	NEW_USER_REWARD_TYPE_ERROR("0300061","新人引导红包类型错误"),

	NEW_USER_REWARD_NONEXIST("0300062","新人引导红包不存在"),

	NEW_USER_REWARD_RECEIVED("0300063","新人引导红包已被领取"),

	WITHDRAW_UNACTIVE("0300064","提现活跃度不达标"),

	FORBID_REFLUSH_SIGNIN("0300065","请不要重复刷新签到"),

	VERSION_ALREADY_EXIST("0300066","已经存在的版本号"),

	SOURCE_ALREADY_EXIST("0300067","已经存在的渠道号"),

	SIGN_IN_SHARE_REWARD_RECEIVED("0300068","打卡分享奖励已领取"),

	SIGN_IN_SHARE_REWARD_NONEXISTENT("0300069","打卡分享不存在"),

	FRIST_GET_NEW_TICKET("0300070","请先领取新人一元提现券"),

	UN_FINISH_TASK("0300071","存在未完成的任务"),

	ALREADY_GET_REWARD("0300072","已经领取过"),

	HAVE_UN_USE_TICKET("0300073","您还有未使用的券"),

	HAVE_APPLYING_CASH("0300074","您有一笔提现申请正在审核中，请耐心等待"),

	WECHAT_URL_USEING("0300075","此域名正在被使用"),

	OBJECT_REWARD_LIMIT("0300076","今日实物奖励已达上线"),

	PARTNER_EXIST("0300077","合作伙伴已存在"),

	PARTNER_DOSE_NOT_MEET_CONDITION("0300078","合伙人不满足申请条件"),

	PARTNER_NOT_EXIST("0300079","合作伙伴不存在或当前不可用"),

	/**
	 * This constant and WITHDRAWTYPEERROR reuse "0300077" from PARTNER_EXIST, so three constants
	 * share one code.
	 */
	MISSION_ERROR("0300077","领取失败，请在最新版本继续完成任务"),

	WITHDRAWTYPEERROR("0300077","不支持的提现类型"),

	REPEAT_REQ_ERROR("0300080", "请不要重复请求接口"),

	MAMMON_INSTALL_ID_ERROR("0300081","领取失败，请检查红包码是否正确"),

	PDD_HELPER_GOODS_LIMIT("0300082","这个商品今日已经拿过了，明天再来吧"),

	NEW_LAND_STEAL_MAX_ERROR("0300083","今天偷的太多了，明天再来吧"),

	ALREADY_ADD("0300084","请勿重复添加"),

	STEP_REWARD_OVER_LIMIT("0300085","今日领取次数超过限制"),

	MUST_BIND_WECHAT_FIRST("0300086", "先绑定微信号才能更改手机号哦"),

	/**
	 * Has the same description as STEP_REWARD_OVER_LIMIT but a different code, so only the code
	 * separates the two.
	 */
	GET_REWARD_OVER_LIMIT("0300087","今日领取次数超过限制"),

	GET_REWARD_NOT_IN_TIME("0300088","还没到领取时间"),

	ALREADY_JUMP("0300089","你已经插过队了，我们将尽快处理您的提现申请"),

	REWARD_LIMIE("0300090","非法操作！"),

	ALREADY_EXIST_DISPLACE("0300091","该位移已经存在广告配置，直接列表中修改即可"),

	LOTTERY_OVER_LIMIT("0300092","今日领取达上线，明天再来"),

	SPECIAL_WITHDRAW_LIMIT("0300093","今日已使用过该特权，请明日再来"),

	/**
	 * The semicolon ends the constant list; the fields and constructor below are shared by every
	 * constant.
	 */
	ACTICVITY_OVER_TIME("0300094","活动已经过期");

	/**
	 * Kept as a String so leading zeros survive; read as a number, "0300001" would become 300001.
	 */
	private String code;
	private String description;

	/**
	 * Runs once per constant when the enum class initialises. The fields are private and nothing
	 * else in the class assigns them, so these values stay fixed.
	 */
	ErrorCode(String code, String description) {
		this.code = code;
		this.description = description;
	}

	public String getCode() {
		return code;
	}

	/**
	 * Returns the text exactly as given to the constructor, for example "系统异常" for
	 * SYSTEM_EXCEPTION.
	 */
	public String getDescription() {
		return description;
	}

}
