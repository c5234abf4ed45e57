package cn.com.tuia.advert.model.dsp;

public class AdxAdvertPriceDto {
}
