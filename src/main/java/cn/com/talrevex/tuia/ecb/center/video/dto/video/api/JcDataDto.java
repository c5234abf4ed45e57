package cn.com.talrevex.tuia.ecb.center.video.dto.video.api;

/**
 * jc数据
 */
public class JcDataDto {



}
