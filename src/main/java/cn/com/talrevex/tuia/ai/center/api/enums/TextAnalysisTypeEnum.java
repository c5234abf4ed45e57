/*
 * Maps each segmentation mode to an integer code from 1 to 5 and a Chinese label, both exposed
 * through Lombok getters.
 */
package cn.com.talrevex.tuia.ai.center.api.enums;

import lombok.Getter;

public enum TextAnalysisTypeEnum {

    BASE_ANALYSIS(1, "基本分词"),
    TO_ANALYSIS(2,"标准分词"),
    DIC_ANALYSIS(3, "字典分词"),
    INDEX_ANALYSIS(4, "索引分词"),
    NLP_ANALYSIS(5, "自然语言分词");

    @Getter
    private Integer type;
    @Getter
    private String name;

    TextAnalysisTypeEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

}
