package cn.com.talrevex.tuia.ecb.center.api.enums;

/**
 * 摇钱树加水方式; passed through RemoteMoneyTreeService.addUserWater, no caller names a constant.
 */
public enum WaterAddType {
}
