/*
 * Serializable spike outcome that adds only a serialVersionUID and two constructors to
 * CommonSpikeResultDto, both passing straight through to the parent.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.story.spike;

import cn.com.talrevex.tuia.commercial.center.api.dto.common.spike.CommonSpikeResultDto;

import java.io.Serializable;
import java.util.Date;

public class StorySpikeResultDto extends CommonSpikeResultDto implements Serializable {

    private static final long serialVersionUID = 3268946146539247113L;

    /**
     * Arguments go to the parent constructor in the same order.
     */
    public StorySpikeResultDto( Boolean result, Long recordId, int stock, Date nextTime, Date date ){
        super(result, recordId, stock, nextTime , date);
    }

    public StorySpikeResultDto(){
        super();
    }

}
