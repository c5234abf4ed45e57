/*
 * Serializable outer class plus a nested static result class, both without fields; being static,
 * the nested class needs no outer instance.
 */
package cn.com.talrevex.tuia.youtui.center.api.dto.youtui.groupSign;

import java.io.Serializable;

public class YoutuiGroupSignDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 签到结果
     */
    public static class GroupSignRsp implements Serializable {

        private static final long serialVersionUID = 1L;
    }
}
