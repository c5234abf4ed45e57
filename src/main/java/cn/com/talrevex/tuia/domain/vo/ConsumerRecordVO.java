/*
 * A user's launch record for one advert: tags stay raw text, while the record JSON is held already
 * parsed as ConsumerRecordJsonVO.
 */
package cn.com.talrevex.tuia.domain.vo;

import cn.com.talrevex.tuia.domain.vo.ConsumerRecordJsonVO;
import java.io.Serializable;
import lombok.Data;

/**
 * A user's launch record and its parsed JSON.
 */
@Data
public class ConsumerRecordVO implements Serializable {

    private static final long serialVersionUID = 777191473833922518L;

    private Long advertId;

    private String tags;

    private ConsumerRecordJsonVO consumerRecordJsonVO;
}
