/*
 * Holds one recognized text as a single word string, with accessors from Lombok.
 */
package cn.com.talrevex.tuia.core.biz.model.aliservice;

import lombok.Data;
import java.io.Serializable;

/**
 * A text found by the OCR service.
 */
@Data
public class WordsInfo implements Serializable {

    private String word;

    private static final long serialVersionUID = 1L;
}
