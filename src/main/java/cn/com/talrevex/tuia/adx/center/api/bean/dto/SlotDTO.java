/*
 * @Data-generated members make this serializable slot type comparable under version id 1.
 */
package cn.com.talrevex.tuia.adx.center.api.bean.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class SlotDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
