/*
 * Release-channel constants, each holding a numeric channel id, a lowercase "yysc-" channel string
 * and a Chinese display name. getByString turns a channel string into its numeric id by scanning
 * the constants in declaration order. isNeedCdkey decides from the string's prefix whether a
 * channel needs a cdkey.
 */
package cn.com.talrevex.tuia.youtui.center.api.constant.youtui;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public enum VersionChannel {

	YYSC_YYB(1, "yysc-yyb", "应用宝"),
	YYSC_HW(2, "yysc-hw", "华为"),
	YYSC_MZ(3, "yysc-mz", "魅族"),
	YYSC_OPPO(4, "yysc-oppo", "oppo"),
	YYSC_BD(5, "yysc-bd", "百度手机助手"),
	YYSC_XM(6, "yysc-xm", "小米"),
	YYSC_VIVO(7, "yysc-vivo", "vivo"),
	YYSC_360(8, "yysc-360", "360手机助手"),
	YYSC_ALI(9, "yysc-ali", "阿里"),
	YYSC_SG(10, "yysc-sg", "搜狗"),
	YYSC_RAW(11, "yysc-raw", "云帆"),
	YYSC_WECHAT1(12, "yysc-wechat1", "微信"),
	YYSC_WWCHAT2(13, "yysc-wechat2", "微信"),
	YYSC_RAW2(14, "yysc-raw2", "云帆2,云帆活动"),
	YYSC_RAW3(15, "yysc-raw3", "云帆3"),
	//用于第二版落地页
	YYSC_RAW4(16, "yysc-raw4", "云帆4,用于海鸥第二版落地页"),
	YYSC_RAW5(17, "yysc-raw5", "云帆5,陈可落地页4"),
	YYSC_CC(18, "yysc-cc", "内容中心"),
	YYSC_RAW6(19, "yysc-raw6", "落地页链接待定"),
	YYSC_CHIJI(20, "yysc-chiji", "吃鸡"),
	YYSC_RAW7(21, "yysc-raw7", "趣晒云帆投放4"),
	YYSC_PYQA(22, "yysc-pyqa", "趣晒云帆投放4"),
	YYSC_PYQB(23, "yysc-pyqb", "趣晒云帆投放4"),

	YYSC_CC_ANSA(24, "yysc-cc-ansa","答题王者 A-落地页"),
	YYSC_CC_ANSB(25, "yysc-cc-ansb","答题王者 B-蒙层"),
	YYSC_CC_DRAWA(26, "yysc-cc-drawa","你画我猜 A-落地页"),
	YYSC_CC_DRAWB(27, "yysc-cc-drawb","你画我猜 B-蒙层"),
	YYSC_CC_FRIENDRA(28, "yysc-cc-friendra","朋友圈热文红包 A-落地页"),
	YYSC_CC_FRIENDRB(29, "yysc-cc-friendrb","朋友圈热文红包 B-蒙层"),
	YYSC_CC_WINTREASURE(30, "yysc-cc-wintreasure","夺宝"),
	YYSC_CC_FOCUS(31, "yysc-cc-focus","极限手速"),
	YYSC_RAW8(32, "yysc-raw8", "趣晒云帆投放6"),
	YYSC_CC_QIXIA(33, "yysc-cc-qixia", "七夕活动 A落地页"),
	YYSC_CC_QIXIB(34, "yysc-cc-qixib", "七夕活动 B蒙层"),
	YYSC_RAW9(35, "yysc-raw9", "趣闻banner"),
	YYSC_CC_A_YXGL_97_2(36, "yysc-cc-a-yxgl-97-2","延禧攻略下载A 落地页"),
	YYSC_CC_B_YXGL_97_2(37, "yysc-cc-b-yxgl-97-2","延禧攻略下载B 蒙层"),
	YYSC_XBRW_LOGO(38, "yysc-xbrw-logo", "新版热文logo下载"),
	YYSC_XBRW_TC(39, "yysc-xbrw-tc", "新版热文弹窗下载"),
	YYSC_RAW10(40,"yysc-raw10","云帆投放10"),
	YYSC_H5_COIN(41, "yysc-h5-coin", "金币派送"),
	YYSC_CC_A_FARM_2_5(42, "yysc-cc-a-farm-2-5", "农场游戏"),
	YYSC_JIUYUE_LOGO(43, "yysc-jiuyue-logo", "九月签logo下载"),
	YYSC_JIUYUE_WORD(44, "yysc-jiuyue-word", "九月签更多测试下载")

	;

	/**
	 * Numeric id returned by getByString; the ids run from 1 to 44 in declaration order.
	 */
	private Integer channel;
	/**
	 * The exact key matched by getByString, and the text whose prefix isNeedCdkey tests.
	 */
	private String channelString;
	private String name;

	VersionChannel(Integer channel, String channelString, String name) {
		this.channel = channel;
		this.channelString = channelString;
		this.name = name;
	}

	public Integer getChannel() {
		return channel;
	}

	public String getChannelString() {
		return channelString;
	}

	public String getName() {
		return name;
	}
	/**
	 * A null, empty or whitespace-only string falls back to YYSC_RAW's id 11; for example,
	 * "yysc-hw" returns 2.
	 */
	public static Integer getByString(String channelString){
		if(StringUtils.isBlank(channelString)){
			return YYSC_RAW.getChannel();
		}
		for (VersionChannel versionChannel : values()) {
			if (versionChannel.getChannelString().equals(channelString)) {
				return versionChannel.getChannel();
			}
		}
		// Any other non-blank string with no exact match ends up here rather than returning null,
		// including a case difference such as "YYSC-HW".
		throw new RuntimeException("没有查询到渠道号" + channelString);
	}

	/**
	 * 内容中心的,需要带cdkey
	 */
	final static List<VersionChannel> cdkeys = Arrays.asList(
			YYSC_CC
	);

	/**
	 * 判断加入此渠道后是否需要添加cdkey
	 */
	public static boolean isNeedCdkey(String channelString) {
		// Tests a prefix, not membership in cdkeys: "yysc-cc-ansa" gives true because it starts
		// with "yysc-cc", while "yysc-raw" gives false; a null argument throws
		// NullPointerException.
		return channelString.startsWith(YYSC_CC.getChannelString());

	}
}
