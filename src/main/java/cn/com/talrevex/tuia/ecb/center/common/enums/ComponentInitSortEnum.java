/*
 * Splits game-field component initialization into three batches, first to third, and each batch
 * carries a text description of the components it covers.
 */
package cn.com.talrevex.tuia.ecb.center.common.enums;

/**
 * 游戏场组件初始化时，用来处理每个组件的初始化顺序
 */
public enum  ComponentInitSortEnum {

    FIRST_BATCH("第一批次，一般为玩法组件"),

    SECOND_BATCH("第二批次，会造成用户数据变更的组件"),

    THIRD_BATCH("第三批次，只有查询展示功能的组件");

    private String desc;

    ComponentInitSortEnum(String desc) {
        this.desc = desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }}
