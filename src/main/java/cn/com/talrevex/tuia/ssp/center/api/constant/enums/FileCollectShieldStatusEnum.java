/*
 * Maps file-collection shield states to int codes, 0 for shielding and 9 for the abnormal case.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant.enums;

/**
 *
 * @Description: 文件采集屏蔽状态枚举
**/
public enum FileCollectShieldStatusEnum {

    SHIELDING(0),//屏蔽
    OTHER(9)//异常
    ;

    private int code;

    public int getCode() {
        return code;
    }

    FileCollectShieldStatusEnum(int code) {
        this.code = code;
    }
}
