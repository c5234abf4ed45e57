/*
 * Serializable Lombok data class with no fields, so any two instances compare equal.
 */
package cn.com.talrevex.tuia.ai.center.api.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class TextAnalysisFrequencyDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
