/*
 * Holds the list of recognized WordsInfo entries. Nothing sets it up front, so the list stays null
 * until it is set.
 */
package cn.com.talrevex.tuia.core.biz.model.aliservice;

import java.util.List;

import lombok.Data;
import java.io.Serializable;

/**
 * A success answer of the OCR service.
 */
@Data
public class SuccessResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<WordsInfo> prism_wordsInfo;
}
