package cn.com.talrevex.tuia.ecb.center.api.enums;

/**
 * 投放所属的应用; requests carry it as is, no caller names a constant.
 */
public enum AppApply {
}
