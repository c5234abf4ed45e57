/*
 * Extends NewMediaTest with one more field, expectTesStatus, sent along with the inherited update
 * fields; the class adds no logic beyond that field's getter and setter.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.media;

import cn.com.talrevex.tuia.ssp.center.api.dto.NewMediaTest;

/**
 * 用于更新媒体检测状态的Entity，额外加上一个值不能变更的官网检测结果
 */
public class NewMediaTestUpdateExtra extends NewMediaTest {

    private static final long serialVersionUID = -5697578489263571204L;

    /**
     * 当前检测状态，用于在更新时判断，不能向官网检测结果修改
     */
    private Integer expectTesStatus;

    public Integer getExpectTesStatus() {
        return expectTesStatus;
    }

    /**
     * Stores the given value as is, with no null or range check.
     */
    public void setExpectTesStatus(Integer expectTesStatus) {
        this.expectTesStatus = expectTesStatus;
    }
}
